/*
 * Callbacks the reward presenter uses to report whether the reward request succeeded or failed.
 */
package com.lanneza.a100picsquizanswer.ui.home.reward;

import com.lanneza.a100picsquizanswer.ui.base.MvpView;

public interface RewardView extends MvpView {

    void showContent();

    void showError(String error);
}

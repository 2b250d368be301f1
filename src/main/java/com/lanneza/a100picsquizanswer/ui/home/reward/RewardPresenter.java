/*
 * Presenter contract for the reward dialog: besides attaching and detaching, it requests the
 * reward for a pack id.
 */
package com.lanneza.a100picsquizanswer.ui.home.reward;

import com.lanneza.a100picsquizanswer.di.ActivityScope;
import com.lanneza.a100picsquizanswer.ui.base.MvpPresenter;

@ActivityScope
public interface RewardPresenter<V extends RewardView> extends MvpPresenter<V> {

    void requestReward(int packId);
}

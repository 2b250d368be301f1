/*
 * View contract for the answer screen, adding nothing to the base view contract.
 */
package com.lanneza.a100picsquizanswer.ui.pack.answer;

import com.lanneza.a100picsquizanswer.ui.base.MvpView;

public interface AnswerView extends MvpView {
}

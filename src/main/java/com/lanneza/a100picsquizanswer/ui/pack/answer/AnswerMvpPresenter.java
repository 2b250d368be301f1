/*
 * Presenter contract for the answer view; it adds nothing beyond the base presenter contract.
 */
package com.lanneza.a100picsquizanswer.ui.pack.answer;

import com.lanneza.a100picsquizanswer.di.ActivityScope;
import com.lanneza.a100picsquizanswer.ui.base.MvpPresenter;

@ActivityScope
public interface AnswerMvpPresenter<V extends AnswerView> extends MvpPresenter<V> {

}

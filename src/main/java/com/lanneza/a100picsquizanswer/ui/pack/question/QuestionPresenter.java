/*
 * Presenter contract for the question grid: loads one pack's questions for a QuestionView.
 */
package com.lanneza.a100picsquizanswer.ui.pack.question;

import com.lanneza.a100picsquizanswer.di.ActivityScope;
import com.lanneza.a100picsquizanswer.ui.base.MvpPresenter;

@ActivityScope
public interface QuestionPresenter<V extends QuestionView> extends MvpPresenter<V> {

  void loadQuestions(int packId);
}

/*
 * Loads a pack's questions from the DataManager and hands either the list or the error message to
 * the attached view.
 */
package com.lanneza.a100picsquizanswer.ui.pack.question;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;
import com.lanneza.a100picsquizanswer.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class QuestionPresenterImpl<V extends QuestionView> extends BasePresenter<V> implements QuestionPresenter<V> {

  @Inject
  public QuestionPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadQuestions(int packId) {
    // The query runs on the computation scheduler and results arrive on the main thread;
    // addDisposable keeps the subscription so the base presenter can dispose of it.
    addDisposable(getDataManager().getQuestions(packId)
        .subscribeOn(getSchedulerProvider().computation())
        .observeOn(getSchedulerProvider().mainThread())
        .subscribe(
            questions -> getView().showQuestions(questions),
            throwable -> {
              throwable.printStackTrace();
              // The view receives the throwable's message, which can be null.
              getView().onError(throwable.getMessage());
            }
        )
    );
  }
}

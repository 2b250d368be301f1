/*
 * Answer-view presenter with no behaviour of its own: it only passes its data manager, scheduler
 * provider and disposable container to the base presenter, which AnswerFragment attaches to and
 * detaches from.
 */
package com.lanneza.a100picsquizanswer.ui.pack.answer;

import javax.inject.Inject;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;
import com.lanneza.a100picsquizanswer.ui.base.BasePresenter;

public class AnswerPresenterImpl<V extends AnswerView>
        extends BasePresenter<V>
        implements AnswerMvpPresenter<V> {

    @Inject
    public AnswerPresenterImpl(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

}

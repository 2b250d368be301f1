/*
 * Requests a pack's reward from the data manager off the main thread and reports the outcome to
 * the attached view.
 */
package com.lanneza.a100picsquizanswer.ui.home.reward;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;
import com.lanneza.a100picsquizanswer.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RewardPresenterImpl<V extends RewardView> extends BasePresenter<V>
        implements RewardPresenter<V> {

    @Inject
    public RewardPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void requestReward(int packId) {
        // The work runs on the computation scheduler, and results come back on the main thread,
        // where the view is touched. Success carries no value and calls showContent. Any error
        // passes its message to showError. The subscription goes to addDisposable.
        addDisposable(getDataManager().getReward(packId)
        .subscribeOn(getSchedulerProvider().computation())
        .observeOn(getSchedulerProvider().mainThread())
        .subscribe(() -> getView().showContent(),
                throwable -> getView().showError(throwable.getMessage())));
    }
}

/*
 * Runs the home screen's data work through DataManager on the computation scheduler and delivers
 * results on the main thread to the attached HomeView, adding each subscription to the
 * CompositeDisposable. loadPacks shows the owned packs first, then passes that same list to
 * getStorePacks, so the store grid fills only after loading packs succeeds. Failures are printed
 * and sent to the view. purchasePack shows loading and hides it on both success and failure before
 * reporting.
 */
package com.lanneza.a100picsquizanswer.ui.home;

import android.util.Log;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.ui.base.BasePresenter;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter<V extends HomeView> extends BasePresenter<V>
        implements HomeMvpPresenter<V> {

    private static final String TAG = "HomePresenterImpl";

    @Inject
    public HomePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void login() {
        // login emits no value; success only writes a debug log.
        addDisposable(getDataManager().login()
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(() -> Log.d(TAG, "login: successful"), throwable -> {
                    throwable.printStackTrace();
                    getView().onError(throwable.getMessage());
                }));
    }

    @Override
    public void loadPacks() {
        addDisposable(getDataManager().getPacks()
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(packs -> {
                    getView().showPacks(packs);
                    // The store query is chained inside the success callback, so a failed pack
                    // load never requests store packs.
                    saveStorePacks(packs);
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().onError(throwable.getMessage());
                }));
    }

    private void saveStorePacks(List<Pack> packs) {
        addDisposable(getDataManager().getStorePacks(packs)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        storePacks -> getView().showStorePacks(storePacks),
                        throwable -> {
                            throwable.printStackTrace();
                            getView().onError(throwable.getMessage());
                        })
        );
    }

    @Override
    public void purchasePack(String productId, int packIndex) {
        getView().showLoading();
        // productId must parse as a decimal int; otherwise Integer.valueOf throws
        // NumberFormatException before any subscription starts.
        addDisposable(getDataManager().purchasePack(Integer.valueOf(productId))
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(() -> {
                    getView().hideLoading();
                    // packIndex is passed through unchanged, so it must still match the store row
                    // the user tapped.
                    getView().onPackPurchased(packIndex);
                    getView().showMessage("successful");
                }, throwable -> {
                    getView().hideLoading();
                    throwable.printStackTrace();
                    // Purchase failures go through showMessage with the throwable's text rather
                    // than onError.
                    getView().showMessage(throwable.getMessage());
                }));
    }
}

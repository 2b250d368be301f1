/*
 * Base presenter that hands subclasses the shared DataManager and SchedulerProvider, collects
 * their subscriptions in one CompositeDisposable through addDisposable, and in onDetach drops
 * those subscriptions together with the view reference.
 */
package com.lanneza.a100picsquizanswer.ui.base;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Holds the view between attachView and onDetach, and the subscriptions made meanwhile.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;

    /**
     * Null before attachView and again after onDetach, so a callback that arrives after detaching
     * gets null from getView().
     */
    private V mvpView;

    @Inject
    public BasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * Clears rather than disposes the subscriptions: a presenter is cached per activity component
     * and can be attached again.
     */
    @Override
    public void onDetach() {
        compositeDisposable.clear();
        mvpView = null;
    }

    public V getView() {
        return mvpView;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    /**
     * Anything added here is cancelled by the next onDetach; because the composite is only
     * cleared, it still accepts new subscriptions after the view is attached again.
     */
    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}

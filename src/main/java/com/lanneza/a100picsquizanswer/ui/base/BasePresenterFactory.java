/*
 * Builds a BasePresenter for dependency injection. Each call to get pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the three providers kept since construction and
 * passes them to the BasePresenter constructor. Whether those objects are new or shared on each
 * call depends on how the providers are scoped, which this class does not decide.
 */
package com.lanneza.a100picsquizanswer.ui.base;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class BasePresenterFactory<V extends MvpView> implements Factory<BasePresenter<V>> {

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    @Override
    public BasePresenter<V> get() {
        return createPresenter();
    }

    public BasePresenterFactory(Provider<DataManager> dataManagerProvider,
                                Provider<SchedulerProvider> schedulerProvider,
                                Provider<CompositeDisposable> compositeDisposableProvider) {

        this.dataManagerProvider = dataManagerProvider;

        this.schedulerProvider = schedulerProvider;

        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Each provider is asked once per presenter, in constructor-argument order, so the presenter
     * gets exactly what each provider returns at that moment.
     */
    public BasePresenter<V> createPresenter() {
        return new BasePresenter<>(dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    /**
     * Only wraps the providers in a new factory; nothing is fetched from them until get is called.
     */
    public static <V extends MvpView> Factory<BasePresenter<V>> create(Provider<DataManager> dataManager,
                                                             Provider<SchedulerProvider> schedulerProvider,
                                                             Provider<CompositeDisposable> compositeDisposable) {
        return new BasePresenterFactory<>(dataManager, schedulerProvider, compositeDisposable);
    }
}

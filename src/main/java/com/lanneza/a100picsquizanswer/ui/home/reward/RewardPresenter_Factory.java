/*
 * Builds RewardPresenterImpl instances for injection. Each get pulls a data manager, a scheduler
 * provider and a CompositeDisposable from their providers. It constructs the presenter with them
 * and then runs the members injector over it. create is a static shortcut for the constructor.
 */
package com.lanneza.a100picsquizanswer.ui.home.reward;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RewardPresenter_Factory<V extends RewardView> implements Factory<RewardPresenterImpl<V>> {
    /**
     * Applied after construction to any presenter members that are injected instead of passed to
     * the constructor.
     */
    private final MembersInjector<RewardPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public RewardPresenter_Factory(MembersInjector<RewardPresenterImpl<V>> membersInjector,
                                   Provider<DataManager> dataManagerProvider,
                                   Provider<SchedulerProvider> schedulerProvider,
                                   Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public RewardPresenterImpl<V> get() {
        // Nothing is cached here: each get builds a new presenter and calls every provider again.
        return createPresenter();
    }

    public RewardPresenterImpl<V> createPresenter() {
        // The constructor arguments are fetched first. injectMembers then runs on the finished
        // instance and returns it.
        return MembersInjectors.injectMembers(membersInjector, new RewardPresenterImpl<>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * The argument order matches the constructor: data manager, then schedulers, then CompositeDisposable.
     */
    public static <V extends RewardView> Factory<RewardPresenterImpl<V>> create(
            MembersInjector<RewardPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new RewardPresenter_Factory<>(membersInjector, dataManagerProvider,
                schedulerProvider, compositeDisposableProvider);
    }

}

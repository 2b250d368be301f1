/*
 * Builds HomePresenter instances. Each get pulls a DataManager, a SchedulerProvider and a
 * CompositeDisposable from the providers, constructs the presenter, and then runs the members
 * injector on it, so field injection always happens after the constructor.
 */
package com.lanneza.a100picsquizanswer.ui.home;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class HomePresenter_Factory<V extends HomeView> implements Factory<HomePresenter<V>> {
  /**
   * Applied to every presenter this factory builds, after construction.
   */
  private final MembersInjector<HomePresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public HomePresenter<V> get() {
    return createPresenter();
  }

  public HomePresenter_Factory(MembersInjector<HomePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public HomePresenter<V> createPresenter() {
    // The injector is applied to the new presenter, and that same instance is returned, already
    // injected.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HomePresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Only stores the injector and providers; nothing is fetched until get is called.
   */
  public static <V extends HomeView> Factory<HomePresenter<V>> create(
      MembersInjector<HomePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HomePresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}

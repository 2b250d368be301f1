/*
 * Builds pack presenters for dependency injection. Each get call pulls a data manager, a scheduler
 * provider and a disposable container from their providers. It then constructs a PackPresenterImpl
 * with them and runs the members injector on the new object before returning it.
 */
package com.lanneza.a100picsquizanswer.ui.pack;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;

public final class PackPresenter_Factory<V extends PackView> implements Factory<PackPresenterImpl<V>> {
  private final MembersInjector<PackPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the SchedulerProvider passed as the presenter's second constructor argument.
   */
  private final Provider<SchedulerProvider> preferencesProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  public PackPresenter_Factory(
      MembersInjector<PackPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public PackPresenterImpl<V> get() {
    // Nothing is cached here, so every call yields a new presenter; any sharing comes from the
    // scope of whatever wraps this factory.
    return createPresenter();
  }

  public PackPresenterImpl<V> createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new PackPresenterImpl<V>(
            dataManagerProvider.get(), preferencesProvider.get(), disposablesProvider.get()));
  }

  public static <V extends PackView> Factory<PackPresenterImpl<V>> create(
      MembersInjector<PackPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    // Only forwards to the constructor; none of the providers is called until get.
    return new PackPresenter_Factory<>(membersInjector, dataManagerProvider, preferencesProvider, disposablesProvider);
  }
}

/*
 * Connects a HomePresenter provider to ActivityModule.provideHomePresenter. Each get takes a
 * presenter from presenterImplProvider, lets the module return it as HomeMvpPresenter, and throws
 * NullPointerException if the result is null. create builds the factory, and the static proxy
 * calls the module without the check.
 */
package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.ui.home.HomeMvpPresenter;
import com.lanneza.a100picsquizanswer.ui.home.HomePresenter;
import com.lanneza.a100picsquizanswer.ui.home.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomeMvpPresenter<HomeView>> {
  private final ActivityModule module;

  /**
   * This factory keeps no presenter, so the ActivityScope reuse declared on the module method does
   * not happen here; repeated get calls return whatever this provider gives.
   */
  private final Provider<HomePresenter<HomeView>> presenterImplProvider;

  public HomePresenterFactory(
      ActivityModule module, Provider<HomePresenter<HomeView>> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public HomeMvpPresenter<HomeView> get() {
    return Preconditions.checkNotNull(
        module.provideHomePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeMvpPresenter<HomeView>> create(
      ActivityModule module, Provider<HomePresenter<HomeView>> presenterImplProvider) {
    return new HomePresenterFactory(module, presenterImplProvider);
  }

  /** Proxies {@link ActivityModule#provideHomePresenter(HomePresenter)}. */
  public static HomeMvpPresenter<HomeView> proxyProvideHomePresenter(
      ActivityModule instance, HomePresenter<HomeView> presenterImpl) {
    return instance.provideHomePresenter(presenterImpl);
  }
}

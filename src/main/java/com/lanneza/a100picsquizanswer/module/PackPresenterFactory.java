/*
 * Routes a PackPresenterImpl through ActivityModule.providePackPresenter so callers see it as
 * PackMvpPresenter. get fetches a fresh value from presenterImplProvider on each call and throws
 * NullPointerException if the module returns null. create pairs a module with a provider, and
 * proxyProvidePackPresenter makes the module call without any null check.
 */
package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.ui.pack.PackMvpPresenter;
import com.lanneza.a100picsquizanswer.ui.pack.PackPresenterImpl;
import com.lanneza.a100picsquizanswer.ui.pack.PackView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PackPresenterFactory implements Factory<PackMvpPresenter<PackView>> {
  private final ActivityModule module;

  /**
   * Read on every get without caching here; sharing one presenter across calls relies on this
   * provider or on a caller that keeps the result.
   */
  private final Provider<PackPresenterImpl<PackView>> presenterImplProvider;

  public PackPresenterFactory(
      ActivityModule module, Provider<PackPresenterImpl<PackView>> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public PackMvpPresenter<PackView> get() {
    return Preconditions.checkNotNull(
        module.providePackPresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackMvpPresenter<PackView>> create(
      ActivityModule module, Provider<PackPresenterImpl<PackView>> presenterImplProvider) {
    return new PackPresenterFactory(module, presenterImplProvider);
  }

  /** Proxies {@link ActivityModule#providePackPresenter(PackPresenterImpl)}. */
  public static PackMvpPresenter<PackView> proxyProvidePackPresenter(
      ActivityModule instance, PackPresenterImpl<PackView> presenterImpl) {
    return instance.providePackPresenter(presenterImpl);
  }
}

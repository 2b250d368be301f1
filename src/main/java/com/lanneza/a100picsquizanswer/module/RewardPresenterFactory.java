/*
 * Passes a RewardPresenterImpl from presenterImplProvider through
 * ActivityModule.provideRewardPresenter on each get, returning it as RewardPresenter. A null from
 * the module throws NullPointerException with the fixed message. create makes the factory from a
 * module and provider, while proxyProvideRewardPresenter calls the module method and returns its
 * result unchecked.
 */
package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.ui.home.reward.RewardPresenter;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardPresenterImpl;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RewardPresenterFactory implements Factory<RewardPresenter<RewardView>> {
  private final ActivityModule module;

  /**
   * Called afresh by every get; this factory does not cache, so whether callers share a presenter
   * is up to this provider or to whoever keeps the result.
   */
  private final Provider<RewardPresenterImpl<RewardView>> presenterImplProvider;

  public RewardPresenterFactory(
      ActivityModule module, Provider<RewardPresenterImpl<RewardView>> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public RewardPresenter<RewardView> get() {
    return Preconditions.checkNotNull(
        module.provideRewardPresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardPresenter<RewardView>> create(
      ActivityModule module, Provider<RewardPresenterImpl<RewardView>> presenterImplProvider) {
    return new RewardPresenterFactory(module, presenterImplProvider);
  }

  /** Proxies {@link ActivityModule#provideRewardPresenter(RewardPresenterImpl)}. */
  public static RewardPresenter<RewardView> proxyProvideRewardPresenter(
      ActivityModule instance, RewardPresenterImpl<RewardView> presenterImpl) {
    return instance.provideRewardPresenter(presenterImpl);
  }
}

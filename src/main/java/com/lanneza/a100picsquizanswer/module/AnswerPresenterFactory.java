/*
 * Adapts ActivityModule.provideAnswerPresenter to the Factory interface. Each get pulls an
 * AnswerPresenterImpl from presenterImplProvider, passes it through the module and rejects a null
 * result with NullPointerException. create builds a factory from the module and the provider, and
 * the static proxy calls the module method without the null check.
 */
package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerMvpPresenter;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerPresenterImpl;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnswerPresenterFactory implements Factory<AnswerMvpPresenter<AnswerView>> {
  private final ActivityModule module;

  /**
   * Asked again on each get; whether calls share an instance depends on this provider, not on this
   * factory, which stores no presenter.
   */
  private final Provider<AnswerPresenterImpl<AnswerView>> presenterImplProvider;

  public AnswerPresenterFactory(
      ActivityModule module, Provider<AnswerPresenterImpl<AnswerView>> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public AnswerMvpPresenter<AnswerView> get() {
    return Preconditions.checkNotNull(
        module.provideAnswerPresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnswerMvpPresenter<AnswerView>> create(
      ActivityModule module, Provider<AnswerPresenterImpl<AnswerView>> presenterImplProvider) {
    return new AnswerPresenterFactory(module, presenterImplProvider);
  }

  /** Proxies {@link ActivityModule#provideAnswerPresenter(AnswerPresenterImpl)}. */
  public static AnswerMvpPresenter<AnswerView> proxyProvideAnswerPresenter(
      ActivityModule instance, AnswerPresenterImpl<AnswerView> presenterImpl) {
    return instance.provideAnswerPresenter(presenterImpl);
  }
}

/*
 * Turns a QuestionPresenterImpl into a QuestionPresenter through
 * ActivityModule.provideQuestionPresenter. Every get asks presenterImplProvider for an
 * implementation, hands it to the module and throws NullPointerException when the module returns
 * null. create builds the factory from a module and provider, and proxyProvideQuestionPresenter
 * calls the module method directly, with no null check.
 */
package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionPresenter;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionPresenterImpl;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionPresenterFactory implements Factory<QuestionPresenter<QuestionView>> {
  private final ActivityModule module;

  /**
   * Consulted on each get; the factory holds no presenter, so one shared instance across calls
   * depends on this provider or on a caller that stores it.
   */
  private final Provider<QuestionPresenterImpl<QuestionView>> presenterImplProvider;

  public QuestionPresenterFactory(
      ActivityModule module,
      Provider<QuestionPresenterImpl<QuestionView>> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public QuestionPresenter<QuestionView> get() {
    return Preconditions.checkNotNull(
        module.provideQuestionPresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionPresenter<QuestionView>> create(
      ActivityModule module, Provider<QuestionPresenterImpl<QuestionView>> presenterImplProvider) {
    return new QuestionPresenterFactory(module, presenterImplProvider);
  }

  /** Proxies {@link ActivityModule#provideQuestionPresenter(QuestionPresenterImpl)}. */
  public static QuestionPresenter<QuestionView> proxyProvideQuestionPresenter(
      ActivityModule instance, QuestionPresenterImpl<QuestionView> presenterImpl) {
    return instance.provideQuestionPresenter(presenterImpl);
  }
}

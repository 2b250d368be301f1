/*
 * Assigns AnswerFragment's injected presenter from a provider, through either the instance
 * injector or the static helper.
 */
package com.lanneza.a100picsquizanswer.ui.pack.answer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AnswerMembersInjector implements MembersInjector<AnswerFragment> {
  private final Provider<AnswerMvpPresenter<AnswerView>> presenterProvider;

  public AnswerMembersInjector(Provider<AnswerMvpPresenter<AnswerView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerFragment> create(
      Provider<AnswerMvpPresenter<AnswerView>> presenterProvider) {
    return new AnswerMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerFragment instance) {
    // The null check is only on the instance method; injectPresenter has none.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether presenters are shared depends on
    // its scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AnswerFragment instance, Provider<AnswerMvpPresenter<AnswerView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Fills a QuestionFragment's presenter field from a provider, through an injector instance or the
 * static injectPresenter helper.
 */
package com.lanneza.a100picsquizanswer.ui.pack.question;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionFragment_MembersInjector implements MembersInjector<QuestionFragment> {

  private final Provider<QuestionPresenter<QuestionView>> presenterProvider;

  public QuestionFragment_MembersInjector(
      Provider<QuestionPresenter<QuestionView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionFragment> create(
      Provider<QuestionPresenter<QuestionView>> presenterProvider) {
    return new QuestionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionFragment instance) {
    // A null fragment is rejected here; the static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share a presenter depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(QuestionFragment instance,
      Provider<QuestionPresenter<QuestionView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

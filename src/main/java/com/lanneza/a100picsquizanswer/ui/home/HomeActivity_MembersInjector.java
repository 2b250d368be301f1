/*
 * Sets HomeActivity's presenter field from a provider. injectMembers rejects a null activity with
 * NullPointerException, while the static injectPresenter assigns without that check. Each call
 * asks the provider again, so which instance arrives depends on how the provider is scoped.
 */
package com.lanneza.a100picsquizanswer.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeMvpPresenter<HomeView>> presenterProvider;

  public HomeActivity_MembersInjector(Provider<HomeMvpPresenter<HomeView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeMvpPresenter<HomeView>> presenterProvider) {
    return new HomeActivity_MembersInjector(presenterProvider);
  }

  /**
   * Injects the presenter field of HomeActivity.
   */
  public static void injectPresenter(
      HomeActivity instance, Provider<HomeMvpPresenter<HomeView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

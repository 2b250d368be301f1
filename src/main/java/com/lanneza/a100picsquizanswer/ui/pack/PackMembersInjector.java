/*
 * Fills PackActivity's injected presenter field from a provider, either through the injector
 * instance or through the static helper.
 */
package com.lanneza.a100picsquizanswer.ui.pack;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackMembersInjector implements MembersInjector<PackActivity> {
  private final Provider<PackMvpPresenter<PackView>> presenterProvider;

  public PackMembersInjector(Provider<PackMvpPresenter<PackView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PackActivity> create(
      Provider<PackMvpPresenter<PackView>> presenterProvider) {
    return new PackMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PackActivity instance) {
    // Only the instance method guards against null; injectPresenter would fail on the field
    // assignment instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider anew, so whether presenters are shared depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PackActivity instance, Provider<PackMvpPresenter<PackView>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

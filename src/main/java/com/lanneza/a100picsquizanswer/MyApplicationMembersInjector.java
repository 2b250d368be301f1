/*
 * Fills the two injected fields of MyApplication from providers given at construction.
 * injectMembers sets both fields at once, and the static helpers set one field each.
 */
package com.lanneza.a100picsquizanswer;

import com.lanneza.a100picsquizanswer.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class MyApplicationMembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CalligraphyConfig> calligraphyConfigProvider;

  public MyApplicationMembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<CalligraphyConfig> calligraphyConfigProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.calligraphyConfigProvider = calligraphyConfigProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CalligraphyConfig> calligraphyConfigProvider) {
    return new MyApplicationMembersInjector(dataManagerProvider, calligraphyConfigProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Null is rejected before any provider is asked, so no object is created for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from each provider, so reuse depends on the provider.
    // ApplicationComponentImpl passes DoubleCheck-wrapped ones, so repeated injections receive the
    // same objects.
    instance.dataManager = dataManagerProvider.get();
    instance.calligraphyConfig = calligraphyConfigProvider.get();
  }

  /**
   * Sets only this one field and skips the null check that injectMembers performs, so a null
   * instance fails on the field write instead.
   */
  public static void injectDataManager(
      MyApplication instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectCalligraphyConfig(
      MyApplication instance, Provider<CalligraphyConfig> calligraphyConfigProvider) {
    instance.calligraphyConfig = calligraphyConfigProvider.get();
  }
}

/*
 * Calls AppModule.provideCalligraphyConfig on every get, so each call builds a new
 * CalligraphyConfig. get throws NullPointerException on a null result, and the static proxy skips
 * that check. This factory does not cache, so reuse needs a caching caller.
 */
package com.lanneza.a100picsquizanswer.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class CalligraphyConfigFactory implements Factory<CalligraphyConfig> {
  private final AppModule appModule;

  public CalligraphyConfigFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public CalligraphyConfig get() {
    return Preconditions.checkNotNull(
        appModule.provideCalligraphyConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalligraphyConfig> create(AppModule appModule) {
    return new CalligraphyConfigFactory(appModule);
  }

  /** Proxies {@link AppModule#provideCalligraphyConfig()}. */
  public static CalligraphyConfig proxyProvideCalligraphyConfig(AppModule instance) {
    return instance.provideCalligraphyConfig();
  }
}

/*
 * Supplies the Application held by AppModule through the Factory interface. get rejects a null
 * result with NullPointerException carrying the fixed message, and the static proxy calls
 * provideApplication directly without that check.
 */
package com.lanneza.a100picsquizanswer.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule appModule;

  public ApplicationFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        appModule.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule appModule) {
    return new ApplicationFactory(appModule);
  }

  /** Proxies {@link AppModule#provideApplication()}. */
  public static Application proxyProvideApplication(AppModule instance) {
    return instance.provideApplication();
  }
}

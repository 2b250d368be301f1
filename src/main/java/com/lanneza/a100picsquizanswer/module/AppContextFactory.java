/*
 * Wraps AppModule.provideApplicationContext as a Factory of Context. get returns the module's
 * Application and throws NullPointerException if it is null, while proxyProvideApplicationContext
 * calls the module method without that check.
 */
package com.lanneza.a100picsquizanswer.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextFactory implements Factory<Context> {
  private final AppModule appModule;

  public AppContextFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        appModule.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule appModule) {
    return new AppContextFactory(appModule);
  }

  /** Proxies {@link AppModule#provideApplicationContext()}. */
  public static Context proxyProvideApplicationContext(AppModule instance) {
    return instance.provideApplicationContext();
  }
}

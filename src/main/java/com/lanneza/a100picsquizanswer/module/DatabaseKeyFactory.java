/*
 * Returns AppModule.provideDatabaseKey through the Factory interface, which is the
 * ActivityQualifier String binding. get throws NullPointerException if the module returns null,
 * and proxyProvideDatabaseKey calls the module directly without the check.
 */
package com.lanneza.a100picsquizanswer.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseKeyFactory implements Factory<String> {
  private final AppModule appModule;

  public DatabaseKeyFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        appModule.provideDatabaseKey(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule appModule) {
    return new DatabaseKeyFactory(appModule);
  }

  /** Proxies {@link AppModule#provideDatabaseKey()}. */
  public static String proxyProvideDatabaseKey(AppModule instance) {
    return instance.provideDatabaseKey();
  }
}

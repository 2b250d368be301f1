/*
 * Returns AppModule.provideDatabaseName through the Factory interface, which is the
 * ServiceQualifier String binding. get throws NullPointerException if the module returns null, and
 * proxyProvideDatabaseName calls the module directly without the check.
 */
package com.lanneza.a100picsquizanswer.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseNameFactory implements Factory<String> {
  private final AppModule appModule;

  public DatabaseNameFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        appModule.provideDatabaseName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule appModule) {
    return new DatabaseNameFactory(appModule);
  }

  /** Proxies {@link AppModule#provideDatabaseName()}. */
  public static String proxyProvideDatabaseName(AppModule instance) {
    return instance.provideDatabaseName();
  }
}

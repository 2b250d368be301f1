/*
 * Dagger factory for a String binding taken from AppModule.providePreferenceName; a null name
 * fails with a NullPointerException instead of being injected.
 */
package com.lanneza.a100picsquizanswer.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls providePreferenceName on every get(): the name of the preferences file.
 */
public final class StringProvider implements Factory<String> {
  private final AppModule appModule;

  public StringProvider(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        appModule.providePreferenceName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is stored only; the name is read on each get().
   */
  public static Factory<String> create(AppModule appModule) {
    return new StringProvider(appModule);
  }
}

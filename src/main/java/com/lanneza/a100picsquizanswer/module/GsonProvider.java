package com.lanneza.a100picsquizanswer.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideGson on every get(). Reuse comes from the DoubleCheck that wraps it.
 */
public final class GsonProvider implements Factory<Gson> {
  private final AppModule appModule;

  public GsonProvider(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        appModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppModule appModule) {
    return new GsonProvider(appModule);
  }
}

/*
 * Dagger factory that supplies Retrofit from AppModule.provideRetrofit and fails with a
 * NullPointerException if the module returns null.
 */
package com.lanneza.a100picsquizanswer.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds a new Retrofit through the module on every get().
 */
public final class RetrofitProvider implements Factory<Retrofit> {
  private final AppModule appModule;

  public RetrofitProvider(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        appModule.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() only keeps the module; provideRetrofit runs on each get().
   */
  public static Factory<Retrofit> create(AppModule appModule) {
    return new RetrofitProvider(appModule);
  }
}

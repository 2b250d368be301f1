/*
 * Produces an ApiEndPoint on each get by taking a Retrofit from retrofitProvider and passing it to
 * AppModule.provideApiEndPoint, which builds the service implementation with retrofit.create. A
 * null result throws NullPointerException. This factory caches nothing, so each get yields a new
 * ApiEndPoint unless its caller keeps one.
 */
package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.data.network.ApiEndPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiEndPointFactory implements Factory<ApiEndPoint> {
  private final AppModule appModule;

  private final Provider<Retrofit> retrofitProvider;

  public ApiEndPointFactory(AppModule appModule, Provider<Retrofit> retrofitProvider) {
    this.appModule = appModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiEndPoint get() {
    return Preconditions.checkNotNull(
        appModule.provideApiEndPoint(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiEndPoint> create(AppModule appModule, Provider<Retrofit> retrofitProvider) {
    return new ApiEndPointFactory(appModule, retrofitProvider);
  }

  /** Proxies {@link AppModule#provideApiEndPoint(Retrofit)}. */
  public static ApiEndPoint proxyProvideApiEndPoint(AppModule instance, Retrofit retrofit) {
    return instance.provideApiEndPoint(retrofit);
  }
}

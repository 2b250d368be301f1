package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.data.network.NetworkRepository;
import com.lanneza.a100picsquizanswer.data.network.NetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns the NetworkRepository from its provider as NetworkSource. No caching happens in this
 * class.
 */
public final class ApiHelperFactory implements Factory<NetworkSource> {
  private final AppModule appModule;

  private final Provider<NetworkRepository> apiHelperImplProvider;

  public ApiHelperFactory(AppModule appModule, Provider<NetworkRepository> apiHelperImplProvider) {
    this.appModule = appModule;
    this.apiHelperImplProvider = apiHelperImplProvider;
  }

  @Override
  public NetworkSource get() {
    // A null from bindApiHelper throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        appModule.bindApiHelper(apiHelperImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkSource> create(
      AppModule appModule, Provider<NetworkRepository> apiHelperImplProvider) {
    return new ApiHelperFactory(appModule, apiHelperImplProvider);
  }

  /** Proxies {@link AppModule#bindApiHelper(NetworkRepository)}. */
  public static NetworkSource proxyBindApiHelper(
      AppModule instance, NetworkRepository apiHelperImpl) {
    // Returns without the null check.
    return instance.bindApiHelper(apiHelperImpl);
  }
}

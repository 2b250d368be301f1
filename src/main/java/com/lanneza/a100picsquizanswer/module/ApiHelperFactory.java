/*
 * Exposes a NetworkRepository as NetworkSource. Each get takes a repository from
 * networkRepositoryProvider and returns the result of AppModule.bindNetworkSource, which is that
 * same repository under the interface type. create wraps the module and the provider, and
 * proxyBindNetworkSource makes the same call without the null check.
 */
package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.data.network.NetworkRepository;
import com.lanneza.a100picsquizanswer.data.network.NetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiHelperFactory implements Factory<NetworkSource> {
  private final AppModule appModule;

  /**
   * Queried on every get; this factory stores no repository itself, so repeated calls return
   * whatever this provider hands out.
   */
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public ApiHelperFactory(
      AppModule appModule, Provider<NetworkRepository> networkRepositoryProvider) {
    this.appModule = appModule;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public NetworkSource get() {
    // A null from bindNetworkSource throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        appModule.bindNetworkSource(networkRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkSource> create(
      AppModule appModule, Provider<NetworkRepository> networkRepositoryProvider) {
    return new ApiHelperFactory(appModule, networkRepositoryProvider);
  }

  /** Proxies {@link AppModule#bindNetworkSource(NetworkRepository)}. */
  public static NetworkSource proxyBindNetworkSource(
      AppModule instance, NetworkRepository networkRepository) {
    return instance.bindNetworkSource(networkRepository);
  }
}

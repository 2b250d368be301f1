/*
 * Dagger factory for NetworkRepository: get() takes the current context and ApiEndPoint from their
 * providers and builds a new repository from them.
 */
package com.lanneza.a100picsquizanswer.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new NetworkRepository from the current provider values.
 */
public final class NetworkRepositoryFactory implements Factory<NetworkRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiEndPoint> apiEndPointProvider;

  public NetworkRepositoryFactory(Provider<Context> contextProvider,
      Provider<ApiEndPoint> apiEndPointProvider) {
    this.contextProvider = contextProvider;
    this.apiEndPointProvider = apiEndPointProvider;
  }

  @Override
  public NetworkRepository get() {
    // get() never returns the same object twice, so the single instance that @Singleton on the
    // class asks for depends on the component wrapping this factory.
    return new NetworkRepository(contextProvider.get(), apiEndPointProvider.get());
  }

  public static Factory<NetworkRepository> create(Provider<Context> contextProvider,
      Provider<ApiEndPoint> apiEndPointProvider) {
    return new NetworkRepositoryFactory(contextProvider, apiEndPointProvider);
  }
}

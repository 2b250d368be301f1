/*
 * A Dagger factory that builds a DbConfig from a context provider and a service-name provider.
 */
package com.lanneza.a100picsquizanswer.data.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbConfigFactory implements Factory<DbConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<String> serviceNameProvider;

  public DbConfigFactory(Provider<Context> contextProvider, Provider<String> serviceNameProvider) {
    this.contextProvider = contextProvider;
    this.serviceNameProvider = serviceNameProvider;
  }

  @Override
  public DbConfig get() {
    // Reads both providers and builds a new DbConfig on each call. Any single-instance rule is not
    // applied here.
    return new DbConfig(contextProvider.get(), serviceNameProvider.get());
  }

  public static Factory<DbConfig> create(Provider<Context> contextProvider,
      Provider<String> serviceNameProvider) {
    return new DbConfigFactory(contextProvider, serviceNameProvider);
  }
}

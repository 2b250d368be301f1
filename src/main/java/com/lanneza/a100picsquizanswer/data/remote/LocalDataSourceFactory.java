/*
 * A Dagger factory that builds a LocalDataSource from providers of DbConfig, the application
 * context and Gson. Each get call reads all three providers and passes them to the constructor.
 */
package com.lanneza.a100picsquizanswer.data.remote;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<LocalDataSource> {
  private final Provider<DbConfig> dbConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public LocalDataSourceFactory(Provider<DbConfig> dbConfigProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.dbConfigProvider = dbConfigProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalDataSource get() {
    // Builds a new LocalDataSource on every call. Each new instance gets the current FirebaseAuth
    // and Storage instances and an empty pack set, which loadPacks must fill before removePacks
    // can be used.
    return new LocalDataSource(dbConfigProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static Factory<LocalDataSource> create(Provider<DbConfig> dbConfigProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new LocalDataSourceFactory(dbConfigProvider, contextProvider, gsonProvider);
  }
}

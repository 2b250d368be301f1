/*
 * A Dagger factory that builds a DatabaseSource from a context provider and a preference-name
 * provider, passing both to the constructor.
 */
package com.lanneza.a100picsquizanswer.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseSourceFactory implements Factory<DatabaseSource> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefsNameProvider;

  public DatabaseSourceFactory(Provider<Context> contextProvider, Provider<String> prefsNameProvider) {
    this.contextProvider = contextProvider;
    this.prefsNameProvider = prefsNameProvider;
  }

  @Override
  public DatabaseSource get() {
    // Reads both providers again and builds a new DatabaseSource on every call. This factory
    // caches nothing itself.
    return new DatabaseSource(contextProvider.get(), prefsNameProvider.get());
  }

  public static Factory<DatabaseSource> create(Provider<Context> contextProvider,
      Provider<String> prefsNameProvider) {
    return new DatabaseSourceFactory(contextProvider, prefsNameProvider);
  }
}

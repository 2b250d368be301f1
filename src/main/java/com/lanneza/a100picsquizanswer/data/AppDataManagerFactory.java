/*
 * Dagger factory for AppDataManager that keeps four providers and, on each get(), takes one value
 * from each and passes them to the constructor. It caches nothing, so sharing one manager depends
 * on how the component wraps this factory.
 */
package com.lanneza.a100picsquizanswer.data;

import android.content.Context;

import com.lanneza.a100picsquizanswer.data.network.NetworkSource;
import com.lanneza.a100picsquizanswer.data.prefs.Database;
import com.lanneza.a100picsquizanswer.data.remote.DbHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AppDataManager from the current provider values.
 */
public final class AppDataManagerFactory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<NetworkSource> networkSourceProvider;

  public AppDataManagerFactory(Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider, Provider<Database> databaseProvider,
      Provider<NetworkSource> networkSourceProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.databaseProvider = databaseProvider;
    this.networkSourceProvider = networkSourceProvider;
  }

  @Override
  public AppDataManager get() {
    // The four types are distinct, so passing the provider values in the wrong order fails to
    // compile instead of mixing them up.
    return new AppDataManager(contextProvider.get(), dbHelperProvider.get(),
        databaseProvider.get(), networkSourceProvider.get());
  }

  /**
   * create() only stores the providers; none of them is asked for a value until get() runs.
   */
  public static Factory<AppDataManager> create(Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider, Provider<Database> databaseProvider,
      Provider<NetworkSource> networkSourceProvider) {
    return new AppDataManagerFactory(contextProvider, dbHelperProvider, databaseProvider,
        networkSourceProvider);
  }
}

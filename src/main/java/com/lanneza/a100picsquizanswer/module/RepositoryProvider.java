/*
 * Dagger factory for the DbHelper binding: each get() fetches a LocalDataSource and passes it
 * through AppModule.bindDbHelper, whose return value is what AppDataManager and others receive as
 * their DbHelper.
 */
package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.data.remote.DbHelper;
import com.lanneza.a100picsquizanswer.data.remote.LocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns the LocalDataSource from its provider as DbHelper.
 */
public final class RepositoryProvider implements Factory<DbHelper> {
  private final AppModule appModule;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public RepositoryProvider(
      AppModule appModule, Provider<LocalDataSource> localDataSourceProvider) {
    this.appModule = appModule;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DbHelper get() {
    // A null from bindDbHelper fails here with a NullPointerException and this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        appModule.bindDbHelper(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DbHelper> create(
      AppModule appModule, Provider<LocalDataSource> localDataSourceProvider) {
    return new RepositoryProvider(appModule, localDataSourceProvider);
  }
}

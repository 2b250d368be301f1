/*
 * Dagger factory for the Database binding: each get() fetches a DatabaseSource and passes it
 * through AppModule.bindDatabase, whose return value is what gets injected wherever a Database is
 * needed.
 */
package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.data.prefs.Database;
import com.lanneza.a100picsquizanswer.data.prefs.DatabaseSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns the DatabaseSource from its provider as Database.
 */
public final class DatabaseProvider implements Factory<Database> {
  private final AppModule appModule;

  private final Provider<DatabaseSource> databaseSourceProvider;

  public DatabaseProvider(AppModule appModule, Provider<DatabaseSource> databaseSourceProvider) {
    this.appModule = appModule;
    this.databaseSourceProvider = databaseSourceProvider;
  }

  @Override
  public Database get() {
    // checkNotNull turns a null from bindDatabase into a NullPointerException with this message,
    // so a null Database never reaches an injection site.
    return Preconditions.checkNotNull(
        appModule.bindDatabase(databaseSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Database> create(
      AppModule appModule, Provider<DatabaseSource> databaseSourceProvider) {
    return new DatabaseProvider(appModule, databaseSourceProvider);
  }
}

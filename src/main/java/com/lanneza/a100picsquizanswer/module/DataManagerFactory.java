package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.data.AppDataManager;
import com.lanneza.a100picsquizanswer.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() takes an AppDataManager from dataSourceProvider and returns it as DataManager. This
 * class keeps no instance between calls.
 */
public final class DataManagerFactory implements Factory<DataManager> {
  private final AppModule appModule;

  private final Provider<AppDataManager> dataSourceProvider;

  public DataManagerFactory(
      AppModule appModule, Provider<AppDataManager> dataSourceProvider) {
    this.appModule = appModule;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DataManager get() {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        appModule.bindDataManager(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> create(
      AppModule appModule, Provider<AppDataManager> dataSourceProvider) {
    return new DataManagerFactory(appModule, dataSourceProvider);
  }

  /** Proxies {@link AppModule#bindDataManager(AppDataManager)}. */
  public static DataManager proxyBindDataManager(AppModule instance, AppDataManager appDataManager) {
    // Unlike get(), no null check is applied.
    return instance.bindDataManager(appDataManager);
  }
}

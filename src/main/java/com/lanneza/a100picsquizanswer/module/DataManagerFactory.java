/*
 * Adapts AppModule.bindDataManager to the Factory interface, so callers receive the concrete
 * AppDataManager as DataManager. get is the checked path and throws NullPointerException on a null
 * result. create builds a factory from a module and a provider, and proxyBindDataManager is the
 * unchecked direct call.
 */
package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.data.AppDataManager;
import com.lanneza.a100picsquizanswer.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() takes an AppDataManager from appDataManagerProvider and returns it as DataManager.
 * This class keeps no instance between calls.
 */
public final class DataManagerFactory implements Factory<DataManager> {
  private final AppModule appModule;

  /**
   * Decides whether repeated get calls share an AppDataManager, since bindDataManager only returns
   * what it is given.
   */
  private final Provider<AppDataManager> appDataManagerProvider;

  public DataManagerFactory(
      AppModule appModule, Provider<AppDataManager> appDataManagerProvider) {
    this.appModule = appModule;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return Preconditions.checkNotNull(
        appModule.bindDataManager(appDataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> create(
      AppModule appModule, Provider<AppDataManager> appDataManagerProvider) {
    return new DataManagerFactory(appModule, appDataManagerProvider);
  }

  /** Proxies {@link AppModule#bindDataManager(AppDataManager)}. */
  public static DataManager proxyBindDataManager(AppModule instance, AppDataManager appDataManager) {
    return instance.bindDataManager(appDataManager);
  }
}

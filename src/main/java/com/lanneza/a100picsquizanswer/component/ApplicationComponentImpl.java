/*
 * Builds the application-wide object graph from one AppModule and serves it to the application,
 * the sync service and dependent components. initialize creates the providers in dependency order.
 * It starts with the database config and local source, then the preference-backed database and the
 * Retrofit-based network layers. Last comes an AppDataManager that combines them and is exposed as
 * DataManager. Most of these are wrapped in DoubleCheck, so each is created once per component on
 * first use; the context, name-string and Application providers are not. The application and
 * sync-service injectors share the same cached DataManager provider.
 */
package com.lanneza.a100picsquizanswer.component;

import android.app.Application;
import android.content.Context;

import com.lanneza.a100picsquizanswer.MyApplication;
import com.lanneza.a100picsquizanswer.MyApplicationMembersInjector;
import com.lanneza.a100picsquizanswer.data.AppDataManager;
import com.lanneza.a100picsquizanswer.data.AppDataManagerFactory;
import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.data.network.ApiEndPoint;
import com.lanneza.a100picsquizanswer.data.network.NetworkRepository;
import com.lanneza.a100picsquizanswer.data.network.NetworkRepositoryFactory;
import com.lanneza.a100picsquizanswer.data.network.NetworkSource;
import com.lanneza.a100picsquizanswer.data.prefs.Database;
import com.lanneza.a100picsquizanswer.data.prefs.DatabaseSource;
import com.lanneza.a100picsquizanswer.data.prefs.DatabaseSourceFactory;
import com.lanneza.a100picsquizanswer.data.remote.DbHelper;
import com.lanneza.a100picsquizanswer.data.remote.LocalDataSource;
import com.lanneza.a100picsquizanswer.data.remote.LocalDataSourceFactory;
import com.lanneza.a100picsquizanswer.data.remote.DbConfig;
import com.lanneza.a100picsquizanswer.data.remote.DbConfigFactory;
import com.lanneza.a100picsquizanswer.module.ApiEndPointFactory;
import com.lanneza.a100picsquizanswer.module.ApiHelperFactory;
import com.lanneza.a100picsquizanswer.module.AppContextFactory;
import com.lanneza.a100picsquizanswer.module.AppModule;
import com.lanneza.a100picsquizanswer.module.ApplicationFactory;
import com.lanneza.a100picsquizanswer.module.CalligraphyConfigFactory;
import com.lanneza.a100picsquizanswer.module.DataManagerFactory;
import com.lanneza.a100picsquizanswer.module.DatabaseNameFactory;
import com.lanneza.a100picsquizanswer.module.DatabaseProvider;
import com.lanneza.a100picsquizanswer.module.GsonProvider;
import com.lanneza.a100picsquizanswer.module.RepositoryProvider;
import com.lanneza.a100picsquizanswer.module.RetrofitProvider;
import com.lanneza.a100picsquizanswer.module.StringProvider;
import com.lanneza.a100picsquizanswer.service.SyncService;
import com.lanneza.a100picsquizanswer.service.SyncServiceMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class ApplicationComponentImpl implements ApplicationComponent {
  private Provider<Context> applicationContextProvider;

  private Provider<String> dbNameProvider;

  private Provider<DbConfig> dbConfigProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<DbHelper> dbHelperProvider;

  private Provider<String> prefNameProvider;

  private Provider<DatabaseSource> databaseSourceProvider;

  private Provider<Database> databaseProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiEndPoint> apiEndPointProvider;

  private Provider<NetworkRepository> networkRepositoryProvider;

  private Provider<NetworkSource> networkSourceProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> dataManagerProvider;

  private MembersInjector<MyApplication> applicationMembersInjector;

  private Provider<CalligraphyConfig> calligraphyConfigProvider;

  private MembersInjector<SyncService> syncServiceMembersInjector;

  private Provider<Application> applicationProvider;

  /**
   * Private, so instances come only from ApplicationComponentBuilder.build(), after the AppModule
   * is known to be set.
   */
  private ApplicationComponentImpl(ApplicationComponentBuilder builder) {
    initialize(builder);
  }

  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * Each create call captures the provider references passed to it, so a provider must be assigned
   * before any line that uses it. Moving a line above its inputs would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponentBuilder builder) {

    // The context, database name and preference name providers are not wrapped, so each get() goes
    // back to the module.
    this.applicationContextProvider = AppContextFactory.create(builder.appModule);
    this.dbNameProvider = DatabaseNameFactory.create(builder.appModule);
    // Cached, so the database configuration is built once from the context and database name, even
    // though those two providers are not cached.
    this.dbConfigProvider =
        DoubleCheck.provider(
            DbConfigFactory.create(
                applicationContextProvider, dbNameProvider));
    this.gsonProvider =
        DoubleCheck.provider(GsonProvider.create(builder.appModule));
    // The local data source takes the cached config, the context and the single shared Gson
    // instance.
    this.localDataSourceProvider =
        DoubleCheck.provider(
            LocalDataSourceFactory.create(
                dbConfigProvider, applicationContextProvider, gsonProvider));
    // The module's factory turns the cached local source into the DbHelper that is handed to the
    // data manager.
    this.dbHelperProvider =
        DoubleCheck.provider(RepositoryProvider.create(builder.appModule, localDataSourceProvider));
    this.prefNameProvider = StringProvider.create(builder.appModule);
    // Preference-backed storage: the source is built once from the context and preference name,
    // and the module then derives the Database from it.
    this.databaseSourceProvider =
        DoubleCheck.provider(
            DatabaseSourceFactory.create(applicationContextProvider, prefNameProvider));
    this.databaseProvider =
        DoubleCheck.provider(DatabaseProvider.create(builder.appModule, databaseSourceProvider));
    // One Retrofit instance per component. The endpoint interface is derived from it once and then
    // wrapped by the network repository and the module's NetworkSource.
    this.retrofitProvider =
        DoubleCheck.provider(RetrofitProvider.create(builder.appModule));
    this.apiEndPointProvider =
        DoubleCheck.provider(ApiEndPointFactory.create(builder.appModule, retrofitProvider));
    this.networkRepositoryProvider =
        DoubleCheck.provider(
            NetworkRepositoryFactory.create(
                applicationContextProvider, apiEndPointProvider));
    this.networkSourceProvider =
        DoubleCheck.provider(ApiHelperFactory.create(builder.appModule, networkRepositoryProvider));
    // Combines the cached database helper, preference database and network source into one
    // AppDataManager, created on first request.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManagerFactory.create(
                applicationContextProvider,
                dbHelperProvider,
                databaseProvider,
                networkSourceProvider));
    // The module exposes the AppDataManager as DataManager. Because this provider is cached,
    // dataManager(), both injectors and every ActivityComponentImpl built on this component see
    // one instance.
    this.dataManagerProvider =
        DoubleCheck.provider(DataManagerFactory.create(builder.appModule, appDataManagerProvider));
    this.calligraphyConfigProvider =
        DoubleCheck.provider(CalligraphyConfigFactory.create(builder.appModule));
    // Both members injectors are created only after dataManagerProvider and
    // calligraphyConfigProvider exist, since they capture those references.
    this.applicationMembersInjector =
        MyApplicationMembersInjector.create(dataManagerProvider, calligraphyConfigProvider);
    this.syncServiceMembersInjector = SyncServiceMembersInjector.create(dataManagerProvider);
    // Not cached, so every application() call goes through this provider.
    this.applicationProvider = ApplicationFactory.create(builder.appModule);
  }

  @Override
  public void inject(MyApplication application) {
    applicationMembersInjector.injectMembers(application);

  }

  @Override
  public void inject(SyncService service) {
    syncServiceMembersInjector.injectMembers(service);

  }

  @Override
  public Context applicationContext() {
    return applicationContextProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  /**
   * Returns the same instance on every call because the provider is wrapped in DoubleCheck.
   * Whichever comes first, this call or an injection, creates the data layer.
   */
  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  public static final class ApplicationComponentBuilder {
    private AppModule appModule;

    private ApplicationComponentBuilder() {}

    /**
     * Fails with IllegalStateException if appModule(...) was never called; for example,
     * ApplicationComponentImpl.builder().build() on its own throws this.
     */
    public ApplicationComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new ApplicationComponentImpl(this);
    }

    /**
     * Rejects null at once with NullPointerException; a second call replaces the earlier module.
     */
    public ApplicationComponentBuilder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}

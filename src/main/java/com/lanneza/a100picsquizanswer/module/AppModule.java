/*
 * Supplies application-wide bindings: the Application and its context, a font configuration, Gson,
 * a Retrofit client and the ApiEndPoint it creates, and three qualified strings. Further methods
 * expose concrete data classes through their interfaces. Singleton bindings are built once per
 * component. The Retrofit instance feeds provideApiEndPoint, and each binding method returns its
 * argument unchanged under the interface type.
 */
package com.lanneza.a100picsquizanswer.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanneza.a100picsquizanswer.data.AppDataManager;
import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.data.remote.DbHelper;
import com.lanneza.a100picsquizanswer.data.remote.LocalDataSource;
import com.lanneza.a100picsquizanswer.data.network.ApiEndPoint;
import com.lanneza.a100picsquizanswer.data.network.NetworkRepository;
import com.lanneza.a100picsquizanswer.data.network.NetworkSource;
import com.lanneza.a100picsquizanswer.data.prefs.Database;
import com.lanneza.a100picsquizanswer.data.prefs.DatabaseSource;
import com.lanneza.a100picsquizanswer.di.ActivityQualifier;
import com.lanneza.a100picsquizanswer.di.ApplicationContext;
import com.lanneza.a100picsquizanswer.di.ServiceQualifier;
import com.lanneza.a100picsquizanswer.di.ViewModelQualifier;
import com.lanneza.onehundredpics.R;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@Module
public class AppModule {

  /**
   * Returned unchanged by both the ApplicationContext-qualified Context binding and the
   * Application binding.
   */
  private final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  @Provides
  @ApplicationContext
  Context provideApplicationContext() {
    return application;
  }

  @Provides
  Application provideApplication() {
    return application;
  }

  @Provides
  @Singleton
  CalligraphyConfig provideCalligraphyConfig() {
    // Calligraphy reads each view's font path from the attribute R.attr.fontPath set here.
    return new CalligraphyConfig.Builder()
            .setFontAttrId(R.attr.fontPath)
            .build();
  }

  @Provides
  @Singleton
  Gson provideGson() {
    return new GsonBuilder().create();
  }

  @Provides
  @Singleton
  Retrofit provideRetrofit() {
    // GsonConverterFactory.create() makes its own Gson, so changes to provideGson do not reach
    // this client; the RxJava2 adapter lets ApiEndPoint methods return RxJava 2 types.
    return new Retrofit.Builder()
            .baseUrl("https://s3.amazonaws.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
  }

  @Provides
  @Singleton
  ApiEndPoint provideApiEndPoint(Retrofit retrofit) {
    return retrofit.create(ApiEndPoint.class);
  }

  /**
   * The three String bindings below differ only by their qualifiers; without distinct qualifiers
   * Dagger could not tell these String bindings apart.
   */
  @Provides
  @ServiceQualifier
  String provideDatabaseName() {
    return "jdoe.db";
  }

  @Provides
  @ActivityQualifier
  String provideDatabaseKey() {
    return "";
  }

  @Provides
  @ViewModelQualifier
  String providePreferenceName() {
    return "jdoe_pref";
  }

  /**
   * This method and the three after it pass their argument through unchanged, so Dagger must be
   * able to supply each concrete class.
   */
  @Provides
  @Singleton
  DbHelper bindDbHelper(LocalDataSource localDataSource) {
    return localDataSource;
  }

  @Provides
  @Singleton
  Database bindDatabase(DatabaseSource databaseSource) {
    return databaseSource;
  }

  @Provides
  @Singleton
  DataManager bindDataManager(AppDataManager appDataManager) {
    return appDataManager;
  }

  @Provides
  @Singleton
  NetworkSource bindNetworkSource(NetworkRepository networkRepository) {
    return networkRepository;
  }
}

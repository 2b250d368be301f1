/*
 * Declares the singleton Dagger component built from AppModule. It injects the application and the
 * sync service, and exposes the Application, its context and the DataManager to dependent
 * components.
 */
package com.lanneza.a100picsquizanswer.component;

import android.app.Application;
import android.content.Context;

import com.lanneza.a100picsquizanswer.MyApplication;
import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.di.ApplicationContext;
import com.lanneza.a100picsquizanswer.module.AppModule;
import com.lanneza.a100picsquizanswer.service.SyncService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = { AppModule.class }
)
public interface ApplicationComponent {

  void inject(SyncService service);

  void inject(MyApplication application);

  Application application();

  // Qualified so this Context is told apart from any other Context binding.
  @ApplicationContext Context applicationContext();

  DataManager dataManager();

}

/*
 * Sets up the app-wide dependency graph when the Application is created and fills its own injected
 * fields from that graph. It then starts logging and installs the injected Calligraphy
 * configuration as the default.
 */
package com.lanneza.a100picsquizanswer;

import android.app.Application;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.component.ApplicationComponent;
import com.lanneza.a100picsquizanswer.component.ApplicationComponentImpl;
import com.lanneza.a100picsquizanswer.module.AppModule;
import com.lanneza.a100picsquizanswer.utils.Logger;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MyApplication extends Application {

  private ApplicationComponent applicationComponent;

  @Inject DataManager dataManager;
  @Inject CalligraphyConfig calligraphyConfig;

  @Override public void onCreate() {
    super.onCreate();
    applicationComponent = ApplicationComponentImpl.builder()
        .appModule(new AppModule(this))
        .build();
    // Must run before initDefault below, because calligraphyConfig stays null until this injection
    // fills it.
    applicationComponent.inject(this);
    Logger.init();
    CalligraphyConfig.initDefault(calligraphyConfig);
  }

  public ApplicationComponent getApplicationComponent() {
    return applicationComponent;
  }

  /**
   * Replacing the component does not refill dataManager or calligraphyConfig; they keep the values
   * injected from the first component in onCreate.
   */
  public void setApplicationComponent(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }
}

/*
 * Supplies the AppCompatActivity held by an ActivityModule through the Factory interface, checking
 * on each get that the module did not return null; create builds the factory, and
 * proxyProvideActivity calls the module method directly without that check.
 */
package com.lanneza.a100picsquizanswer.module;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(ActivityModule module) {
    return new ActivityFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivity()}. */
  public static AppCompatActivity proxyProvideActivity(ActivityModule instance) {
    return instance.provideActivity();
  }
}

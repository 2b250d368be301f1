/*
 * Supplies a SchedulerProvider by calling ActivityModule.provideSchedulerProvider on each get,
 * which creates a new DefaultSchedulers every time. get throws NullPointerException on a null
 * result, while proxyProvideSchedulerProvider returns the module's result unchecked.
 */
package com.lanneza.a100picsquizanswer.module;

import com.lanneza.a100picsquizanswer.schedulers.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public HelperFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(ActivityModule module) {
    return new HelperFactory(module);
  }

  /** Proxies {@link ActivityModule#provideSchedulerProvider()}. */
  public static SchedulerProvider proxyProvideSchedulerProvider(ActivityModule instance) {
    return instance.provideSchedulerProvider();
  }
}

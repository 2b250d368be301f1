/*
 * Provides the activity held by ActivityModule as a Context through the Factory interface. get
 * checks that provideActivityContext did not return null and throws NullPointerException if it
 * did, while the static proxy returns the module's value unchecked.
 */
package com.lanneza.a100picsquizanswer.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideActivityContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ContextFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivityContext()}. */
  public static Context proxyProvideActivityContext(ActivityModule instance) {
    return instance.provideActivityContext();
  }
}

/*
 * Implements SyncComponent by wiring one provider. A builder collects the required
 * ApplicationComponent, and build checks it and constructs the component. initialize turns that
 * component into a DataManager provider and feeds it to the SyncService members injector. inject
 * then delegates to that injector, so each SyncService receives whatever
 * applicationComponent.dataManager() returns at injection time. setApplicationComponent must be
 * called before build.
 */
package com.lanneza.a100picsquizanswer.component;

import com.lanneza.a100picsquizanswer.data.DataManager;
import com.lanneza.a100picsquizanswer.module.ServiceModule;
import com.lanneza.a100picsquizanswer.service.SyncService;
import com.lanneza.a100picsquizanswer.service.SyncServiceMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncComponentImpl implements SyncComponent {
  /**
   * Not scoped: each get() asks the application component again, so whether injections share a
   * DataManager depends only on how ApplicationComponent supplies it.
   */
  private Provider<DataManager> dataManagerProvider;

  private MembersInjector<SyncService> syncServiceInjector;

  /**
   * Private, so instances come only from SyncComponentBuilder.build, which has already rejected a
   * missing application component.
   */
  private SyncComponentImpl(SyncComponentBuilder builder) {
    initialize(builder);
  }

  public static SyncComponentBuilder builder() {
    return new SyncComponentBuilder();
  }

  /**
   * Order matters: dataManagerProvider must be set before the members injector is created from it.
   */
  private void initialize(final SyncComponentBuilder builder) {

    this.dataManagerProvider =
        new Factory<DataManager>() {
          // Captured once when the provider is created; later changes to the builder's field do
          // not reach this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            // A null DataManager from the application component throws NullPointerException here
            // with the message below, instead of being injected.
            return Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.syncServiceInjector = SyncServiceMembersInjector.create(dataManagerProvider);
  }

  @Override
  public void inject(SyncService syncService) {
    syncServiceInjector.injectMembers(syncService);
  }

  public static final class SyncComponentBuilder {
    private ApplicationComponent applicationComponent;

    private SyncComponentBuilder() {}

    /**
     * Throws IllegalStateException unless setApplicationComponent was called before build.
     */
    public SyncComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new SyncComponentImpl(this);
    }

    @Deprecated
    public SyncComponentBuilder setServiceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Rejects null at once, so the null check in build fails only when this setter was never
     * called.
     */
    public SyncComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}

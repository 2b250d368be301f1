/*
 * Declares a Dagger component that takes its bindings from ApplicationComponent and ServiceModule
 * and fills the injected fields of each SyncService passed to inject.
 */
package com.lanneza.a100picsquizanswer.component;

import com.lanneza.a100picsquizanswer.di.ApplicationScope;
import com.lanneza.a100picsquizanswer.module.ServiceModule;
import com.lanneza.a100picsquizanswer.service.SyncService;

import dagger.Component;

@ApplicationScope
@Component(modules = {ServiceModule.class}, dependencies = ApplicationComponent.class)
public interface SyncComponent {

  void inject(SyncService service);
}

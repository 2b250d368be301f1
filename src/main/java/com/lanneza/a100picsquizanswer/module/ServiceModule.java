package com.lanneza.a100picsquizanswer.module;

import dagger.Module;

/**
 * The module of SyncComponent. SyncService takes all it needs from the application component.
 */
@Module
public class ServiceModule {
}

/*
 * Builds a SyncComponent from the application component in onCreate and injects its fields, so
 * dataManager is null until onCreate has run.
 */
package com.lanneza.a100picsquizanswer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanneza.a100picsquizanswer.MyApplication;
import com.lanneza.a100picsquizanswer.component.SyncComponentImpl;
import com.lanneza.a100picsquizanswer.data.DataManager;

import javax.inject.Inject;

/**
 * Background service that holds the application's DataManager once it is created.
 */
public class SyncService extends Service {

    @Inject DataManager dataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the application class to be MyApplication, and its application
        // component must already exist when the service is created.
        SyncComponentImpl.builder()
                .setApplicationComponent(((MyApplication) getApplication()).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses every bind request, so the service can only be started, not
        // bound.
        return null;
    }
}

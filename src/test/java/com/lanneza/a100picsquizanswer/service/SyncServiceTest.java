/*
 * Creates SyncService through Robolectric's service lifecycle and checks that, after onCreate, it
 * holds the very DataManager instance the application's component hands out, so service and app
 * share one data layer.
 */
package com.lanneza.a100picsquizanswer.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.lanneza.a100picsquizanswer.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    @Test
    public void createdServiceHoldsTheApplicationsDataManager() {
        SyncService service = Robolectric.buildService(SyncService.class).create().get();

        MyApplication app = (MyApplication) service.getApplication();
        assertNotNull(service.dataManager);
        assertSame(app.getApplicationComponent().dataManager(), service.dataManager);
    }
}

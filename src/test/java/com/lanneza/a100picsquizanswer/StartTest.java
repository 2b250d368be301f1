/*
 * Launches the app the way the system would, through the manifest's launcher intent via
 * AppStart.launch. It checks that the started screen is HomeActivity and that the application
 * hands out one shared data manager instance through both its component and its field. It also
 * checks that the installed Calligraphy config is the application's own and that the activity
 * stays open.
 */
package com.lanneza.a100picsquizanswer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanneza.a100picsquizanswer.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startOpensHomeWithTheApplicationGraph() throws Exception {
        Activity launched = AppStart.launch();

        assertTrue(launched instanceof HomeActivity);
        MyApplication app = (MyApplication) launched.getApplication();
        assertSame(app.getApplicationComponent().dataManager(), app.dataManager);
        assertSame(app.calligraphyConfig, CalligraphyConfig.get());
        assertFalse(launched.isFinishing());
    }
}

package com.lanneza.a100picsquizanswer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanneza.onehundredpics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README): launches the manifest's launcher activity, lets the main looper and
 * the background work finish, and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity home = launch();
        RecyclerView packs = home.findViewById(R.id.rv_pack);
        RecyclerView store = home.findViewById(R.id.rv_store);
        UiDriver.waitUntil(() -> packs.getChildCount() > 0 && store.getChildCount() > 0);
        print("Home list", packs);
        print("Store grid", store);
    }

    /** Starts the activity that the manifest declares as the launcher. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static void print(String name, RecyclerView list) {
        System.out.println(name + ":");
        for (String title : UiDriver.titles(list)) {
            System.out.println("  " + title);
        }
    }
}

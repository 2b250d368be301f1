package com.lanneza.a100picsquizanswer.utils;

import android.util.Log;

/**
 * The app's logging set-up. MyApplication calls init() once when it starts.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void init() {
        Log.i(TAG, "init: logging started");
    }
}

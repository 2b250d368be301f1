/*
 * Reads the display height in pixels from the display metrics of the context's resources.
 */
package com.lanneza.a100picsquizanswer.utils;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * The screen height in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

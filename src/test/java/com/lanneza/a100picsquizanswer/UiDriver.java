package com.lanneza.a100picsquizanswer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanneza.onehundredpics.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the screens as a user would: waits for them to settle and reads what they show. */
public final class UiDriver {

    private UiDriver() {
    }

    /**
     * Runs the main looper, a frame (16 ms of its clock) at a time, while background work goes
     * on, until the condition holds.
     */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The titles (text_name) that a list of packs shows. */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.text_name)).getText().toString());
        }
        return titles;
    }

    /** Taps the item of a pack list that shows this title. */
    public static void tapPack(RecyclerView list, String title) {
        int index = titles(list).indexOf(title);
        if (index < 0) {
            throw new AssertionError(title + " is not shown");
        }
        click(list.getChildAt(index));
    }

    /**
     * Taps a view and runs the main looper, where ButterKnife's click debouncing enables clicks
     * again (its flag is static, so it would outlive a test otherwise).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}

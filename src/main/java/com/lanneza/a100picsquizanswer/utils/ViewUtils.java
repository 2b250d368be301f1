/*
 * Sets a RecyclerView's layout manager to either a horizontal list or a grid.
 */
package com.lanneza.a100picsquizanswer.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setupHorizontalLayout(Context context, RecyclerView recyclerView) {
        // false keeps the normal item order, with the first item at the start edge.
        recyclerView.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public static void setupGridLayout(Context context, RecyclerView recyclerView, int spanCount) {
        // spanCount is the number of columns; GridLayoutManager rejects values below 1 with an
        // IllegalArgumentException.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }
}

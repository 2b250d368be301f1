/*
 * Adds gaps around grid items, splitting each inner gap between its two neighbours and optionally
 * adding outer edges. A given number of leading header items gets no offsets.
 */
package com.lanneza.a100picsquizanswer.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  private int spanCount;
  private int spacing;
  private boolean includeEdge;
  private int headerCount;

  public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerCount) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
    this.headerCount = headerCount;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view) - headerCount;

    if (position >= 0) {
      int column = position % spanCount;
      if (includeEdge) {
        // With spanCount 4 and spacing 8, columns 0 to 3 get left 8, 6, 4, 2 and right 2, 4, 6, 8,
        // so each inner gap totals 8.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;

        if (position < spanCount) {
          outRect.top = spacing;
        }
        outRect.bottom = spacing;
      } else {
        // Here the outer sides get 0, inner gaps still total spacing, and only rows after the
        // first get a top gap.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
          outRect.top = spacing;
        }
      }
    } else {
      outRect.left = 0;
      outRect.right = 0;
      outRect.top = 0;
      outRect.bottom = 0;
    }
  }
}

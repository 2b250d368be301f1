/*
 * Checks the offsets GridSpacingItemDecoration gives a child in a four-column grid with spacing 8.
 * Each child carries its adapter position as a tag, and the test reads back the rect that
 * getItemOffsets fills. The cases cover edge spacing on, edge spacing off, and one leading item
 * that takes no offset.
 */
package com.lanneza.a100picsquizanswer.ui.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /** Each child's adapter position is its tag. */
    private final RecyclerView parent = new RecyclerView(context) {
        @Override
        public int getChildAdapterPosition(View child) {
            return (int) child.getTag();
        }
    };

    private Rect offsets(GridSpacingItemDecoration decoration, int position) {
        View child = new View(context);
        // The boxed position set here is what the overridden getChildAdapterPosition reads back.
        child.setTag(position);
        // RecyclerView hands in a zeroed rect.
        Rect rect = new Rect();
        decoration.getItemOffsets(rect, child, parent, new RecyclerView.State());
        return rect;
    }

    @Test
    public void withEdgesEveryGapAndEdgeIsTheSpacing() {
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, 8, true, 0);
        // Left plus right is 10 in every column (8+2, 6+4, 2+8), so the items get equal width
        // while the outer edges still get the full 8.
        assertEquals(new Rect(8, 8, 2, 8), offsets(decoration, 0));
        assertEquals(new Rect(6, 8, 4, 8), offsets(decoration, 1));
        assertEquals(new Rect(2, 8, 8, 8), offsets(decoration, 3));
        // Second row: no top spacing.
        assertEquals(new Rect(8, 0, 2, 8), offsets(decoration, 4));
    }

    @Test
    public void withoutEdgesOnlyInnerGapsAreSpaced() {
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, 8, false, 0);
        // Left plus right is 6 in each column here (0+6, 2+4), and position 7, the last column of
        // row two, gets a top of 8 but no right edge.
        assertEquals(new Rect(0, 0, 6, 0), offsets(decoration, 0));
        assertEquals(new Rect(2, 0, 4, 0), offsets(decoration, 1));
        assertEquals(new Rect(6, 8, 0, 0), offsets(decoration, 7));
    }

    @Test
    public void headerItemsGetNoOffsetAndAreNotCounted() {
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, 8, true, 1);
        assertEquals(new Rect(0, 0, 0, 0), offsets(decoration, 0));
        // Position 1 gets what position 0 gets with no leading item, so columns and rows are
        // counted from after it.
        assertEquals(new Rect(8, 8, 2, 8), offsets(decoration, 1));
    }
}

/*
 * Checks AnswerFragment.layoutCharacters on a fragment that is never attached. The method fills a
 * FlexboxLayout with one TextView per letter and, for a space, either a non-text gap child or a
 * wrap flag on the next letter. The layout helper reads the tiles back as a string, so the tests
 * can check where spaces wrap and how large the letters are.
 */
package com.lanneza.a100picsquizanswer.ui.pack.answer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.lanneza.onehundredpics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AnswerFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final FlexboxLayout tiles = new FlexboxLayout(context);

    /** One char a child: the letter, '_' for a gap, and '/' before a letter that starts a line. */
    private String layout(String answer) {
        new AnswerFragment().layoutCharacters(context, tiles, answer.toCharArray());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View child = tiles.getChildAt(i);
            if (child instanceof TextView) {
                // A letter whose FlexboxLayout params have wrapBefore set starts a new line.
                boolean wrap = ((FlexboxLayout.LayoutParams) child.getLayoutParams()).isWrapBefore();
                shown.append(wrap ? "/" : "").append(((TextView) child).getText());
            } else {
                shown.append('_');
            }
        }
        return shown.toString();
    }

    @Test
    public void spaceIsAGapWhileTheLineFitsSevenLettersElseAWrap() {
        // HOT plus DOGS is 3 + 4 = 7 letters, so the space stays a gap child.
        assertEquals("HOT_DOGS", layout("HOT DOGS"));
        // APPLE plus PIE is 5 + 3 = 8 letters, more than seven, so the space becomes a wrap before
        // P and adds no gap child.
        assertEquals("APPLE/PIE", layout("APPLE PIE"));
        // The count starts again after a wrap: BEAR + CUB fit.
        assertEquals("PANDA/BEAR_CUB", layout("PANDA BEAR CUB"));
        // A repeated call replaces the tiles.
        assertEquals(13, tiles.getChildCount());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void letterTextSizeIsTheDimensionScaledOnce() {
        layout("A");
        // Under xhdpi, the dimension's pixel size equals the TextView's pixel text size, so
        // density was applied only once.
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.text_size_level_2),
                ((TextView) tiles.getChildAt(0)).getTextSize(), 0);
    }
}

/*
 * Tests PackActivity, the screen for one pack's questions. Opened from a home pack tap or from its
 * own createIntent, it shows the pack's name and image, a four-column grid of three numbered
 * question images, and an ad view. Tapping a question puts an AnswerFragment into pack_content,
 * with the question number, picture and letter tiles. The back tests follow a press counter kept
 * in shared preferences, which wraps to 0 on the third press, when one PackActivity log line is
 * written.
 */
package com.lanneza.a100picsquizanswer.ui.pack;

import static com.lanneza.a100picsquizanswer.UiDriver.click;
import static com.lanneza.a100picsquizanswer.UiDriver.shown;
import static com.lanneza.a100picsquizanswer.UiDriver.tapPack;
import static com.lanneza.a100picsquizanswer.UiDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.data.prefs.PrefKeys;
import com.lanneza.a100picsquizanswer.ui.home.HomeActivity;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerFragment;
import com.lanneza.onehundredpics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PackActivityTest {

    /**
     * Starts PackActivity for the Food pack (id 6) directly. The intent is built with a set-up
     * HomeActivity as its context, skipping the home list.
     */
    private static PackActivity openFood() {
        Pack food = new Gson().fromJson("{packId: 6, title: 'Food'}", Pack.class);
        return Robolectric.buildActivity(PackActivity.class,
                PackActivity.createIntent(Robolectric.setupActivity(HomeActivity.class), food))
                .setup().get();
    }

    private static RecyclerView questions(PackActivity pack) {
        RecyclerView grid = pack.findViewById(R.id.rv_question);
        // Food has three questions; waiting for all three bound items keeps getChildAt from
        // returning null or unbound views.
        waitUntil(() -> grid.getChildCount() == 3);
        return grid;
    }

    @Test
    public void homePackOpensItsQuestionGrid() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView packs = home.findViewById(R.id.rv_pack);
        waitUntil(() -> packs.getChildCount() == 3);
        tapPack(packs, "Food");
        // Robolectric does not start the next activity by itself, so the intent recorded by the
        // tap is taken and launched by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        PackActivity pack = Robolectric.buildActivity(PackActivity.class, intent).setup().get();

        assertEquals("Food", ((TextView) pack.findViewById(R.id.text_pack)).getText().toString());
        assertNotNull(((ImageView) pack.findViewById(R.id.image_pack)).getDrawable());
        // The question number stays hidden until a question is opened.
        assertFalse(shown(pack.findViewById(R.id.text_index)));
        RecyclerView grid = questions(pack);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        for (int i = 0; i < 3; i++) {
            View item = grid.getChildAt(i);
            // Items are numbered from 1: child i shows i + 1.
            assertEquals(String.valueOf(i + 1),
                    ((TextView) item.findViewById(R.id.text_index)).getText().toString());
            assertNotNull(((ImageView) item.findViewById(R.id.image)).getDrawable());
        }
        // The banner is the first child added to frame_ads.
        assertTrue(((FrameLayout) pack.findViewById(R.id.frame_ads)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void questionShowsItsNumberPictureAndLetterTiles() {
        PackActivity pack = openFood();
        // Tapping the first question opens its AnswerFragment in pack_content.
        click(questions(pack).getChildAt(0));

        TextView index = pack.findViewById(R.id.text_index);
        assertEquals("#1", index.getText().toString());
        assertTrue(shown(index));
        AnswerFragment answer = (AnswerFragment) pack.getSupportFragmentManager()
                .findFragmentById(R.id.pack_content);
        assertNotNull(((ImageView) answer.getView().findViewById(R.id.image)).getDrawable());
        FlexboxLayout tiles = answer.getView().findViewById(R.id.flexbox_suggest);
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            // Gaps are non-TextView children, appended as spaces so the tiles read back as the
            // answer.
            letters.append(tile instanceof TextView ? ((TextView) tile).getText() : " ");
        }
        assertEquals("HOT DOGS", letters.toString());
    }

    @Test
    public void backPopsTheAnswerThenFinishesAndEveryThirdPressShowsAds() {
        PackActivity pack = openFood();
        // The counter is read straight from the app's preferences file to follow each press.
        SharedPreferences prefs = pack.getSharedPreferences("jdoe_pref", Context.MODE_PRIVATE);
        click(questions(pack).getChildAt(1));

        // The in-screen back button counts as press 1 and only closes the answer: the back stack
        // empties and the number hides.
        click(pack.findViewById(R.id.button_back));
        assertEquals(1, prefs.getInt(PrefKeys.CLICK_BACK_PACK, -1));
        assertFalse(pack.isFinishing());
        assertFalse(shown(pack.findViewById(R.id.text_index)));
        assertEquals(0, pack.getSupportFragmentManager().getBackStackEntryCount());

        // Press 2, with no answer open, finishes the activity; no ads log has been written yet.
        pack.onBackPressed();
        assertEquals(2, prefs.getInt(PrefKeys.CLICK_BACK_PACK, -1));
        assertTrue(pack.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("PackActivity").isEmpty());

        // Press 3 wraps the counter to 0 and writes the single PackActivity log entry.
        pack.onBackPressed();
        assertEquals(0, prefs.getInt(PrefKeys.CLICK_BACK_PACK, -1));
        assertEquals(1, ShadowLog.getLogsForTag("PackActivity").size());
    }

    @Test
    public void promotionsImageShowsAdsMessageAndHides() {
        PackActivity pack = openFood();
        View promotions = pack.findViewById(R.id.image_promotions);

        // The click idles the looper, so the toast and the hiding are in place for the asserts.
        click(promotions);

        assertEquals(pack.getString(R.string.msg_click_ads), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, promotions.getVisibility());
    }
}

/*
 * Drives HomeActivity under Robolectric. The home list and the store grid fill from background
 * loading while UiDriver.waitUntil steps the main looper; then their titles, layout managers, a
 * store image and the presenter's login log are checked. Other tests move the shadow system clock
 * to check the press-back-twice exit window, and click the promotions image to check its toast and
 * hiding.
 */
package com.lanneza.a100picsquizanswer.ui.home;

import static com.lanneza.a100picsquizanswer.UiDriver.click;
import static com.lanneza.a100picsquizanswer.UiDriver.titles;
import static com.lanneza.a100picsquizanswer.UiDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lanneza.onehundredpics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeListsDownloadedPacksAndStoreGridTheOthers() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView packs = home.findViewById(R.id.rv_pack);
        RecyclerView store = home.findViewById(R.id.rv_store);
        // Waiting for the exact counts, not just any children, ensures both lists finished binding
        // before their titles are read.
        waitUntil(() -> packs.getChildCount() == 3 && store.getChildCount() == 2);

        assertEquals(new HashSet<>(Arrays.asList("Food", "Animals", "Places")),
                new HashSet<>(titles(packs)));
        // Movies is listed in the store too, but has no image.
        assertEquals(new HashSet<>(Arrays.asList("Sports", "Music")), new HashSet<>(titles(store)));
        assertEquals(LinearLayoutManager.HORIZONTAL,
                ((LinearLayoutManager) packs.getLayoutManager()).getOrientation());
        assertEquals(4, ((GridLayoutManager) store.getLayoutManager()).getSpanCount());
        ImageView image = store.getChildAt(0).findViewById(R.id.image);
        assertNotNull(image.getDrawable());
        // Login is confirmed through the log line written under the HomePresenterImpl tag.
        assertTrue(ShadowLog.getLogsForTag("HomePresenterImpl").stream()
                .anyMatch(log -> log.msg.equals("login: successful")));
    }

    @Test
    public void backTwiceWithinOneAndAHalfSecondsExits() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The clock is moved ten seconds past setup so the first press starts well outside the
        // 1.5-second window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));

        home.onBackPressed();
        assertEquals("Press BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // Too late to count as the second press: it asks again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1600));
        // 1600 ms after the first press exceeds 1.5 s, so this press only shows the prompt again.
        home.onBackPressed();
        assertFalse(home.isFinishing());

        // 1000 ms after the previous press falls inside the window, so this press finishes the
        // activity.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void promotionsImageShowsAdsMessageAndHides() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        View promotions = home.findViewById(R.id.image_promotions);

        // UiDriver.click also idles the main looper, so the toast and the visibility change are
        // applied before the asserts.
        click(promotions);

        assertEquals(home.getString(R.string.msg_click_ads), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, promotions.getVisibility());
    }
}

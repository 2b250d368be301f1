/*
 * Covers getting a store pack through a rewarded ad. Before each test, the home screen loads,
 * Sports is tapped in the store, and the test waits until the dialog tagged reward shows its get
 * button. Each test primes RewardedVideoAd.fillNext with a reward or leaves it empty, may point
 * the bucket property at an empty temporary folder, then taps get and waits for the resulting
 * toast. Afterwards the bucket property and the ad fill are put back for later tests.
 */
package com.lanneza.a100picsquizanswer.ui.home;

import static com.lanneza.a100picsquizanswer.UiDriver.click;
import static com.lanneza.a100picsquizanswer.UiDriver.shown;
import static com.lanneza.a100picsquizanswer.UiDriver.tapPack;
import static com.lanneza.a100picsquizanswer.UiDriver.titles;
import static com.lanneza.a100picsquizanswer.UiDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.lanneza.onehundredpics.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Rule
    public TemporaryFolder emptyBucket = new TemporaryFolder();

    /**
     * The bucket path is read at construction so restore can put back the property that
     * failedDownloadShowsItsMessage changes.
     */
    private final String bucket = System.getProperty("firebase.storage.bucket");
    private HomeActivity home;
    private RecyclerView packs;
    private RecyclerView store;

    @Before
    public void openSportsDialog() {
        home = Robolectric.setupActivity(HomeActivity.class);
        packs = home.findViewById(R.id.rv_pack);
        store = home.findViewById(R.id.rv_store);
        waitUntil(() -> store.getChildCount() == 2);
        tapPack(store, "Sports");
        View dialog = home.getSupportFragmentManager().findFragmentByTag("reward").getView();
        // The get button appears only after the dialog's bucket lookup, so setup waits for it
        // before any test taps it.
        waitUntil(() -> shown(dialog.findViewById(R.id.button_get)));
    }

    @After
    public void restore() {
        System.setProperty("firebase.storage.bucket", bucket);
        // fillNext is set on the class, so a reward left primed would carry into the next test.
        RewardedVideoAd.fillNext(null);
    }

    private void tapGet() {
        click(home.getSupportFragmentManager().findFragmentByTag("reward").getView()
                .findViewById(R.id.button_get));
    }

    @Test
    public void rewardedAdDownloadsThePackAndMovesItHome() {
        // An empty anonymous RewardItem is enough for the ad to report a reward.
        RewardedVideoAd.fillNext(new RewardItem() { });
        tapGet();
        waitUntil(() -> "successful".equals(ShadowToast.getTextOfLatestToast()));

        File packs101 = new File(home.getFilesDir(), "packs/101");
        assertTrue(new File(packs101, "pack.json").isFile());
        // The downloaded zip is extracted into packs/101 and then deleted.
        assertFalse(new File(home.getFilesDir(), "packs/101.zip").exists());
        // Sports leaves the store grid (2 to 1) and joins the home list (3 to 4).
        waitUntil(() -> store.getChildCount() == 1 && packs.getChildCount() == 4);
        assertEquals("Music", titles(store).get(0));
        assertTrue(titles(packs).contains("Sports"));
    }

    @Test
    public void noRewardedAdLeavesThePackInTheStore() {
        // With no fillNext call the ad has no fill, so the dialog reports the load failure and
        // nothing is downloaded.
        tapGet();
        waitUntil(() -> "Failed to load ads".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(titles(store).contains("Sports"));
        assertFalse(new File(home.getFilesDir(), "packs/101").exists());
    }

    @Test
    public void failedDownloadShowsItsMessage() {
        // The empty temporary folder holds no copy of pack 101, so the download fails with the
        // storage not-found message.
        System.setProperty("firebase.storage.bucket", emptyBucket.getRoot().getPath());
        RewardedVideoAd.fillNext(new RewardItem() { });
        tapGet();
        waitUntil(() -> "Object does not exist at location.".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(titles(store).contains("Sports"));
        // A failed download leaves no partial zip behind.
        assertFalse(new File(home.getFilesDir(), "packs/101.zip").exists());
    }
}

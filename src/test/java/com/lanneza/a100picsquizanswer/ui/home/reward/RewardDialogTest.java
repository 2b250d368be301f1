/*
 * Tests RewardDialog, the pack details dialog that the home store opens under the tag reward. For
 * a pack whose zip is in the bucket, it shows the title, header, description lines, image and get
 * button; for a pack missing from the bucket, it shows the storage error. Other tests show dialogs
 * straight from newInstance. They check that dismissing before the bucket answers sends no failure
 * to RxJavaPlugins, and how a description splits into a header and lines.
 */
package com.lanneza.a100picsquizanswer.ui.home.reward;

import static com.lanneza.a100picsquizanswer.UiDriver.click;
import static com.lanneza.a100picsquizanswer.UiDriver.shown;
import static com.lanneza.a100picsquizanswer.UiDriver.tapPack;
import static com.lanneza.a100picsquizanswer.UiDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.ui.home.HomeActivity;
import com.lanneza.onehundredpics.R;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardDialogTest {

    private HomeActivity home;

    @Before
    public void openHome() {
        home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView store = home.findViewById(R.id.rv_store);
        // Both store items must be bound before tapPack can find one by its title.
        waitUntil(() -> store.getChildCount() == 2);
    }

    private View openDialog(String title) {
        tapPack(home.findViewById(R.id.rv_store), title);
        // The click inside tapPack idles the looper, so the dialog's transaction has already run
        // and the tag lookup finds it.
        return ((RewardDialog) home.getSupportFragmentManager().findFragmentByTag("reward")).getView();
    }

    private static String text(View dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void storePackInTheBucketShowsItsDetailsAndGet() {
        View dialog = openDialog("Sports");

        assertEquals("Sports", text(dialog, R.id.text_title));
        // The first part of the description becomes the header, and the remaining parts are shown
        // one per line.
        assertEquals("Get moving", text(dialog, R.id.text_header));
        assertEquals("Ball games\nWinter sports", text(dialog, R.id.text_desc));
        assertNotNull(((ImageView) dialog.findViewById(R.id.image_pack)).getDrawable());
        waitUntil(() -> shown(dialog.findViewById(R.id.button_get)));
        // Once get is shown, the loading spinner and the error text are both hidden.
        assertFalse(shown(dialog.findViewById(R.id.progress_loading)));
        assertFalse(shown(dialog.findViewById(R.id.text_error)));

        click(dialog.findViewById(R.id.button_close));
        // Close dismisses the dialog, so it eventually leaves the fragment manager.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("reward") == null);
    }

    @Test
    public void storePackMissingFromTheBucketShowsTheError() {
        // Music is listed in the store but has no zip in the bucket.
        View dialog = openDialog("Music");

        waitUntil(() -> shown(dialog.findViewById(R.id.text_error)));
        assertEquals("Object does not exist at location.", text(dialog, R.id.text_error));
        // With the error shown, the get button stays hidden, so the missing pack cannot be
        // requested.
        assertFalse(shown(dialog.findViewById(R.id.button_get)));
    }

    @Test
    public void closingBeforeTheRewardAnswersDropsTheRequest() {
        Pack pack = new Gson().fromJson("{packId: 101, title: 'Sports'}", Pack.class);
        RewardDialog dialog = RewardDialog.newInstance(pack);
        dialog.show(home.getSupportFragmentManager(), "early");
        // Showing is committed at once, so the dialog is fully created before it is dismissed and
        // that removal is committed the same way.
        home.getSupportFragmentManager().executePendingTransactions();
        dialog.dismiss();
        home.getSupportFragmentManager().executePendingTransactions();

        // The bucket answers well within this time; its answer must not reach the closed dialog,
        // where it would fail on the unbound views (RxJava hands such a failure to the plugins).
        List<Throwable> failures = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(failures::add);
        long answered = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > answered);
        // Resetting straight away keeps the collecting handler from leaking into later tests.
        RxJavaPlugins.reset();
        // An empty list means no failure was routed to the plugins.
        assertEquals(List.of(), failures);
    }

    @Test
    public void descriptionIsHeaderThenTrimmedNonEmptyLines() {
        Gson gson = new Gson();
        // Splitting ' Head | one ||two|' on the pipe gives ' Head ', ' one ', '', 'two' and ''.
        // The header is kept untrimmed; the lines are trimmed and empty ones dropped, giving 'one'
        // and 'two'.
        Pack pack = gson.fromJson("{packId: 101, title: 'Sports', description: ' Head | one ||two|'}",
                Pack.class);
        RewardDialog.newInstance(pack).show(home.getSupportFragmentManager(), "parsed");
        Pack plain = gson.fromJson("{packId: 102, title: 'Music', description: ''}", Pack.class);
        RewardDialog.newInstance(plain).show(home.getSupportFragmentManager(), "plain");
        // Waiting for the later-shown plain dialog means both transactions have run, since they
        // commit in order.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("plain") != null);

        View parsed = home.getSupportFragmentManager().findFragmentByTag("parsed").getView();
        assertEquals(" Head ", text(parsed, R.id.text_header));
        assertEquals("one\ntwo", text(parsed, R.id.text_desc));
        View empty = home.getSupportFragmentManager().findFragmentByTag("plain").getView();
        // An empty description gives an empty header and no lines.
        assertEquals("", text(empty, R.id.text_header));
        assertEquals("", text(empty, R.id.text_desc));
    }
}

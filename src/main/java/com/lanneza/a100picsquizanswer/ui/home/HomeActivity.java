/*
 * Home screen with two pack lists, the user's packs in a horizontal list and store packs in a
 * four-column grid, both filled by the injected presenter through HomeView callbacks. initView
 * injects the presenter, attaches this view, builds the adapters, and only then asks the presenter
 * to log in and load packs. Tapping an owned pack opens PackActivity. Tapping a store pack opens a
 * reward dialog; claiming plays a rewarded ad, and on reward the presenter buys the pack and then
 * calls onPackPurchased, which moves the pack from the store grid to the home list. Banner and
 * interstitial ads go through the shared delegate.
 */
package com.lanneza.a100picsquizanswer.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.ui.base.BaseActivity;
import com.lanneza.a100picsquizanswer.ui.base.BaseListAdapter;
import com.lanneza.a100picsquizanswer.ui.base.ItemClickListener;
import com.lanneza.a100picsquizanswer.ui.home.adapter.PackAdapter;
import com.lanneza.a100picsquizanswer.ui.home.reward.RewardDialog;
import com.lanneza.a100picsquizanswer.ui.pack.PackActivity;
import com.lanneza.a100picsquizanswer.ui.widget.GridSpacingItemDecoration;
import com.lanneza.a100picsquizanswer.utils.ScreenUtils;
import com.lanneza.a100picsquizanswer.utils.ViewUtils;
import com.lanneza.a100picsquizanswer.ads.AdRewardListener;
import com.lanneza.onehundredpics.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements ItemClickListener<Pack>, HomeView {

    /**
     * Used for both the grid layout manager and the spacing decoration, so the two always agree on
     * the column count.
     */
    private final static int SPAN_COUNT = 4;

    @Inject
    HomeMvpPresenter<HomeView> presenter;

    @BindView(R.id.rv_pack)
    RecyclerView rvPack;
    @BindView(R.id.rv_store)
    RecyclerView rvStore;
    @BindView(R.id.frame_ads)
    FrameLayout frameAds;

    private PackAdapter packAdapter;
    private PackAdapter storeAdapter;
    private AdView adView;

    /**
     * elapsedRealtime of the last press that was not a double click; it starts at 0, so the first
     * press counts as single once the device has been up longer than 1.5 s.
     */
    private long lastClickTime;

    /**
     * Returns true within 1500 ms of the recorded press. Only a miss updates lastClickTime, so the
     * window runs from the first press. Example: a press at 10000 ms is recorded; a press at 11200
     * ms gives 1200 < 1500 and returns true; a press at 12000 ms instead gives 2000, returns false
     * and records 12000.
     */
    private boolean isDoubleClick() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return true;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Loads a banner into the same AdView built in setupDelegate whenever the activity comes
        // back from being stopped.
        delegate.loadBannerAd(frameAds, adView);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity's own teardown runs.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Exits only on a second press within 1.5 s; a single press just shows the hint.
        if (isDoubleClick()) {
            super.onBackPressed();
        } else {
            showMessage("Press BACK again to exit");
        }
    }

    @Override
    protected void initView() {
        // Must run first, since presenter stays null until injection fills it and attachView needs
        // it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUpRecyclerViews();

        // login and loadPacks start two separate subscriptions; neither waits for the other, so
        // loading packs does not depend on the login result.
        presenter.login();
        presenter.loadPacks();
    }

    @Override
    protected void setupDelegate() {
        super.setupDelegate();
        // Created once here and reused by onRestart, so both banner loads target the same view.
        adView = new AdView(this);
        delegate.loadBannerAd(frameAds, adView);
        // Shows the interstitial 1 s after setup; any exception is caught and printed so an ad
        // failure does not end the activity.
        new Handler().postDelayed(() -> {
            try {
                delegate.showInterstitialAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000);
    }

    private void setUpRecyclerViews() {
        // One spacing value is used both to shrink the pack item width and as the grid spacing.
        int dimen = getResources().getDimensionPixelSize(R.dimen._6sdp);

        // Both adapters start with an empty mutable ArrayList, because replaceItems clears and
        // refills that same list in place.
        packAdapter = new PackAdapter(new ArrayList<>());
        packAdapter.setOnItemClickListener(this);
        // Item width is a quarter of the screen height minus five spacings; for example, a height
        // of 1920 px and a spacing of 12 px give 480 - 60 = 420 px.
        packAdapter.setItemWidth((int) (ScreenUtils.getScreenHeight(this) / 4f - dimen * 5));
        ViewUtils.setupHorizontalLayout(this, rvPack);
        rvPack.setAdapter(packAdapter);

        storeAdapter = new PackAdapter(new ArrayList<>());
        storeAdapter.setOnItemClickListener(this);
        ViewUtils.setupGridLayout(this, rvStore, SPAN_COUNT);
        rvStore.setAdapter(storeAdapter);
        rvStore.addItemDecoration(new GridSpacingItemDecoration(SPAN_COUNT, dimen, true, 0));
    }

    @Override
    public void showPacks(List<Pack> packs) {
        packAdapter.replaceItems(packs);
    }

    @Override
    public void showStorePacks(List<Pack> packs) {
        storeAdapter.replaceItems(packs);
    }

    /**
     * Call this after purchasing a pack successful
     *
     * @param packIndex the position of the pack in store
     */
    @Override
    public void onPackPurchased(int packIndex) {
        // The pack is read before removal because removeItem shifts the later entries down;
        // packIndex must still point at the pack the purchase was started for.
        Pack pack = storeAdapter.getItem(packIndex);
        // remove pack from store
        storeAdapter.removeItem(packIndex);
        // add pack to home
        packAdapter.addItem(pack);
    }

    @Override
    public void onItemClick(BaseListAdapter<Pack> adapter, View view, int position) {
        Pack pack = adapter.getItem(position);
        // The two adapter fields tell apart which list was tapped, since both lists use the same
        // PackAdapter class.
        if (adapter.equals(packAdapter)) {
            // start Pack screen
            openActivity(PackActivity.createIntent(this, pack));
        } else if (adapter.equals(storeAdapter)) {
            // show dialog to purchase the pack
            RewardDialog dialog = RewardDialog.newInstance(pack);
            dialog.setClaimListener(() -> {
                delegate.showRewardedAd(new AdRewardListener() {
                    @Override
                    public void onRewarded(RewardItem item) {
                        // start purchasing
                        presenter.purchasePack("" + storeAdapter.getItem(position).getPackId(), position);
                    }

                    @Override
                    public void onRewardFailed(int errorCode) {
                        showMessage("Failed to load ads");
                    }
                });
            });
            dialog.show(getSupportFragmentManager(), "reward");
        }
    }

    /**
     * Long clicks do nothing on either list.
     */
    @Override
    public void onItemLongClick(BaseListAdapter<Pack> adapter, View view, int position) {

    }

    /**
     * The promotion image shows an interstitial and a message, then hides itself, so it cannot be
     * tapped again until the layout is created anew.
     */
    @OnClick(R.id.image_promotions)
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.image_promotions:
                delegate.showInterstitialAd();
                showMessage(R.string.msg_click_ads);
                view.setVisibility(View.GONE);
                break;
        }
    }
}

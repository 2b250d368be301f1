/*
 * Hosts one pack's screen: it shows the pack's title and image, puts the question list in a
 * fragment container, and swaps in an answer view when showAnswer is called. Back presses go first
 * to the presenter, which counts them and may call showNativeAds on this activity. They then go to
 * the fragment navigator, which either pops a fragment or lets the activity finish. Ads are wired
 * through the inherited delegate, with a banner view placed in the ads frame.
 */
package com.lanneza.a100picsquizanswer.ui.pack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.lanneza.a100picsquizanswer.utils.FragmentNavigator;
import com.lanneza.a100picsquizanswer.utils.ImageLoader;
import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.ui.base.BaseActivity;
import com.lanneza.a100picsquizanswer.ui.pack.answer.AnswerFragment;
import com.lanneza.a100picsquizanswer.ui.pack.question.QuestionFragment;
import com.lanneza.onehundredpics.R;

public class PackActivity extends BaseActivity implements PackView {

    private static final String TAG = "PackActivity";
    /**
     * Intent key shared by createIntent and initView; the Pack is written and read under it as a
     * Parcelable.
     */
    private static final String EXTRA_PACK = "PACK";

    @BindView(R.id.image_pack)          ImageView imagePack;
    @BindView(R.id.frame_ads)           FrameLayout frameAds;
    @BindView(R.id.text_pack)           TextView textPack;
    @BindView(R.id.text_index)          TextView textIndex;

    @Inject
    PackMvpPresenter<PackView> presenter;

    private FragmentNavigator navigator;
    private AdView adView;

    public static Intent createIntent(Context context, Pack pack) {
        Intent intent = new Intent(context, PackActivity.class);
        intent.putExtra(EXTRA_PACK, pack);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Injection must come before attachView, because the presenter field is null until this
        // call fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        navigator = new FragmentNavigator(this, R.id.pack_content);

        // With no pack extra the header stays unset and no question fragment is added, leaving the
        // container empty.
        Pack pack = getIntent().getParcelableExtra(EXTRA_PACK);
        if (pack != null) {
            textPack.setText(pack.getTitle());
            textIndex.setVisibility(View.GONE);
            // For a pack id of 5 this loads the asset "packimages/5.png".
            ImageLoader.loadAssetImage(this, imagePack, "packimages/" + pack.getPackId() + ".png");
            navigator.addFragment(QuestionFragment.newInstance(pack.getPackId()), false);
        }
    }

    @Override
    protected void setupDelegate() {
        super.setupDelegate();
        // The ad view is created before the delegate's initView and is then handed to
        // attachAdView, which places it in frameAds.
        adView = new AdView(this);
        delegate.initView();
        delegate.attachAdView(frameAds, adView);
    }

    @Override
    public void onBackPressed() {
        // Every back press is counted, including one that ends up finishing the activity.
        presenter.handleBackClick();
        // The index label belongs to the answer view, so it is hidden whenever the user goes back.
        textIndex.setVisibility(View.GONE);
        if (!navigator.popFragment()) {
            finish();
        }
    }

    @OnClick({R.id.button_back, R.id.image_promotions})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.button_back: {
                onBackPressed();
                break;
            }
            case R.id.image_promotions: {
                delegate.showAds();
                showMessage(R.string.msg_click_ads);
                // Hiding the promotions image means it can be tapped only once for this view
                // instance.
                view.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void showAnswer(String image, String answer, int position) {
        // position is zero-based, so a position of 0 is shown as "#1".
        textIndex.setText(String.format("#%d", position + 1));
        textIndex.setVisibility(View.VISIBLE);
        // The answer fragment is added with the flag set to true, while the question fragment in
        // initView is added with false.
        navigator.addFragment(AnswerFragment.newInstance(image, answer), true);
    }

    @Override
    public void showNativeAds() {
        Log.d(TAG, "showNativeAds: ");
        delegate.showAds();
    }

}

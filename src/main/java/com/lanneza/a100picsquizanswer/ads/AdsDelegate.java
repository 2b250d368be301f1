package com.lanneza.a100picsquizanswer.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * The ads of one screen: the banner, the interstitial and the rewarded ad that pays for a pack.
 * BaseActivity creates it in setupDelegate().
 */
public class AdsDelegate {

    private final Activity activity;
    private final InterstitialAd interstitialAd;

    public AdsDelegate(Activity activity) {
        this.activity = activity;
        this.interstitialAd = new InterstitialAd(activity);
    }

    /**
     * Loads the interstitial, so that a later showInterstitialAd() can show it.
     */
    public void initView() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Puts the banner into the frame, unless it is there already, and loads it.
     */
    public void attachAdView(FrameLayout frameAds, AdView adView) {
        if (adView.getParent() == null) {
            frameAds.addView(adView);
        }
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadBannerAd(FrameLayout frameAds, AdView adView) {
        attachAdView(frameAds, adView);
    }

    /**
     * Shows the interstitial when one is loaded, else asks for the next one.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showAds() {
        showInterstitialAd();
    }

    /**
     * Loads a rewarded ad and shows it; the listener hears of the reward, or of the error code
     * when no ad loads.
     */
    public void showRewardedAd(AdRewardListener listener) {
        RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                rewardedVideoAd.show();
            }

            @Override
            public void onRewarded(RewardItem item) {
                listener.onRewarded(item);
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                listener.onRewardFailed(errorCode);
            }
        });
        rewardedVideoAd.loadAd(new AdRequest.Builder().build());
    }
}

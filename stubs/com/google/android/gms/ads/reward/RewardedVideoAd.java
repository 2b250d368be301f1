// Stand-in for Google Mobile Ads (not served here). A rewarded ad pays for a pack, so by default
// none loads: loadAd reports ERROR_CODE_NO_FILL. Only fillNext(), called by a test, makes the next
// load succeed; showing that ad then grants its reward.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private static RewardItem nextReward;

    private RewardedVideoAdListener listener;
    private RewardItem reward;

    /** Makes the next loadAd, of any instance, load an ad that grants this reward. */
    public static void fillNext(RewardItem reward) {
        nextReward = reward;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** The result reaches the listener on the main thread. */
    public void loadAd(AdRequest request) {
        reward = nextReward;
        nextReward = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reward == null) {
                listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            } else {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return reward != null;
    }

    public void show() {
        if (reward != null) {
            RewardItem granted = reward;
            reward = null;
            listener.onRewarded(granted);
        }
    }
}

package com.lanneza.a100picsquizanswer.ads;

import com.google.android.gms.ads.reward.RewardItem;

/**
 * Result of a rewarded ad.
 */
public interface AdRewardListener {

    void onRewarded(RewardItem item);

    void onRewardFailed(int errorCode);
}

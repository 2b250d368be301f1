// Stand-in for Google Mobile Ads (not served here): what a watched rewarded ad grants.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}

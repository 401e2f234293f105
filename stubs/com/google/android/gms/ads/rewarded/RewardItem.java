// Stand-in for the Google Mobile Ads reward item (none is ever granted).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}

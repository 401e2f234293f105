/*
 * Sets rewardEarned on the RewardAdLoadCallback it was built with and logs the reward;
 * RewardFullScreenCallback reads that same flag when the ad closes.
 */
package wallpapers.hdwallpapers.backgrounds.fragment;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import wallpapers.hdwallpapers.backgrounds.analytics.FirebaseAnalytics;

/**
 * Only records the reward. What it unlocks waits until the ad is dismissed.
 */
class RewardEarnedListener implements OnUserEarnedRewardListener {
    private final RewardAdLoadCallback callback;

    public RewardEarnedListener(RewardAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Writes to the shared callback, not to the fragment's own rewardEarned field.
        callback.rewardEarned = true;
        FirebaseAnalytics.logEventAdReward(callback.activity);
    }
}

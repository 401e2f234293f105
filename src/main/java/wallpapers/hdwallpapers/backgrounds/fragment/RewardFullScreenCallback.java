/*
 * Keeps SettingStore's full-screen flag in step with the rewarded ad: sets it when the ad shows
 * and clears it on dismissal or show failure. After dismissal, it calls the host's unlock when the
 * shared callback's rewardEarned is true.
 */
package wallpapers.hdwallpapers.backgrounds.fragment;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import wallpapers.hdwallpapers.backgrounds.R;

/**
 * On dismissal, what the gate holds proceeds only if the reward was earned. Closing the ad early
 * unlocks nothing.
 */
class RewardFullScreenCallback extends FullScreenContentCallback {
    private final RewardAdLoadCallback callback;

    public RewardFullScreenCallback(RewardAdLoadCallback rewardAdLoadCallback) {
        this.callback = rewardAdLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before unlock runs, so whatever unlock starts sees no ad in view.
        callback.store.setFullScreenIsInView(false);

        Log.e("Ads: ", "AdX: Reward Ads:  onAdDismissedFullScreenContent");
        if (callback.rewardEarned) {
            callback.host.unlock();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        callback.store.setFullScreenIsInView(false);

        Log.e("Ads: ", "AdX: Reward Ads:  onAdFailedToShowFullScreenContent");
        // Resets the shared flag, so a reward recorded earlier on this callback no longer counts.
        callback.rewardEarned = false;
        Toast.makeText(callback.activity, R.string.ad_not_load_try_again, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        callback.store.setFullScreenIsInView(true);
        Log.e("Ads: ", "AdX: Reward Ads:  onAdShowedFullScreenContent");
    }
}

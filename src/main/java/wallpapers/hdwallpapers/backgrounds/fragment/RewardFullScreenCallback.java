package wallpapers.hdwallpapers.backgrounds.fragment;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import wallpapers.hdwallpapers.backgrounds.R;

/**
 * On dismissal, the download proceeds only if the reward was earned. Closing the ad early unlocks
 * nothing.
 */
class RewardFullScreenCallback extends FullScreenContentCallback {
    private final RewardAdLoadCallback callback;

    public RewardFullScreenCallback(RewardAdLoadCallback rewardAdLoadCallback) {
        this.callback = rewardAdLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.store.setFullScreenIsInView(false);

        Log.e("Ads: ", "AdX: Reward Ads:  onAdDismissedFullScreenContent");
        if (callback.fragment.rewardEarned) {
            if (callback.fragment.isShared) {
                callback.fragment.openBottomSheet(callback.pd);
            } else {
                callback.fragment.downloadFile1(callback.pd);
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        callback.store.setFullScreenIsInView(false);

        Log.e("Ads: ", "AdX: Reward Ads:  onAdFailedToShowFullScreenContent");
        // A failed show grants no reward, so the user has to try again.
        callback.fragment.rewardEarned = false;
        Toast.makeText(callback.fragment.mActivity, R.string.ad_not_load_try_again, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        callback.store.setFullScreenIsInView(true);
        Log.e("Ads: ", "AdX: Reward Ads:  onAdShowedFullScreenContent");
    }
}

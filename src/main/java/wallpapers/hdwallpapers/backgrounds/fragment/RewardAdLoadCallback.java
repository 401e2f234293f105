package wallpapers.hdwallpapers.backgrounds.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.analytics.FirebaseAnalytics;

/**
 * Load result of the rewarded ad. The ad is shown only if the screen is still there and the pro
 * dialog is still open. Closing the dialog before loading finishes means the ad is never shown.
 */
public class RewardAdLoadCallback extends RewardedAdLoadCallback {

    /** The screen behind the gate (the double list, the photo screen) and what the reward unlocks. */
    public interface Host {
        boolean isAdded();

        void unlock();
    }

    public final Host host;
    public final Activity activity;
    public final SettingStore store;
    public final Dialog dialog;
    public boolean rewardEarned;

    public RewardAdLoadCallback(Host host, Activity activity, SettingStore store, Dialog dialog) {
        this.host = host;
        this.activity = activity;
        this.store = store;
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // The analytics call must not block the cleanup below.
        try {
            FirebaseAnalytics.logEventAdError(activity);
        } catch (Exception e) {

        }
        store.setFullScreenIsInView(false);

        Log.e("Ads: ", "AdX: Reward Ads: onAdFailedToLoad Code: " + loadAdError.getMessage() + " " + loadAdError.getCode());
        if (host.isAdded()) {
            // Handle the error.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            rewardEarned = false;
            Toast.makeText(activity, R.string.ad_not_load_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        FirebaseAnalytics.logEventAdLoad(activity);

        Log.e("Ads: ", "AdX: Reward Ads:  onAdLoaded");
        if (host.isAdded()) {
            // Reward Ads Callbacks
            if (dialog != null && dialog.isShowing()) {
                // Only an ad that is shown is in view; RewardFullScreenCallback clears it again.
                store.setFullScreenIsInView(true);
                dialog.dismiss();
                rewardedAd.show(activity, new RewardEarnedListener(this));

                // What the reward unlocks starts on dismissal in RewardFullScreenCallback, not here.
                rewardedAd.setFullScreenContentCallback(new RewardFullScreenCallback(this));
            }
        }
    }
}

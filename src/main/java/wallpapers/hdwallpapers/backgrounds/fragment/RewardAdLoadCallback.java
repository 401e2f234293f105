package wallpapers.hdwallpapers.backgrounds.fragment;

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
import wallpapers.hdwallpapers.backgrounds.model.PostDouble;

/**
 * Load result of the rewarded ad. The ad is shown only if the fragment is attached and the pro
 * dialog is still open. Closing the dialog before loading finishes means the ad is never shown.
 */
class RewardAdLoadCallback extends RewardedAdLoadCallback {

    public final DoubleFragment fragment;
    public final SettingStore store;
    public final Dialog dialog;
    public final PostDouble pd;

    public RewardAdLoadCallback(DoubleFragment fragment, SettingStore store, Dialog dialog, PostDouble pd) {
        this.fragment = fragment;
        this.store = store;
        this.dialog = dialog;
        this.pd = pd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // requireActivity throws when the fragment is detached, so the analytics call must not
        // block the cleanup below.
        try {
            FirebaseAnalytics.logEventAdError(fragment.requireActivity());
        } catch (Exception e) {

        }
        store.setFullScreenIsInView(false);

        Log.e("Ads: ", "AdX: Reward Ads: onAdFailedToLoad Code: " + loadAdError.getMessage() + " " + loadAdError.getCode());
        if (fragment.isAdded()) {
            // Handle the error.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            fragment.rewardEarned = false;
            Toast.makeText(fragment.mActivity, R.string.ad_not_load_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        FirebaseAnalytics.logEventAdLoad(fragment.requireActivity());
        store.setFullScreenIsInView(true);

        Log.e("Ads: ", "AdX: Reward Ads:  onAdLoaded");
        if (fragment.isAdded()) {
            // Reward Ads Callbacks
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                rewardedAd.show(fragment.mActivity, new RewardEarnedListener(this));

                // The download itself starts on dismissal in RewardFullScreenCallback, not here.
                rewardedAd.setFullScreenContentCallback(new RewardFullScreenCallback(this));
            }
        }
    }
}

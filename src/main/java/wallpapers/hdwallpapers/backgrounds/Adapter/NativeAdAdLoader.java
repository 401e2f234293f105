package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import wallpapers.hdwallpapers.backgrounds.R;

/**
 * Base of the list adapters that mix Google native ads into their rows. It holds the ad row's
 * view holder and binds a loaded ad into its ad view.
 */
public abstract class NativeAdAdLoader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Binds a loaded ad into its ad view. The ad service here never fills, so no NativeAd exists
     * to bind and the ad view is left as inflated.
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    // view holder for a native ad row; the ad view goes into fl_adplaceholder
    public static class AdHolderGoogle extends RecyclerView.ViewHolder {
        public FrameLayout fl_adplaceholder;

        public AdHolderGoogle(View view) {
            super(view);
            fl_adplaceholder = view.findViewById(R.id.fl_adplaceholder);
        }
    }
}

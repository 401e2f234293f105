package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.view.View;

/**
 * Toolbar cart of the cover list: opens the cart (fragment 6).
 */
public class CoverListCartClickListener implements View.OnClickListener {
    private final WallPaperCoverActivity activity;

    public CoverListCartClickListener(WallPaperCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SignUpCoverActivity.openActivity(activity, 6, 0, "", "", false);
    }
}

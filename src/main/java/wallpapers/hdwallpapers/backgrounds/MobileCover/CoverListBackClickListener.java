/*
 * Closes the cover-list activity when the toolbar back button is tapped; the activity is held only
 * so finish can be called on it.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.view.View;

/**
 * Toolbar back of the cover list.
 */
public class CoverListBackClickListener implements View.OnClickListener {
    private final WallPaperCoverActivity activity;

    public CoverListBackClickListener(WallPaperCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

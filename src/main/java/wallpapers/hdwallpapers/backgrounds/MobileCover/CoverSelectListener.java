package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.content.Intent;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter.MobileWallPaperDesign;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.MobileWallpaper;

/**
 * Opens the detail of the tapped cover for the list's brand and model; the first cell, the
 * add-image cell, opens the custom cover from the user's own photo.
 */
public class CoverSelectListener implements MobileWallPaperDesign.OnViewClick {
    private final WallPaperCoverActivity activity;

    public CoverSelectListener(WallPaperCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnItemClicked(MobileWallpaper.Datum item, int id) {
        Intent intent = new Intent(activity, id == 0 ? CusttomCoverImageAddActivity.class : CoverDetailActivity.class);
        intent.putExtra("CoverDetail", item);
        intent.putExtra("CatId", activity.catId);
        intent.putExtra("SubCatId", activity.subCatId);
        activity.startActivity(intent);
    }
}

/*
 * Keeps the adapter, the row's data and its position from when it was built; a click passes the
 * data and position to the adapter's listener. The position stays the value given at creation even
 * if rows later move.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.MobileWallpaper;

/**
 * Row tap of the cover grid, handed to the adapter's listener.
 */
public class CoverItemClickListener implements View.OnClickListener {
    private final MobileWallPaperDesign adapter;
    private final MobileWallpaper.Datum item;
    private final int position;

    public CoverItemClickListener(MobileWallPaperDesign adapter, MobileWallpaper.Datum item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.OnItemClicked(item, position);
    }
}

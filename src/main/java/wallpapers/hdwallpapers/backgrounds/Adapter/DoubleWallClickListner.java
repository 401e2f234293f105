package wallpapers.hdwallpapers.backgrounds.Adapter;

import wallpapers.hdwallpapers.backgrounds.model.PostDouble;

/**
 * Tap on a double pair's download icon.
 */
public interface DoubleWallClickListner {
    void onDoubleWall(PostDouble post, int type);
}

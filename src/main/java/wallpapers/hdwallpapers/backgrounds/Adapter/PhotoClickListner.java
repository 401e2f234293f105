/*
 * Callback that receives the clicked Post together with a Boolean isAd flag.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import wallpapers.hdwallpapers.backgrounds.model.Post;

public interface PhotoClickListner {
    void clickOnWallpaper(Post wallpaper,Boolean isAd);
}

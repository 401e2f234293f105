/*
 * Declares six callbacks for a home screen: one for a tapped wallpaper post and five "more"
 * actions, each given a view and an int.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.model.Post;

public interface HomeCallbackListener {
    void clickOnWallpaper(Post post, Boolean bool);

    void onMoreCategory(View view, int i);

    void onMoreLiveWallpaper(View view, int i);

    void onMoreRingToneCategory(View view, int i);

    void onMoreRingtone(View view, int i);

    void onMoreWallpaper(View view, int i);
}

/*
 * Same click callback, but for the ringtone model's Category, with an isNext flag.
 */
package wallpapers.hdwallpapers.backgrounds.Utils;

import wallpapers.hdwallpapers.backgrounds.model.ringtone.Category;

public interface CategoryRingtoneCallback {

    void clickCategory(Category category, boolean isNext);
}

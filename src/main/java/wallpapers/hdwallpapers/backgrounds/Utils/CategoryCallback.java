/*
 * Callback for a clicked category of the main model type, with an isNext flag.
 */
package wallpapers.hdwallpapers.backgrounds.Utils;

import wallpapers.hdwallpapers.backgrounds.model.Category;

public interface CategoryCallback {

    void clickCategory(Category category, boolean isNext);
}

/*
 * Base class holding one public untyped Object, which Room skips because of @Ignore, with plain
 * getter and setter.
 */
package wallpapers.hdwallpapers.backgrounds.model;

import androidx.room.Ignore;

public class MoPubAdModel {
    @Ignore
    public Object nativeAdMoPub = null;

    public Object getNativeAdMoPub() {
        return nativeAdMoPub;
    }

    public void setNativeAdMoPub(Object nativeAdMoPub) {
        this.nativeAdMoPub = nativeAdMoPub;
    }
}

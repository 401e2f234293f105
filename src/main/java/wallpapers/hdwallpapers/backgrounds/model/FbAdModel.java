/*
 * Adds a second untyped Object slot to MoPubAdModel; the NativeAdFB accessors read and write the
 * field nativeAdG.
 */
package wallpapers.hdwallpapers.backgrounds.model;

import androidx.room.Ignore;

public class FbAdModel extends MoPubAdModel {

    @Ignore
    public Object nativeAdG = null;

    public Object getNativeAdFB() {
        return nativeAdG;
    }

    public void setNativeAdFB(Object nativeAdFB) {
        this.nativeAdG = nativeAdFB;
    }
}

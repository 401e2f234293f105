package wallpapers.hdwallpapers.backgrounds.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A pair of wallpapers set together: d1/d2 are the two image paths and id1/id2 their ids. The ad
 * flags are set in code, not read from JSON; the ad object itself lives in nativeAdG.
 */
public class PostDouble extends FbAdModel implements IModel, Serializable {

    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("pro")
    @Expose
    private String pro;
    @SerializedName("d1")
    @Expose
    private String d1;
    @SerializedName("d2")
    @Expose
    private String d2;
    @SerializedName("id1")
    @Expose
    private String id1;
    @SerializedName("id2")
    @Expose
    private String id2;

    public boolean nativeAd = false;
    private boolean isFacebook;

    public String getD1() {
        return d1;
    }

    public String getD2() {
        return d2;
    }

    public String getId1() {
        return id1;
    }

    public String getId2() {
        return id2;
    }

    public boolean getNativeAd() {
        return nativeAd;
    }

    public Object getNativeAdG() {
        return nativeAdG;
    }

    public String getPostId() {
        return postId;
    }

    public String getPro() {
        return pro;
    }

    public void setFacebook(boolean facebook) {
        isFacebook = facebook;
    }

    public void setNativeAd(boolean nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setNativeAdG(Object nativeAdG) {
        this.nativeAdG = nativeAdG;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}

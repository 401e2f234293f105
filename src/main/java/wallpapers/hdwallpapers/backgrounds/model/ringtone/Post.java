/*
 * Describes one ringtone entry as Gson reads it from JSON: its id, owner, category, image, mp3
 * link, creator fields, favourite flag and pro value, extending FbAdModel. Besides the JSON fields
 * it carries three flags that are set in code: nativeAd and whether the entry is tied to Facebook
 * or MoPub.
 */
package wallpapers.hdwallpapers.backgrounds.model.ringtone;

import android.text.TextUtils;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import wallpapers.hdwallpapers.backgrounds.model.FbAdModel;
import wallpapers.hdwallpapers.backgrounds.model.IModel;

public class Post extends FbAdModel implements IModel, Serializable {

    /**
     * Kept as a string flag defaulting to "0"; getIs_fav also turns a null or empty value, such as
     * one stored by setIs_fav(null), back into "0".
     */
    @Expose
    @SerializedName("is_fav")
    private String is_fav = "0";

    @SerializedName("category")
    @Expose
    private String category;
    /**
     * The creator fields are typed Object so Gson accepts any JSON value here, whether string,
     * number, object or null, without failing on a type mismatch.
     */
    @SerializedName("creater_link")
    @Expose
    private Object createrLink;
    @SerializedName("creater_name")
    @Expose
    private Object createrName;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("mp3")
    @Expose
    private String mp3;
    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public boolean nativeAd = false;

    private boolean isFacebook;
    private boolean isMoPub;

    /**
     * Besides its JSON key, pro is mapped to the Room column named pro.
     */
    @SerializedName("pro")
    @ColumnInfo(name = "pro")
    @Expose
    private String pro;

    public String getCategory() {
        return category;
    }

    public Object getCreaterLink() {
        return createrLink;
    }

    public Object getCreaterName() {
        return createrName;
    }

    /**
     * getImage and setImage read and write the field bound to the JSON key img.
     */
    public String getImage() {
        return img;
    }

    public String getIs_fav() {
        if (TextUtils.isEmpty(is_fav)) {
            return "0";
        }
        return is_fav;
    }

    public String getMp3() {
        return mp3;
    }

    public boolean getNativeAd() {
        return nativeAd;
    }

    public String getPostId() {
        return postId;
    }

    public String getPro() {
        return pro;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isFacebook() {
        return isFacebook;
    }

    public boolean isMoPub() {
        return isMoPub;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreaterLink(Object createrLink) {
        this.createrLink = createrLink;
    }

    public void setCreaterName(Object createrName) {
        this.createrName = createrName;
    }

    public void setFacebook(boolean facebook) {
        isFacebook = facebook;
    }

    public void setImage(String img) {
        this.img = img;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public void setMoPub(boolean moPub) {
        isMoPub = moPub;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public void setNativeAd(boolean nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}

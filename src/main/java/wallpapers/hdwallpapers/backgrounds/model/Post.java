/*
 * Holds one post record that Room keeps as a table row and Gson reads from and writes to JSON.
 * Most fields carry matching names in @ColumnInfo and @SerializedName, so each JSON key lines up
 * with a database column of the same name. Most values, including sizes and counts, are kept as
 * Strings, while a few flags are booleans and the row key is an int. The only logic is in
 * getPostId, which falls back from postId to live_id, and in getIs_fav, which turns an empty flag
 * into "0"; every other method reads or writes one field.
 */
package wallpapers.hdwallpapers.backgrounds.model;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity()
public class Post extends FbAdModel implements IModel, Serializable {


    @ColumnInfo(name = "user_id")
    @SerializedName("user_id")
    @Expose
    private String user_id;

    /**
     * Second source for the post id: getPostId returns this when postId is null or empty.
     */
    @ColumnInfo(name = "live_id")
    @SerializedName("live_id")
    @Expose
    private String live_id;
    /**
     * Seven fields have a _webp twin: seconds, hours, minutes, mask, dialpad, background and
     * back_background. Each twin has its own column and JSON key, and nothing in this class keeps
     * the two in step.
     */
    @ColumnInfo(name = "seconds_webp")
    @SerializedName("seconds_webp")
    @Expose
    private String seconds_webp;

    @ColumnInfo(name = "hours_webp")
    @SerializedName("hours_webp")
    @Expose
    private String hours_webp;

    @ColumnInfo(name = "minutes_webp")
    @SerializedName("minutes_webp")
    @Expose
    private String minutes_webp;

    /**
     * A String rather than a boolean, stored under the capitalised name Is_Ai as both column and
     * JSON key.
     */
    @ColumnInfo(name = "Is_Ai")
    @SerializedName("Is_Ai")
    @Expose
    private String Is_Ai;

    private boolean isFacebook;

    private boolean isMoPub;


    public boolean isMoPub() {
        return isMoPub;
    }

    public void setMoPub(boolean moPub) {
        isMoPub = moPub;
    }

    /**
     * Public and initialised to false, as are socialState, customAdd and isSync. A Post made by
     * its no-argument constructor therefore reads false here, and so does one Gson builds from
     * JSON that lacks the key.
     */
    @ColumnInfo(name = "nativeAd")
    @SerializedName("nativeAd")
    @Expose
    public boolean nativeAd = false;

    @ColumnInfo(name = "socialState")
    @SerializedName("socialState")
    @Expose
    public boolean socialState = false;

    @ColumnInfo(name = "mask")
    @SerializedName("mask")
    @Expose
    private String mask;

    @ColumnInfo(name = "mask_webp")
    @SerializedName("mask_webp")
    @Expose
    private String mask_webp;

    @ColumnInfo(name = "seconds")
    @SerializedName("seconds")
    @Expose
    private String seconds;
    @ColumnInfo(name = "hours")
    @SerializedName("hours")
    @Expose
    private String hours;
    @ColumnInfo(name = "minutes")
    @SerializedName("minutes")
    @Expose
    private String minutes;

    @ColumnInfo(name = "pro")
    @SerializedName("pro")
    @Expose
    private String pro;
    @ColumnInfo(name = "vid")
    @SerializedName("vid")
    @Expose
    private String vid;

    @ColumnInfo(name = "profile_pic")
    @SerializedName("profile_pic")
    @Expose
    private String profile_pic;

    @ColumnInfo(name = "webp")
    @SerializedName("webp")
    @Expose
    private String webp;
    @ColumnInfo(name = "back_background")
    @SerializedName("back_background")
    @Expose
    private String back_background;
    @ColumnInfo(name = "back_background_webp")
    @SerializedName("back_background_webp")
    @Expose
    private String back_background_webp;
    /**
     * Starts at "0", but setIs_fav can still store null or "", which is why getIs_fav checks again
     * before returning.
     */
    @ColumnInfo(name = "is_fav")
    @SerializedName("is_fav")
    @Expose
    private String is_fav = "0";
    /**
     * width and height are text, so code that needs numbers must parse them and handle null or
     * non-numeric values.
     */
    @ColumnInfo(name = "width")
    @SerializedName("width")
    @Expose
    private String width;
    @ColumnInfo(name = "height")
    @SerializedName("height")
    @Expose
    private String height;
    @ColumnInfo(name = "like")
    @SerializedName("like")
    @Expose
    private String like;
    @ColumnInfo(name = "follow")
    @SerializedName("follow")
    @Expose
    private String follow;

    @ColumnInfo(name = "dialpad")
    @SerializedName("dialpad")
    @Expose
    private String dialpad;
    @ColumnInfo(name = "dialpad_webp")
    @SerializedName("dialpad_webp")
    @Expose
    private String dialpad_webp;
    @ColumnInfo(name = "creater_name")
    @SerializedName("creater_name")
    @Expose
    private String creater_name;
    @SerializedName("background")
    @Expose
    @ColumnInfo(name = "background")
    private String background;

    @SerializedName("background_webp")
    @Expose
    @ColumnInfo(name = "background_webp")
    private String background_webp;

    @ColumnInfo(name = "download")
    @SerializedName("download")
    @Expose
    private String download;
    /**
     * With autoGenerate, Room treats 0 as unset and assigns the next row id on insert. A new Post
     * therefore inserts as a fresh row, while a Post carrying an existing id addresses that row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Starts as "" rather than null, so getCreater_link returns an empty string when nothing sets
     * it.
     */
    @SerializedName("creater_link")
    @Expose
    @ColumnInfo(name = "creater_link")
    private String creater_link = "";
    @ColumnInfo(name = "type")
    @SerializedName("type")
    @Expose
    private String type;
    @ColumnInfo(name = "img")
    @SerializedName("img")
    @Expose
    private String img;
    /**
     * download_id, sr_no, isDownloading and progress carry no annotations. Room still keeps them
     * as columns named after the fields, and no JSON key is declared for them.
     */
    private String download_id;
    private int sr_no;
    private boolean isDownloading;
    /**
     * Stored under post_id and read through getPostId, which may substitute live_id.
     */
    @SerializedName("post_id")
    @Expose
    @ColumnInfo(name = "post_id")
    private String postId;
    @SerializedName("customAdd")
    @Expose
    @ColumnInfo(name = "customAdd")
    public boolean customAdd = false;
    @SerializedName("isSync")
    @Expose
    @ColumnInfo(name = "isSync")
    public boolean isSync = false;
    private String progress;
    @SerializedName("category")
    @Expose
    @ColumnInfo(name = "category")
    private String category;
    @ColumnInfo(name = "name")
    @SerializedName("name")
    @Expose
    private String name;

    public String getBack_background() {
        return back_background;
    }

    public String getBackground() {
        return background;
    }

    public String getCategory() {
        return category;
    }

    public String getCreater_name() {
        return creater_name;
    }

    public String getDialpad() {
        return dialpad;
    }

    public String getDownload() {
        return download;
    }

    public String getDownload_id() {
        return download_id;
    }

    public String getFollow() {
        return follow;
    }

    public String getHeight() {
        return height;
    }

    public String getHours() {
        return hours;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getLike() {
        return like;
    }

    public String getMask() {
        return mask;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getName() {
        return name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getProgress() {
        return progress;
    }

    public String getSeconds() {
        return seconds;
    }

    public int getSr_no() {
        return sr_no;
    }

    public String getType() {
        return type;
    }

    public String getVid() {
        return vid;
    }

    public String getWebp() {
        return webp;
    }

    public String getWidth() {
        return width;
    }


    public boolean isDownloading() {
        return isDownloading;
    }

    public void setBack_background(String back_background) {
        this.back_background = back_background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreater_name(String creater_name) {
        this.creater_name = creater_name;
    }

    public void setDialpad(String dialpad) {
        this.dialpad = dialpad;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setDownload_id(String download_id) {
        this.download_id = download_id;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    /**
     * Changing id changes which row Room's update or delete will target for this object.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public void setSr_no(int sr_no) {
        this.sr_no = sr_no;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setWebp(String webp) {
        this.webp = webp;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Returns the first non-empty value of postId and live_id: postId "" with live_id "57" gives
     * "57", and postId "9" gives "9" whatever live_id holds. When both are null or empty it
     * returns postId itself, so the result can still be null or "".
     */
    public String getPostId() {
        if (!TextUtils.isEmpty(postId))
            return postId;
        else if (!TextUtils.isEmpty(live_id)) {
            return live_id;
        } else
            return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public boolean getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(boolean nativeAd) {
        this.nativeAd = nativeAd;
    }

    public boolean getCustomAdd() {
        return customAdd;
    }

    public void setCustomAdd(boolean customAdd) {
        this.customAdd = customAdd;
    }

    public boolean isFacebook() {
        return isFacebook;
    }

    public void setFacebook(boolean facebook) {
        isFacebook = facebook;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public String getMask_webp() {
        return mask_webp;
    }

    public void setMask_webp(String mask_webp) {
        this.mask_webp = mask_webp;
    }

    /**
     * Never returns null or "": after setIs_fav(null) or setIs_fav("") it reports "0", and
     * otherwise it returns the stored text, e.g. "1", unchanged.
     */
    public String getIs_fav() {
        if (TextUtils.isEmpty(is_fav))
            return "0";
        return is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public boolean isSocialState() {
        return socialState;
    }

    public void setSocialState(boolean socialState) {
        this.socialState = socialState;
    }

    public String getCreater_link() {
        return creater_link;
    }

    public void setCreater_link(String creater_link) {
        this.creater_link = creater_link;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getSeconds_webp() {
        return seconds_webp;
    }

    public String getHours_webp() {
        return hours_webp;
    }

    public String getMinutes_webp() {
        return minutes_webp;
    }

    public void setSeconds_webp(String seconds_webp) {
        this.seconds_webp = seconds_webp;
    }

    public void setHours_webp(String hours_webp) {
        this.hours_webp = hours_webp;
    }

    public void setMinutes_webp(String minutes_webp) {
        this.minutes_webp = minutes_webp;
    }

    public String getDialpad_webp() {
        return dialpad_webp;
    }

    public void setDialpad_webp(String dialpad_webp) {
        this.dialpad_webp = dialpad_webp;
    }

    public String getBack_background_webp() {
        return back_background_webp;
    }

    public void setBack_background_webp(String back_background_webp) {
        this.back_background_webp = back_background_webp;
    }

    public String getIs_Ai() {
        return Is_Ai;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so this line
     * writes the field Is_Ai.
     */
    public void setIs_Ai(String is_Ai) {
        Is_Ai = is_Ai;
    }

    public String getBackground_webp() {
        return background_webp;
    }

    public void setBackground_webp(String background_webp) {
        this.background_webp = background_webp;
    }
}

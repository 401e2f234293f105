/*
 * Plain holder that Gson fills from the category_list.php reply, and that can be serialized whole.
 * Getters return the stored lists themselves and setters replace them, so a caller that changes a
 * returned list changes this object. Any list is null until the JSON or a setter supplies it.
 */
package wallpapers.hdwallpapers.backgrounds.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's state as the server keeps it: ids of downloaded and viewed posts, liked posts, the
 * category lists and the app settings. downloadRingTone is kept on the device only.
 */
public class UserInfo implements Serializable {

    /**
     * download and view hold post ids as strings, while like holds whole Post objects.
     */
    @SerializedName("download")
    @Expose
    private List<String> download;
    /**
     * Unlike every other field here, this one has no SerializedName or Expose annotation.
     */
    private List<String> downloadRingTone;
    @SerializedName("view")
    @Expose
    private List<String> view;
    @SerializedName("like")
    @Expose
    private List<Post> like;
    @SerializedName("category")
    @Expose
    private List<Category> category;
    @SerializedName("daily_category")
    @Expose
    private List<Category> daily_category;
    @SerializedName("trending_category")
    @Expose
    private List<Category> trending_category;
    /**
     * The settings arrive as a list, although AppListInfoModel carries a single AppSettings under
     * data.
     */
    @SerializedName("app_settings")
    @Expose
    private List<AppSettings> app_settings;

    public List<AppSettings> getApp_settings() {
        return app_settings;
    }

    public List<Category> getCategory() {
        return category;
    }

    public List<Category> getDaily_category() {
        return daily_category;
    }

    public List<String> getDownload() {
        return download;
    }

    public List<String> getDownloadRingTone() {
        return downloadRingTone;
    }

    public List<Post> getLike() {
        return like;
    }

    public List<Category> getTrending_category() {
        return trending_category;
    }

    public List<String> getView() {
        return view;
    }

    /**
     * This setter and the ones below store the list reference they are given, without copying it.
     */
    public void setApp_settings(List<AppSettings> app_settings) {
        this.app_settings = app_settings;
    }

    public void setCategory(List<Category> category) {
        this.category = category;
    }

    public void setDaily_category(List<Category> daily_category) {
        this.daily_category = daily_category;
    }

    public void setDownload(List<String> download) {
        this.download = download;
    }

    public void setDownloadRingTone(List<String> downloadRingTone) {
        this.downloadRingTone = downloadRingTone;
    }

    public void setLike(List<Post> like) {
        this.like = like;
    }

    public void setTrending_category(List<Category> trending_category) {
        this.trending_category = trending_category;
    }

    public void setView(List<String> view) {
        this.view = view;
    }
}

/*
 * Holds one JSON response that Gson fills by the @SerializedName keys: a message, a status code
 * and five lists of wallpaper posts, live wallpaper posts, wallpaper categories, ringtone
 * categories and ringtone posts. Each list starts empty, so a key absent from the JSON leaves an
 * empty list rather than null, though the setters can still store null. The getters hand back the
 * stored list itself, not a copy.
 */
package wallpapers.hdwallpapers.backgrounds.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.Post;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Category;

public class HomeModel implements IModel, Serializable {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("you_may_mised_wallpaper")
    @Expose
    private List<Post> youMayMisedWallpaper = new ArrayList<>();
    /**
     * This key and the trendingRingtone key contain spaces and must match the JSON exactly, spaces
     * and case included.
     */
    @SerializedName("Trending ringtone category")
    @Expose
    private List<Category> trendingRingtoneCategory = new ArrayList<>();
    @SerializedName("livewallpaper")
    @Expose
    private List<Post> livewallpaper = new ArrayList<>();
    @SerializedName("wallpaper_category")
    @Expose
    private List<wallpapers.hdwallpapers.backgrounds.model.Category> wallpaperCategory = new ArrayList<>();
    @SerializedName("trending ringtone")
    @Expose
    private List<wallpapers.hdwallpapers.backgrounds.model.ringtone.Post> trendingRingtone = new ArrayList<>();

    public List<Post> getLivewallpaper() {
        return livewallpaper;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        // A missing or null status reads as 0, so callers can unbox the result without a null
        // check.
        if(status == null)
            return 0;
        return status;
    }

    public List<wallpapers.hdwallpapers.backgrounds.model.ringtone.Post> getTrendingRingtone() {
        return trendingRingtone;
    }

    public List<Category> getTrendingRingtoneCategory() {
        return trendingRingtoneCategory;
    }

    public List<wallpapers.hdwallpapers.backgrounds.model.Category> getWallpaperCategory() {
        return wallpaperCategory;
    }

    public List<Post> getYouMayMisedWallpaper() {
        return youMayMisedWallpaper;
    }

    public void setLivewallpaper(List<Post> livewallpaper) {
        this.livewallpaper = livewallpaper;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTrendingRingtone(List<wallpapers.hdwallpapers.backgrounds.model.ringtone.Post> trendingRingtone) {
        this.trendingRingtone = trendingRingtone;
    }

    public void setTrendingRingtoneCategory(List<Category> trendingRingtoneCategory) {
        this.trendingRingtoneCategory = trendingRingtoneCategory;
    }

    public void setWallpaperCategory(List<wallpapers.hdwallpapers.backgrounds.model.Category> wallpaperCategory) {
        this.wallpaperCategory = wallpaperCategory;
    }

    public void setYouMayMisedWallpaper(List<Post> youMayMisedWallpaper) {
        this.youMayMisedWallpaper = youMayMisedWallpaper;
    }

}

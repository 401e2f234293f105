/*
 * Holds one feed response as deserialized by Gson: five lists of posts and categories plus a
 * custom-ad flag. The trending ringtone list and its category list use the Post and Category types
 * from the ringtone package, while the others use this package's types. The same simple names
 * therefore refer to different classes. The class is marked as a Room entity and implements
 * Serializable.
 */
package wallpapers.hdwallpapers.backgrounds.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Entity
public class CustomPost implements IModel, Serializable
{
    @SerializedName("you_may_mised_wallpaper")
    @Expose
    private List<Post> youMayMisedWallpaper = null;
    @SerializedName("Trending ringtone category")
    @Expose
    private List<wallpapers.hdwallpapers.backgrounds.model.ringtone.Category> trendingRingtoneCategory = null;
    @SerializedName("livewallpaper")
    @Expose
    private List<Post> livewallpaper = null;
    @SerializedName("wallpaper_category")
    @Expose
    private List<wallpapers.hdwallpapers.backgrounds.model.Category> wallpaperCategory = null;
    @SerializedName("trending ringtone")
    @Expose
    private List<wallpapers.hdwallpapers.backgrounds.model.ringtone.Post> trendingRingtone = null;

    /**
     * This is the only field given a Room column name. Unlike the lists it defaults to false, and
     * it stays false unless the JSON or setCustomAdd changes it.
     */
    @Expose
    @SerializedName("customAdd")
    @ColumnInfo(name = "customAdd")
    public boolean customAdd = false;
    public boolean getCustomAdd()
    {
        return customAdd;
    }

    public List<Post> getLivewallpaper()
    {
        return livewallpaper;
    }

    public List<wallpapers.hdwallpapers.backgrounds.model.ringtone.Post> getTrendingRingtone()
    {
        return trendingRingtone;
    }

    public List<wallpapers.hdwallpapers.backgrounds.model.ringtone.Category> getTrendingRingtoneCategory()
    {
        return trendingRingtoneCategory;
    }

    public List<wallpapers.hdwallpapers.backgrounds.model.Category> getWallpaperCategory()
    {
        return wallpaperCategory;
    }

    public List<Post> getYouMayMisedWallpaper()
    {
        return youMayMisedWallpaper;
    }

    private int rowType;

    public void setCustomAdd(boolean customAdd)
    {
        this.customAdd = customAdd;
    }

    public void setLivewallpaper(List<Post> livewallpaper)
    {
        this.livewallpaper = livewallpaper;
    }

    public void setTrendingRingtone(List<wallpapers.hdwallpapers.backgrounds.model.ringtone.Post> trendingRingtone)
    {
        this.trendingRingtone = trendingRingtone;
    }

    public void setTrendingRingtoneCategory(List<wallpapers.hdwallpapers.backgrounds.model.ringtone.Category> trendingRingtoneCategory)
    {
        this.trendingRingtoneCategory = trendingRingtoneCategory;
    }

    public void setWallpaperCategory(List<wallpapers.hdwallpapers.backgrounds.model.Category> wallpaperCategory)
    {
        this.wallpaperCategory = wallpaperCategory;
    }

    public void setYouMayMisedWallpaper(List<Post> youMayMisedWallpaper)
    {
        this.youMayMisedWallpaper = youMayMisedWallpaper;
    }
}

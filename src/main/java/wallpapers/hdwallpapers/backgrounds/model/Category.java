package wallpapers.hdwallpapers.backgrounds.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wallpaper category. image is a file name under the image host; webp_1 is set when a webp copy
 * exists. link, when set, is opened instead of the category list.
 */
public class Category implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("webp_1")
    @Expose
    private String webp1;
    @SerializedName("link")
    @Expose
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getWebp1() {
        return webp1;
    }
}

package wallpapers.hdwallpapers.backgrounds.model.ringtone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Ringtone category. The name is also the "category" filter sent to the ringtone list; image is
 * a file name under the image host's category folder.
 */
public class Category implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}

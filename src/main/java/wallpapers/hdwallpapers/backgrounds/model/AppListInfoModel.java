package wallpapers.hdwallpapers.backgrounds.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of splash.php carrying the app settings under "data".
 */
public class AppListInfoModel implements IModel, Serializable {

    @SerializedName("data")
    @Expose
    private AppSettings data;

    public AppSettings getData() {
        return data;
    }
}

package wallpapers.hdwallpapers.backgrounds.model.ringtone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import wallpapers.hdwallpapers.backgrounds.model.IModel;

/**
 * Reply with a numeric status, 1 for success. A missing status reads as 0.
 */
public class IModelInAppNo implements IModel, Serializable {

    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}

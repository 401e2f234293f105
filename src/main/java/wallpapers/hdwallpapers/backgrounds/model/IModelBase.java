package wallpapers.hdwallpapers.backgrounds.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply that only reports a status, "1" for success.
 */
public class IModelBase implements IModel, Serializable {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}

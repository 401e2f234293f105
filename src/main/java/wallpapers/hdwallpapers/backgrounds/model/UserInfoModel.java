package wallpapers.hdwallpapers.backgrounds.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of category_list.php: a status ("1" for success) and the user's state under "data".
 */
public class UserInfoModel implements IModel, Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}

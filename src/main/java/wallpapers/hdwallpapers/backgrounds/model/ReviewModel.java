/*
 * Holds a status code and a message that Gson reads from JSON; before parsing, status is 0 and msg
 * is null.
 */
package wallpapers.hdwallpapers.backgrounds.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReviewModel implements Serializable {
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("msg")
    @Expose
    public String msg;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public ReviewModel() {
        this.status = status;
        this.msg = msg;
    }
}

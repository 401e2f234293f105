package wallpapers.hdwallpapers.backgrounds.model.ringtone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.model.IModel;

/**
 * One page of ringtones with the ringtone categories. status is 1 when the page has data.
 */
public class RingToneResponse implements IModel, Serializable {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Null when the reply has no "post" key.
     */
    @SerializedName("post")
    @Expose
    private List<Post> post = null;
    /**
     * Null when the reply has no "category" key.
     */
    @SerializedName("category")
    @Expose
    private List<Category> category = null;

    public List<Category> getCategory() {
        return category;
    }

    public String getMsg() {
        return msg;
    }

    public List<Post> getPost() {
        return post;
    }

    public int getStatus() {
        return status;
    }
}

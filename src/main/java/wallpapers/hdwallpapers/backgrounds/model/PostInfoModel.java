package wallpapers.hdwallpapers.backgrounds.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of wallpaper posts. status is 1 when the page has data; response holds the raw body
 * of page 1 so it can be cached.
 */
public class PostInfoModel implements IModel, Serializable {

    @SerializedName("response")
    @Expose
    private String response;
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

    public String getMsg() {
        return msg;
    }

    public List<Post> getPost() {
        return post;
    }

    public String getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}

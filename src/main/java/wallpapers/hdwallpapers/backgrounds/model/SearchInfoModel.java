package wallpapers.hdwallpapers.backgrounds.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of search results. status is "1" when posts were found.
 */
public class SearchInfoModel implements IModel, Serializable {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private String status;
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

    public String getStatus() {
        return status;
    }
}

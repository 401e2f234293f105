package wallpapers.hdwallpapers.backgrounds.model.fav;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.Post;

/**
 * One page of the user's favourite posts. status is "1" for success.
 */
public class FavListModel implements IModel, Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply has no "liked_post" key.
     */
    @SerializedName("liked_post")
    @Expose
    private List<Post> liked_post = null;

    public List<Post> getLiked_post() {
        return liked_post;
    }

    public String getStatus() {
        return status;
    }
}

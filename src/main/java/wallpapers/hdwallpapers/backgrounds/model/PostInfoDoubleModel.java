/*
 * Carries one JSON reply that Gson fills: response and msg as text, status as an int, and post as
 * a list of PostDouble items. post starts null, so a reply without that key makes getPost return
 * null, and callers must check before looping over it.
 */
package wallpapers.hdwallpapers.backgrounds.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostInfoDoubleModel implements IModel, Serializable {

    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("post")
    @Expose
    private List<PostDouble> post = null;

    public String getMsg() {
        return msg;
    }

    public List<PostDouble> getPost() {
        return post;
    }

    public String getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPost(List<PostDouble> post) {
        this.post = post;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

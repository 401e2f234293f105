/*
 * Requests one page of posts from a caller-supplied URL and reads the reply into a PostInfoModel.
 * The constructor always sends user_id from SettingStore, plus page, device_id, type and used_ids.
 * It adds post_id only when non-empty, and category only when it is neither empty nor "-1". The
 * page value is kept so onResponseReceived can attach the raw JSON to the model only for the first
 * page. All other hooks are empty or return null or 0.
 */
package wallpapers.hdwallpapers.backgrounds.WebServices;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.Logger;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.PostInfoModel;

public class PostListWebservice extends CommunicationManager {

    private final Context context;
    /**
     * Read in onResponseReceived to decide whether to keep the raw body. For example, "1" keeps it
     * and "2" does not.
     */
    private final String page;
    private final String category;
    private final String api;

    public PostListWebservice(Context inContext, String url, String page, String deviceId, String type, String category, String usedIds, String postId,
                              IWebServiceCallback inCallbackListener) {
        super(inContext, url, inCallbackListener);
        this.context = inContext;
        this.page = page;
        this.category = category;
        this.api = url;
        // The user id is taken from SettingStore at construction, not from an argument, so a later
        // change to the stored id does not affect this request.
        addRequestParameters("user_id", SettingStore.getInstance(inContext).getUserID());
        addRequestParameters("page", page);

        // TextUtils.isEmpty treats both null and "" as empty, so either one omits post_id.
        if (!TextUtils.isEmpty(postId)) {
            addRequestParameters("post_id", postId);
        }

        addRequestParameters("device_id", deviceId);
        addRequestParameters("type", type);
        addRequestParameters("used_ids", usedIds);

        // "-1" stands for no category filter
        if (!TextUtils.isEmpty(category) && !category.equalsIgnoreCase("-1")) {
            addRequestParameters("category", category);
        } else {
            Logger.e("ct", "fdafd");
        }
    }

    /**
     * On any Gson exception the empty PostInfoModel is returned, so onResponseReceived gets a
     * non-null object when parsing throws.
     */
    public static PostInfoModel parseResponse(String inDatainputStream) {
        PostInfoModel info = new PostInfoModel();
        try {
            info = new Gson().fromJson(inDatainputStream, PostInfoModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    @Override
    public PostInfoModel onResponseReceived(String inDatainputStream) {
        PostInfoModel info = new PostInfoModel();
        info = parseResponse(inDatainputStream);
        // Page "1" (ignoring case) stores the raw text in the model via setResponse. For page "2"
        // or a null page, the model holds only the parsed fields.
        if (!TextUtils.isEmpty(page) && page.equalsIgnoreCase("1")) {

            info.setResponse(inDatainputStream);
        }
        return info;
    }

    @Override
    public void onCheckStatusCode(int statusCode, String errorStream) {

    }

    @Override
    public InputStream onDataRequested() {
        return null;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public WebServiceError onErrorReceived(Throwable t) {
        return null;
    }

    @Override
    public void setPriority(int priority) {
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public Observable getPriorityObservable() {
        return null;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public String getQuery() {
        return null;
    }

    @Override
    public String getRequestMethod() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getResponseHeaderField(String inFieldName) {
        return null;
    }

    @Override
    public void setRequestHeaderField(String inKey, String inValue) {

    }

    @Override
    public void addCookie(String inKey, String inValue) {

    }

    @Override
    public void removeAllCookies() {

    }

    @Override
    public void removeCookie(String inKey, String inValue) {

    }
}

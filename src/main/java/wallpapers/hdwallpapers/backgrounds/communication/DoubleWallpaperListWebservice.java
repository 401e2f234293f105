package wallpapers.hdwallpapers.backgrounds.communication;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.model.PostInfoDoubleModel;

/**
 * Fetches one page of double wallpapers (pairs) from a caller-supplied URL, the way
 * PostListWebservice fetches single posts.
 */
public class DoubleWallpaperListWebservice extends CommunicationManager {

    private final String page;

    public DoubleWallpaperListWebservice(Context inContext, String url, String page, String usedIds, IWebServiceCallback inCallbackListener) {
        super(inContext, url, inCallbackListener);
        this.page = page;
        addRequestParameters("user_id", SettingStore.getInstance(inContext).getUserID());
        addRequestParameters("page", page);
        addRequestParameters("used_ids", usedIds);
    }

    /**
     * Static, so a stored body can be parsed without a request. If the JSON is malformed an empty
     * PostInfoDoubleModel is returned.
     */
    public static PostInfoDoubleModel parseResponsePostInfoDoubleModel(String inDatainputStream) {
        PostInfoDoubleModel info = new PostInfoDoubleModel();
        try {
            info = new Gson().fromJson(inDatainputStream, PostInfoDoubleModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Only page "1" keeps the raw body on the model, so the caller can store it for offline use.
     */
    @Override
    public PostInfoDoubleModel onResponseReceived(String inDatainputStream) {
        PostInfoDoubleModel info = parseResponsePostInfoDoubleModel(inDatainputStream);
        if (info != null && !TextUtils.isEmpty(page) && page.equalsIgnoreCase("1")) {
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

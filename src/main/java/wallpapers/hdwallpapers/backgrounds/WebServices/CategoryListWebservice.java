/*
 * Fetches category_list.php with no request parameters and reads the reply into a UserInfoModel.
 * onResponseReceived first stores the raw body in SettingStore under key "106" and then parses it
 * with the static parseResponse. Because the text is saved before parsing, a body Gson rejects is
 * still cached. All other hooks are empty or return null or 0.
 */
package wallpapers.hdwallpapers.backgrounds.WebServices;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.UserInfoModel;

public class CategoryListWebservice extends CommunicationManager {

    /**
     * Needed by onResponseReceived to reach SettingStore.
     */
    private final Context context;

    public CategoryListWebservice(Context inContext, IWebServiceCallback inCallbackListener) {
        super(inContext, Common.getDomain() + "api/category_list.php", inCallbackListener);
        this.context = inContext;
    }

    /**
     * Static, with no store access, so cached "106" text can be turned back into a model without a
     * Context. On a Gson exception the empty UserInfoModel is returned.
     */
    public static UserInfoModel parseResponse(String inDatainputStream) {
        UserInfoModel info = new UserInfoModel();
        try {
            info = new Gson().fromJson(inDatainputStream, UserInfoModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    @Override
    public UserInfoModel onResponseReceived(String inDatainputStream) {
        // Saving happens before parseResponse, so the cache holds the latest body even when
        // parsing falls back to the empty model.
        SettingStore.getInstance(context).setSaveResponse("106", inDatainputStream);
        return parseResponse(inDatainputStream);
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

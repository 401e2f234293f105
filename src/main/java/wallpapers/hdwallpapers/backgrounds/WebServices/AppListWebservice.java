/*
 * Posts a user id to splash.php and reads the reply as an AppListInfoModel. On a successful parse,
 * the raw JSON is cached in SettingStore under key "113". onResponseReceived logs the body and
 * delegates to the static parseResponse, which needs the Context held in the field. The same
 * endpoint and parameter are used by PurchaseStatusWebservice, which reads the reply as IModelBase
 * instead. Other hooks are empty or return null or 0.
 */
package wallpapers.hdwallpapers.backgrounds.WebServices;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.AppListInfoModel;

public class AppListWebservice extends CommunicationManager {

    /**
     * Holds the constructor's Context for the store write done in parseResponse.
     */
    private final Context context;

    public AppListWebservice(Context inContext, String userId, IWebServiceCallback inCallbackListener) {
        super(inContext, Common.getDomain() + "api/splash.php", inCallbackListener);
        this.context = inContext;
        addRequestParameters("user_id", userId);
    }

    /**
     * Gson runs first, so only text it accepts reaches setSaveResponse. On any exception the
     * default AppListInfoModel comes back and the cache keeps its previous value. The key is
     * shared with AddUserWebserviceSplashIntro, so the two responses overwrite each other.
     */
    public static AppListInfoModel parseResponse(Context context, String inDatainputStream) {
        AppListInfoModel info = new AppListInfoModel();
        try {
            info = new Gson().fromJson(inDatainputStream, AppListInfoModel.class);
            SettingStore.getInstance(context).setSaveResponse("113", inDatainputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    @Override
    public AppListInfoModel onResponseReceived(String inDatainputStream) {
        Log.e("SplashActivity: ", inDatainputStream);
        return parseResponse(context, inDatainputStream);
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
        // The error is only logged. A null return means no WebServiceError is produced here.
        Log.e("SplashActivity: ", t.getMessage());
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

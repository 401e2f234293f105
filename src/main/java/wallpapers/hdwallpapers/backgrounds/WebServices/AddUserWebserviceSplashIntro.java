/*
 * Asks splashintro.php for data about one user id. The reply is parsed into a SplashModel, and the
 * raw text is kept in SettingStore under key "113". onResponseReceived logs the body and passes
 * it, with the Context from the constructor, to the static parseResponse. Because parseResponse is
 * static, the same parse-and-store step can be run on text that did not come from this request.
 * The remaining CommunicationManager hooks are empty or return null or 0.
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
import wallpapers.hdwallpapers.backgrounds.model.SplashModel;

public class AddUserWebserviceSplashIntro extends CommunicationManager {

    /**
     * Kept only so onResponseReceived can give parseResponse a Context for SettingStore.
     */
    private final Context context;

    public AddUserWebserviceSplashIntro(Context inContext, String userId, IWebServiceCallback inCallbackListener) {
        super(inContext, Common.getDomain() + "api/splashintro.php", inCallbackListener);
        this.context = inContext;
        addRequestParameters("user_id", userId);
    }

    /**
     * The text is parsed before it is stored. If Gson throws, the text is not saved and the empty
     * SplashModel is returned. AppListWebservice writes the same "113" key, so whichever response
     * is handled last replaces the other.
     */
    public static SplashModel parseResponse(Context context, String inDatainputStream) {
        SplashModel info = new SplashModel();
        try {
            info = new Gson().fromJson(inDatainputStream, SplashModel.class);
            SettingStore.getInstance(context).setSaveResponse("113", inDatainputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    @Override
    public SplashModel onResponseReceived(String inDatainputStream) {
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
        // Only the throwable's message is logged. Returning null gives the caller no
        // WebServiceError object for this failure.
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

/*
 * Registers a device session with the splash endpoint and sends its push token once. The
 * constructor reads the session counter from SettingStore and adds the device model and SDK level
 * only for the first session. It adds the push token only while the store shows it unsent, then
 * adds the device id and app version and writes the new counter back. onResponseReceived parses
 * the reply as IModelBase. If this request carried the token, it records the token as sent, so
 * later instances leave it out. Every other CommunicationManager hook here is empty or returns
 * null or 0.
 */
package wallpapers.hdwallpapers.backgrounds.WebServices;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.IModelBase;

public class AddUserWebservice extends CommunicationManager {

    private final Context context;
    /**
     * Set only in the constructor, and only when fcm_id was added. onResponseReceived reads it so
     * the sent flag is stored only for a request that carried the token.
     */
    private boolean tokenAdded;

    public AddUserWebservice(Context inContext, String deviceId, String prefToken, IWebServiceCallback inCallbackListener) {
        super(inContext, Common.getDomain() + "api/splash.php", inCallbackListener);
        Log.e("TAG", "AddUserWebservice: " + Common.getDomain() + "api/splash.php");
        Log.e("TAG", "AddUserWebservice: " + Common.getDomain());
        this.context = inContext;

        SettingStore settingStore = SettingStore.getInstance(inContext);
        // The session number for this request is one past the stored count. For example, a stored
        // 0 gives 1, which adds the device-detail parameters below; a stored 1 gives 2, which adds
        // none.
        int session = settingStore.getUserSession() + 1;
        // device details are only sent with the first session
        if (session == 1) {
            addRequestParameters("model_number", Common.getDeviceName());
            addRequestParameters("os_version", "" + Build.VERSION.SDK_INT);
        }
        // prefToken must not be null. The token is sent until the server answers, and the sent
        // flag is set when the response is received, not when the parameter is added.
        if (!prefToken.isEmpty())
            if (!SettingStore.getInstance(WallpaperApplication.getApplication()).getIsTokenSend()) {
                addRequestParameters("fcm_id", "" + prefToken);
                Log.e("FCMToken: ", "request " + prefToken);
                tokenAdded = true;
            }
        // device_id and app_version are added for every session and whether or not a token is
        // present.
        addRequestParameters("device_id", deviceId);
        addRequestParameters("app_version", "" + Common.appVerstion(inContext));
        // The counter is saved during construction, before any response, so each instance counts
        // as a session even if its request later fails.
        settingStore.setUserSession(session);
    }


    @Override
    public IModelBase onResponseReceived(String inDatainputStream) {
        // This empty model is returned if Gson throws, so a malformed body yields an empty
        // IModelBase instead of an exception.
        IModelBase info = new IModelBase();
        try {
            Log.e("add_user- :", inDatainputStream);
            info = new Gson().fromJson(inDatainputStream, IModelBase.class);
            // This runs only after fromJson returns without throwing. A body that fails to parse
            // leaves the token marked unsent, and the next instance sends it again.
            if (tokenAdded)
                SettingStore.getInstance(WallpaperApplication.getApplication()).setIsTokenSend(true);
        } catch (Exception e) {
            e.printStackTrace();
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

/*
 * Posts a user id to splash.php and returns the reply parsed by Gson as IModelBase, typed as
 * IModel. It shares its endpoint and parameter with AppListWebservice but reads the reply as a
 * different model and caches nothing. onResponseReceived has no try/catch, so a Gson error for a
 * malformed body propagates to its caller. Other hooks are empty or return null or 0.
 */
package wallpapers.hdwallpapers.backgrounds.WebServices;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.IModelBase;

public class PurchaseStatusWebservice extends CommunicationManager {

    private final Context context;

    public PurchaseStatusWebservice(Context inContext, String userId, IWebServiceCallback inCallbackListener) {
        super(inContext, Common.getDomain() + "api/splash.php", inCallbackListener);
        this.context = inContext;
        addRequestParameters("user_id", userId);
    }


    @Override
    public IModel onResponseReceived(String inDatainputStream) {
        Log.e("SplashActivity: ", inDatainputStream);
        Log.e("PurchaseStatus :", inDatainputStream);
        // Parsing is not guarded, so a body Gson rejects throws here instead of returning an empty
        // model.
        return new Gson().fromJson(inDatainputStream, IModelBase.class);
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
        // The throwable is neither logged nor wrapped, and null is returned.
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

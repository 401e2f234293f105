/*
 * Sends a user id to in_app_no.php and returns the reply parsed by Gson as an IModelInAppNo, typed
 * as IModel. No state is kept beyond what the constructor passes to CommunicationManager. Unlike
 * the services that wrap parsing in try/catch, onResponseReceived lets a Gson exception for a
 * malformed body leave the method. The remaining hooks do nothing or return null or 0.
 */
package wallpapers.hdwallpapers.backgrounds.WebServices;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.IModelInAppNo;

public class InAppPurchaseNoWebService extends CommunicationManager {

    private static final String TAG = InAppPurchaseNoWebService.class.getSimpleName();

    public InAppPurchaseNoWebService(Context inContext, String user_id, IWebServiceCallback listener) {
        super(inContext, Common.getDomain() + "api/in_app_no.php", listener);
        addRequestParameters("user_id", user_id);
    }

    @Override
    public IModel onResponseReceived(String inData) {
        Log.e("in_app_no ", "onResponseReceived : " + inData);
        // The target type comes from an anonymous TypeToken subclass, which keeps IModelInAppNo as
        // the runtime type Gson builds. Parse errors are not caught here and reach the caller of
        // onResponseReceived.
        return new Gson().fromJson(inData, new TypeToken<IModelInAppNo>() {
        }.getType());
    }

    @Override
    public void onCheckStatusCode(int inResponseCode, String inErrorMessage) {

    }

    @Override
    public InputStream onDataRequested() {
        return null;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public WebServiceError onErrorReceived(Throwable inWebServiceError) {
        // No WebServiceError is built from the throwable. The method returns null for every
        // failure.
        return null;
    }

    @Override
    public Observable getPriorityObservable() {
        return null;
    }

    @Override
    public void onPreRequest() {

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

    @Override
    public String getResponseHeaderField(String inKey) {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getRequestMethod() {
        return null;
    }

    @Override
    public String getQuery() {
        return null;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void setPriority(int priority) {

    }
}

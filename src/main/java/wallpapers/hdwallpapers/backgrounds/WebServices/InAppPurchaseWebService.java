/*
 * Reports a completed in-app purchase to add_in_app_purchase.php. It sends three parameters, in
 * this order: user id, in-app product id and purchase token. The reply is logged and parsed by
 * Gson as IModelBase, returned as IModel, with no catch, so malformed JSON throws out of
 * onResponseReceived. No instance state is kept, and the other hooks are empty or return null or
 * 0.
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
import wallpapers.hdwallpapers.backgrounds.model.IModelBase;

public class InAppPurchaseWebService extends CommunicationManager {

    private static final String TAG = InAppPurchaseWebService.class.getSimpleName();

    /**
     * Each argument is added as a parameter with no empty or null check, so values are passed on
     * as given.
     */
    public InAppPurchaseWebService(Context inContext, String user_id, String in_app_purchase_id, String purchaseToken, IWebServiceCallback listener) {
        super(inContext, Common.getDomain() + "api/add_in_app_purchase.php", listener);
        addRequestParameters("user_id", user_id);
        addRequestParameters("in_app_purchase_id", in_app_purchase_id);
        addRequestParameters("purchaseToken", purchaseToken);
    }


    @Override
    public IModel onResponseReceived(String inData) {
        Log.e("API APP_PURCHASE", "" + inData);
        // The anonymous TypeToken gives Gson the IModelBase type to build. Any JsonSyntaxException
        // from a bad body is left to the caller.
        return new Gson().fromJson(inData, new TypeToken<IModelBase>() {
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
        // Returns null for any throwable, so this class supplies no error model.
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

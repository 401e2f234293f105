/*
 * Calls a URL given by the caller and reads the reply into a HomeModel. The constructor passes the
 * URL and callback to CommunicationManager and keeps the URL and Context in fields.
 * onResponseReceived logs the body and hands it to the static parseResponse. Other hooks are empty
 * or return null or 0.
 */
package wallpapers.hdwallpapers.backgrounds.WebServices;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.home.HomeModel;

public class PostHomeWebservice extends CommunicationManager {

    private final Context context;
    private final String api;

    /**
     * The full URL comes from the caller, so one class can serve any endpoint whose reply fits
     * HomeModel.
     */
    public PostHomeWebservice(Context inContext, String url, IWebServiceCallback inCallbackListener) {
        super(inContext, url, inCallbackListener);
        this.context = inContext;
        this.api = url;
        addRequestParameters("", "");
    }

    /**
     * Static and free of instance state, so it can also parse text obtained elsewhere. When Gson
     * throws, the default HomeModel is returned instead of an exception.
     */
    public static HomeModel parseResponse(String inDatainputStream) {
        HomeModel info = new HomeModel();
        try {
            info = new Gson().fromJson(inDatainputStream, HomeModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    @Override
    public HomeModel onResponseReceived(String inDatainputStream) {
        // The raw body is logged before parsing, so the logged text matches what parseResponse
        // receives.
        Log.e("HomeAPI: ", inDatainputStream);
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
        // A null return means failures produce no WebServiceError from this class.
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

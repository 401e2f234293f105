/*
 * Sends a user's review value to the api/review.php endpoint and turns the reply into an
 * IModelInAppNo. The constructor does all the setup: it hands the context, the endpoint address
 * and the callback to CommunicationManager and registers the user_id and review parameters, so
 * both values are fixed once the object is built. After that only onResponseReceived has
 * behaviour; every other hook is empty or returns null or 0.
 */
package wallpapers.hdwallpapers.backgrounds.WebServices;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.Utils.DomainPrefs;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.IModelInAppNo;

public class ReviewNoWebService extends CommunicationManager {

    private static final String TAG = "ReviewNoWebService";

    public ReviewNoWebService(Context context, String userid,String reviewNo, IWebServiceCallback callbackWebservice) {
        // The fresh StringBuilder and the relative path go to DomainPrefs.domainUrl, and its
        // result is the address given to the base class.
        super(context, DomainPrefs.domainUrl(new StringBuilder(), "api/review.php"), callbackWebservice);
        addRequestParameters("user_id", userid);
        addRequestParameters("review", reviewNo);
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public InputStream onDataRequested() {
        return null;
    }

    @Override
    public IModel onResponseReceived(String response) {
        // Logs the raw body at error level under the tag "in_app_no " before parsing it. The
        // TypeToken tells Gson to read the body as IModelInAppNo. A null or empty body yields
        // null, and malformed JSON makes Gson throw out of this method because nothing here
        // catches it.
        Log.e("in_app_no ","onResponseReceived : "+response);
        return new Gson().fromJson(response, new TypeToken<IModelInAppNo>(){}.getType());
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onCheckStatusCode(int statusCode, String message) {

    }

    @Override
    public void setRequestHeaderField(String key, String value) {

    }

    @Override
    public String getResponseHeaderField(String user_id) {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public WebServiceError onErrorReceived(Throwable throwable) {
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
    public Observable getPriorityObservable() {
        return null;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void setPriority(int priority) {

    }

    @Override
    public void addCookie(String name, String value) {
    }

    @Override
    public void removeCookie(String projectId, String userId) {
    }

    @Override
    public void removeAllCookies() {

    }
}

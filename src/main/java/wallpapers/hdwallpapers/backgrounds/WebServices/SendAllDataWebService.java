/*
 * Uploads a batch of usage counters to api/add_all.php in one request and parses the reply as
 * IModelBase. Some counts come in as constructor arguments: like, view, image download and
 * ringtone download. The unlike count and the live_w and live_c groups are read from SettingStore
 * while the constructor runs, so the request carries those stored values as they were at
 * construction time. Every parameter is registered in the constructor, and the remaining hooks are
 * empty or return null or 0.
 */
package wallpapers.hdwallpapers.backgrounds.WebServices;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.DomainPrefs;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.IModelBase;

public class SendAllDataWebService extends CommunicationManager {

    /**
     * Kept so the constructor can fetch the SettingStore instance. It is public and is not read
     * anywhere else in this class.
     */
    public Context context;

    public SendAllDataWebService(Context context,
                                 String like, String view,String downloadImage, String ringtone_download, String userId, IWebServiceCallback callbackWebservice) {
        super(context, DomainPrefs.domainUrl(new StringBuilder(), "api/add_all.php"), callbackWebservice);
        this.context = context;
        addRequestParameters("user_id", userId);

        // The store is read once here, so a later change to the stored counters is not reflected
        // in this already-built request.
        SettingStore savePreferences = SettingStore.getInstance(this.context);
        addRequestParameters("like",like);
        addRequestParameters("unlike",savePreferences.getUnLikeCount());
        addRequestParameters("download",downloadImage);
        addRequestParameters("ringtone_d",ringtone_download);
        Log.e("ringtone_d: ", ringtone_download);
        addRequestParameters("view",view);

        // The live_w values come from the Live getters and the live_c values from the Clock
        // getters. Each group sends like, unlike, download and view.
        addRequestParameters("live_w_like",savePreferences.getLikeCountLive());
        addRequestParameters("live_w_unlike",savePreferences.getUnLikeCountLive());
        addRequestParameters("live_w_download",savePreferences.getDownloadCountLive());
        addRequestParameters("live_w_view",savePreferences.getViewCountLive());

        addRequestParameters("live_c_like",savePreferences.getLikeCountClock());
        addRequestParameters("live_c_unlike",savePreferences.getUnLikeCountClock());
        addRequestParameters("live_c_download",savePreferences.getDownloadCountClock());
        addRequestParameters("live_c_view",savePreferences.getViewCountClock());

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
        // Logs the raw reply at error level, then maps it onto IModelBase. A null or empty body
        // yields null, and malformed JSON throws out of this method.
        Log.e("api/add_all.php ","onResponseReceived : "+response);
        return new Gson().fromJson(response, IModelBase.class);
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

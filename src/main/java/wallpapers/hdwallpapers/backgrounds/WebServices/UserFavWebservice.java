/*
 * Fetches one page of a user's favourites from api/favourite.php and turns the reply into a
 * FavListModel. The constructor sets the endpoint and the user_id and page parameters, and keeps
 * the context that onResponseReceived needs to reach SettingStore. Each reply is first stored raw
 * in SettingStore and then parsed by the static parseResponse. Any caller holding a saved body can
 * use parseResponse without building a request.
 */
package wallpapers.hdwallpapers.backgrounds.WebServices;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.DomainPrefs;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.fav.FavListModel;

public class UserFavWebservice extends CommunicationManager {

    /**
     * Held for the SettingStore lookup when a reply arrives.
     */
    private final Context context;

    public UserFavWebservice(Context mContext, String user_id, String pageno, IWebServiceCallback callbackWebservice) {
        super(mContext, DomainPrefs.domainUrl(new StringBuilder(), "api/favourite.php"), callbackWebservice);
        context = mContext;
        addRequestParameters("user_id", user_id);
        addRequestParameters("page", pageno);
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public InputStream onDataRequested() {
        return null;
    }
    @Override
    public FavListModel onResponseReceived(String response) {
        // Saving happens before parsing, so the raw body is stored under the key "121" even when
        // it cannot be parsed.
        SettingStore.getInstance(context).setSaveResponse("121",response);
        return parseResponse(response);
    }

    public static FavListModel parseResponse(String response){
        // Callers get this empty model if Gson throws on malformed JSON. A null or empty body
        // instead makes fromJson return null, which replaces it.
        FavListModel catListModel = new FavListModel();
        try {
            Gson gson = new Gson();
            catListModel = gson.fromJson(response, FavListModel.class);
        } catch (Exception e){
            e.printStackTrace();
        }
        return catListModel;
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

/*
 * Requests one page of search results from api/search.php for a user and a search text, and parses
 * the reply into a SearchInfoModel. The constructor passes the endpoint and callback to
 * CommunicationManager and registers the user_id, page and search parameters. The page number is
 * passed as a string. Parsing is the only hook with behaviour, and it never lets a parse exception
 * escape.
 */
package wallpapers.hdwallpapers.backgrounds.WebServices;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.Utils.DomainPrefs;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.SearchInfoModel;

public class SearchListWebservice extends CommunicationManager {

    public SearchListWebservice(Context context, String pageno, String userid, String searchText, IWebServiceCallback callbackWebservice) {
        super(context, DomainPrefs.domainUrl(new StringBuilder(), "api/search.php"), callbackWebservice);
        addRequestParameters("user_id", userid);
        addRequestParameters("page", pageno);
        addRequestParameters("search", searchText);
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public InputStream onDataRequested() {
        return null;
    }

    @Override
    public SearchInfoModel onResponseReceived(String response) {
        // Starts from an empty model so that when Gson throws on malformed JSON, the catch block
        // leaves this default to be returned instead of an exception.
        SearchInfoModel searchInfoModel = new SearchInfoModel();
        try {
            Gson gson = new Gson();
            // This assignment replaces the default. A null or empty body makes Gson return null,
            // so callers can still receive null rather than the empty model.
            searchInfoModel = gson.fromJson(response, SearchInfoModel.class);
        } catch (Exception e){
            e.printStackTrace();
        }
        return searchInfoModel;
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

/*
 * Builds a list request and turns its JSON reply into a RingToneResponse. The constructor passes
 * url and callback to CommunicationManager and queues user_id, page, type, used_ids and an
 * optional category as request parameters. When a reply arrives, onResponseReceived may cache it
 * in SettingStore before handing it to parseResponse. All other overrides do nothing or return
 * null or 0.
 */
package wallpapers.hdwallpapers.backgrounds.WebServices;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Observable;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Category;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.RingToneResponse;

public class RingToneListWebservice extends CommunicationManager {

    private Context context;
    /**
     * Page number kept as text; onResponseReceived compares it with "1" to decide whether to cache
     * the reply.
     */
    private String page = "";
    private String api;

    public RingToneListWebservice(Context context, String url, String page, String type, String usedIds, Category category, String filterCategory,
                                  IWebServiceCallback iWebServiceCallback) {
        super(context, url, iWebServiceCallback);
        this.context = context;
        this.page = page;
        api = url;
        // The user id is read from SettingStore when the request is built, so a later change to
        // the stored id does not reach this request.
        addRequestParameters("user_id", (SettingStore.getInstance(context).getUserID()));
        addRequestParameters("page", page);
        addRequestParameters("type", type);
        addRequestParameters("used_ids", usedIds);
        // A non-null category wins. filterCategory is sent only when category is null and the
        // filter text is non-empty; with neither, no category parameter is added.
        if (category != null)
            addRequestParameters("category", category.getName());
        else if (!TextUtils.isEmpty(filterCategory) && filterCategory != null)
            addRequestParameters("category", filterCategory);
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void setRequestHeaderField(String key, String value) {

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
    public String getRequestMethod() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getQuery() {
        return null;
    }

    @Override
    public RingToneResponse onResponseReceived(String response) {
        try {
            // Only first-page replies are cached, under key "103", and never for the live
            // wallpaper or live clock list endpoints. Page "2" or an empty page skips caching.
            if (!TextUtils.isEmpty(page) && page.equalsIgnoreCase("1")) {
                if (!TextUtils.isEmpty(api) && !api.contains("api/live_wallpaper_list_new.php") && !api.contains("api/live_clock_list_new.php"))
                    SettingStore.getInstance(context).setSaveResponse("103", response);
            }
        } catch (Exception ex) {
            // A caching failure is only printed, so the reply is still parsed and returned.
            ex.printStackTrace();
        }
        return parseResponse(response);
    }

    public static RingToneResponse parseResponse(String response) {

        Gson gson;
        // Starts as an empty response, so a Gson exception returns this object instead of
        // propagating.
        RingToneResponse ringToneResponse = new RingToneResponse();

        try {
            gson = new Gson();
            ringToneResponse = gson.fromJson(response, RingToneResponse.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return ringToneResponse;
    }

    @Override
    public WebServiceError onErrorReceived(Throwable throwable) {
        return null;
    }

    @Override
    public void onCheckStatusCode(int statusCode, String response) {

    }

    @Override
    public void removeAllCookies() {

    }

    @Override
    public void addCookie(String key, String value) {

    }

    @Override
    public String getResponseHeaderField(String key) {
        return null;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public InputStream onDataRequested() {
        return null;
    }

    @Override
    public void removeCookie(String key, String value) {

    }
}

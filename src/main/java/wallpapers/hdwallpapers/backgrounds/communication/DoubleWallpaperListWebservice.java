package wallpapers.hdwallpapers.backgrounds.communication;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.model.PostInfoDoubleModel;

/**
 * Fetches one page of double wallpapers (pairs) from a caller-supplied URL, the way
 * PostListWebservice fetches single posts.
 */
public class DoubleWallpaperListWebservice extends CommunicationManager {

    private final String page;

    public DoubleWallpaperListWebservice(Context inContext, String url, String page, String usedIds, IWebServiceCallback inCallbackListener) {
        super(inContext, url, inCallbackListener);
        this.page = page;
        addRequestParameters("user_id", SettingStore.getInstance(inContext).getUserID());
        addRequestParameters("page", page);
        addRequestParameters("used_ids", usedIds);
    }

    /**
     * Static, so a stored body can be parsed without a request. If the JSON is malformed an empty
     * PostInfoDoubleModel is returned.
     */
    public static PostInfoDoubleModel parseResponsePostInfoDoubleModel(String inDatainputStream) {
        PostInfoDoubleModel info = new PostInfoDoubleModel();
        try {
            info = new Gson().fromJson(inDatainputStream, PostInfoDoubleModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Only page "1" keeps the raw body on the model, so the caller can store it for offline use.
     */
    @Override
    public PostInfoDoubleModel onResponseReceived(String inDatainputStream) {
        PostInfoDoubleModel info = parseResponsePostInfoDoubleModel(inDatainputStream);
        if (info != null && !TextUtils.isEmpty(page) && page.equalsIgnoreCase("1")) {
            info.setResponse(inDatainputStream);
        }
        return info;
    }
}

/*
 * Each request method stores the caller's listener in a single field, builds the matching web
 * service object with the given parameters and this manager as its callback, tags it with a
 * numeric operation code and starts it. When a web service reports back through onSuccess, onError
 * or onStartLoading, the manager forwards the call to whichever listener was stored last. Because
 * only one listener is kept, starting a new request before an earlier one answers sends the
 * earlier request's results to the newer listener. Several requests share an operation code: 103
 * is used by the post list, ringtone list and double list requests, and 120 by both purchase
 * requests that use it. A listener that serves more than one of these cannot tell them apart by
 * the code alone.
 */
package wallpapers.hdwallpapers.backgrounds.Controller;

import android.content.Context;
import android.util.Log;

import wallpapers.hdwallpapers.backgrounds.WebServices.AddUserWebservice;
import wallpapers.hdwallpapers.backgrounds.WebServices.AddUserWebserviceSplashIntro;
import wallpapers.hdwallpapers.backgrounds.WebServices.AppListWebservice;
import wallpapers.hdwallpapers.backgrounds.WebServices.CategoryListWebservice;
import wallpapers.hdwallpapers.backgrounds.WebServices.InAppPurchaseNoWebService;
import wallpapers.hdwallpapers.backgrounds.WebServices.InAppPurchaseWebService;
import wallpapers.hdwallpapers.backgrounds.WebServices.PostHomeWebservice;
import wallpapers.hdwallpapers.backgrounds.WebServices.PostListWebservice;
import wallpapers.hdwallpapers.backgrounds.WebServices.PurchaseStatusWebservice;
import wallpapers.hdwallpapers.backgrounds.WebServices.ReviewNoWebService;
import wallpapers.hdwallpapers.backgrounds.WebServices.RingToneListWebservice;
import wallpapers.hdwallpapers.backgrounds.WebServices.SearchListWebservice;
import wallpapers.hdwallpapers.backgrounds.WebServices.SendAllDataWebService;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.DoubleWallpaperListWebservice;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Category;

public class APIManager implements IWebServiceCallback {

    /**
     * Holds the listener of the most recent request only; every request method overwrites it, and
     * the three callback methods read it.
     */
    private CommunicationManager.CommunicationListnerNew<IModel> mCallbackListener;
    /**
     * Passed to every web service constructor; the manager does nothing else with it.
     */
    public Context context;

    public APIManager(Context context) {
        this.context = context;
    }

    /*Get a list of categories from server*/
    public void getCategoryListService(CommunicationManager.CommunicationListnerNew commonListener) {

        // Replacing the listener here means any earlier request still running now reports to this
        // listener.
        mCallbackListener = commonListener;
        CategoryListWebservice webService = new CategoryListWebservice(context, this);
        // The code travels with the web service and comes back as the second argument of
        // onSuccess, so the listener can tell which request answered.
        webService.setOperationCode(106);
        webService.execute();
    }


    public void addUserDataServiceSplaceIntro(String deviceID, CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        AddUserWebserviceSplashIntro addUserWebservice = new AddUserWebserviceSplashIntro(context, deviceID, this);
        addUserWebservice.setOperationCode(99);
        addUserWebservice.execute();
    }

    /*Get a list of wallpapers from server by category */
    public void getPostListService(String api, String page, String device_id, String type,
                                   String category, String used_ids, String post_id,
                                   CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        // Each parameter is logged at error level under the tag "TAG" before the request is built;
        // the logging does not change the request.
        Log.e("TAG", "getPostListService: api == " + api);
        Log.e("TAG", "getPostListService: page == " + page);
        Log.e("TAG", "getPostListService: device_id == " + device_id);
        Log.e("TAG", "getPostListService: type == " + type);
        Log.e("TAG", "getPostListService: category == " + category);
        Log.e("TAG", "getPostListService: used_ids == " + used_ids);
        Log.e("TAG", "getPostListService: post_id == " + post_id);

        PostListWebservice webService = new PostListWebservice(context, api,
                page, device_id, type, category,
                used_ids, post_id, this);
        // 103 is also used by the ringtone list and double list requests, so a listener handling
        // more than one of these needs more than the code to tell them apart.
        webService.setOperationCode(103);
        webService.execute();
    }


    /*Get a list of ringtones from server, of one category when a category is given */
    public void getPostListServiceRingTone(String api, String page, String type, String used_ids,
                                           Category category, String filterCategory,
                                           CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        RingToneListWebservice webService = new RingToneListWebservice(context, api, page, type,
                used_ids, category, filterCategory, this);
        // Same code as getPostListService: the web service keeps its first page under "103".
        webService.setOperationCode(103);
        webService.execute();
    }


    public void reviewService(String cat_id, String deviceID, CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        ReviewNoWebService reviewPostNoWebService = new ReviewNoWebService(context, cat_id, deviceID, this);
        // 555 is the only three-digit code here outside the 99 to 125 range used by the other
        // requests.
        reviewPostNoWebService.setOperationCode(555);
        reviewPostNoWebService.execute();
    }

    public void addUserDataService(String android_id, String token, CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        AddUserWebservice addUserWebservice = new AddUserWebservice(context, android_id, token, this);
        // The splash variant of adding a user uses a different web service class and code 99, so a
        // listener can tell the two add-user paths apart by code.
        addUserWebservice.setOperationCode(117);
        addUserWebservice.execute();
    }

    public void getSearchListService(String cat_sub_id, String page, String type, CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        SearchListWebservice searchListWebservice = new SearchListWebservice(context, page, cat_sub_id, type, this);
        searchListWebservice.setOperationCode(118);
        searchListWebservice.execute();
    }

    public void getAppListService(String app_id, CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        AppListWebservice appListWebservice = new AppListWebservice(context, app_id, this);
        appListWebservice.setOperationCode(113);
        appListWebservice.execute();
    }

    public void sendDataToServer(String device_id, String app_id, String download_id, String share_id, String like_id, CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        SendAllDataWebService sendAllDataWebService = new SendAllDataWebService(context, device_id, app_id, download_id, share_id, like_id, this);
        sendAllDataWebService.setOperationCode(111);
        sendAllDataWebService.execute();
    }

    public void getPurchaseService(String devicId, String transactionId, String storeName, CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        InAppPurchaseWebService inAppPurchaseWebService = new InAppPurchaseWebService(context, devicId, transactionId, storeName, this);
        // Code 120 is also given by InAppPurchaseNoService, which uses a different web service
        // class.
        inAppPurchaseWebService.setOperationCode(120);
        inAppPurchaseWebService.execute();
    }

    public void getPurchaseServiceBasic(String devicId, CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        InAppPurchaseNoWebService inAppPurchaseWebService = new InAppPurchaseNoWebService(context, devicId, this);
        // Uses the same web service class as InAppPurchaseNoService but tags it 123, so the same
        // request reaches the listener with a different code depending on which method started it.
        inAppPurchaseWebService.setOperationCode(123);
        inAppPurchaseWebService.execute();
    }

    public void getPurchaseStatus(String devicID, CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        PurchaseStatusWebservice purchaseStatusWebservice = new PurchaseStatusWebservice(context, devicID, this);
        purchaseStatusWebservice.setOperationCode(124);
        purchaseStatusWebservice.execute();
    }

    public void getDoubleListService(String deviceId, String category, String category_mode, CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        DoubleWallpaperListWebservice webService = new DoubleWallpaperListWebservice(context, deviceId, category, category_mode, this);
        // Shares code 103 with the post list and ringtone list requests.
        webService.setOperationCode(103);
        webService.execute();
    }

    public void getHomeService(String deviceId, CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        PostHomeWebservice webService = new PostHomeWebservice(context, deviceId, this);
        webService.setOperationCode(125);
        webService.execute();
    }

    public void InAppPurchaseNoService(String deviceId, CommunicationManager.CommunicationListnerNew commonListener) {

        mCallbackListener = commonListener;
        InAppPurchaseNoWebService noWebService = new InAppPurchaseNoWebService(context, deviceId, this);
        // 120 matches getPurchaseService, so a listener cannot tell this request from a full
        // purchase request by the code.
        noWebService.setOperationCode(120);
        noWebService.execute();
    }


    @Override
    public void onSuccess(IModel model, int operationCode) {
        // The listener stays null only if no request method has run yet or one was given a null
        // listener; in that case the result is dropped.
        if (mCallbackListener != null)
            mCallbackListener.onSuccess(model, operationCode);
    }

    @Override
    public void onError(WebServiceError error) {

        // Errors are forwarded to the listener's onFail, which receives the WebServiceError
        // unchanged.
        if (mCallbackListener != null)
            mCallbackListener.onFail(error);
    }

    @Override
    public void onStartLoading() {

        // Lets the current listener show progress before the response arrives.
        if (mCallbackListener != null)
            mCallbackListener.onStartLoading();
    }


}

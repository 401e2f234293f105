/*
 * Holds one process-wide UserInfo record for the device user and keeps it in step with the
 * server's user-info response and with local downloads, likes and views. getInstance creates the
 * single instance on first call. onSuccess either refreshes six lists on the existing record or
 * adopts the response data as the record, then raises notifier event 3. The query methods answer
 * from that record and return false when it or the list is absent. The added methods append an ID
 * at most once and do nothing until a record exists, either from a response or from getUserInfo
 * creating an empty one.
 */
package wallpapers.hdwallpapers.backgrounds.Controller;

import android.content.Context;

import java.util.ArrayList;

import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.Post;
import wallpapers.hdwallpapers.backgrounds.model.UserInfo;
import wallpapers.hdwallpapers.backgrounds.model.UserInfoModel;
import wallpapers.hdwallpapers.backgrounds.notifier.NotifierFactory;

public class UserInfoManager implements IWebServiceCallback {


    /**
     * Null until the first successful response or the first getUserInfo call; while it is null,
     * every added method returns without effect.
     */
    private UserInfo userInfo;
    private static UserInfoManager sInstance;

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance(Context context) {

        // Created on the first call; every later call returns that same instance whatever context
        // is passed.
        if (sInstance == null)
            sInstance = new UserInfoManager();
        return sInstance;
    }

    @Override
    public void onSuccess(IModel model, int operationCode) {

        // The cast sits outside the try, so a model of another type throws ClassCastException to
        // the caller.
        UserInfoModel mModel = (UserInfoModel) model;
        try {
            // Only status "1" (case ignored) changes the record; a null status or null data throws
            // inside the try, is printed, and the record is left as it was.
            if (mModel.getStatus().equalsIgnoreCase("1")) {
                if (userInfo != null) {

                    // Refreshing field by field keeps parts not in this list, such as the ringtone
                    // downloads.
                    userInfo.setDownload(mModel.getData().getDownload());
                    userInfo.setLike(mModel.getData().getLike());
                    userInfo.setView(mModel.getData().getView());
                    userInfo.setCategory(mModel.getData().getCategory());
                    userInfo.setDaily_category(mModel.getData().getDaily_category());
                    userInfo.setTrending_category(mModel.getData().getTrending_category());
                } else
                    userInfo = mModel.getData();

                // Observers of notifier 3 are told only after the record is updated, so they read
                // the new lists.
                NotifierFactory.getInstance().getNotifier(3).eventNotify
                        (3, model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStartLoading() {


    }

    @Override
    public void onError(WebServiceError error) {

    }

    public UserInfo getUserInfo() {

        // Creates an empty record so callers never get null, and from then on the added methods
        // start recording.
        if (userInfo == null)
            userInfo = new UserInfo();

        return userInfo;
    }

    public boolean isDownloaded(String postdata) {

        // No record, or no download list, means false; if only the list is missing, an empty one
        // is installed for later adds.
        if (userInfo == null || userInfo.getDownload() == null) {
            if (userInfo != null) {
                userInfo.setDownload(new ArrayList<String>());
                userInfo.getDownload().contains(postdata);
            }
            return false;
        } else

            return userInfo.getDownload().contains(postdata);
    }

    public boolean isDownloadedRingTone(String postdata) {

        if (userInfo == null || userInfo.getDownloadRingTone() == null) {
            if (userInfo != null) {
                userInfo.setDownloadRingTone(new ArrayList<String>());
                userInfo.getDownloadRingTone().contains(postdata);
            }
            return false;
        } else

            return userInfo.getDownloadRingTone().contains(postdata);
    }

    public boolean isFavorite(String postID) {

        boolean isFav = false;
        if (userInfo != null && userInfo.getLike() != null) {

            for (Post post : userInfo.getLike()) {
                // Matches by post ID ignoring case, so a liked post with ID "AB12" makes
                // isFavorite("ab12") true.
                if (post.getPostId().equalsIgnoreCase(postID)) {
                    isFav = true;
                    break;
                }
            }
            return isFav;
        } else
            return false;
    }

    public boolean isDataAvailable() {

        // True only when the category list holds at least one entry.
        if (userInfo != null && userInfo.getCategory() != null && userInfo.getCategory().size() > 0)
            return true;
        else
            return false;
    }


    public void addedToDownload(String postId) {

        if (userInfo == null)
            return;

        if (userInfo.getDownload() == null)
            userInfo.setDownload(new ArrayList<String>());

        // Prevents duplicates: adding "42" twice leaves one "42" in the list.
        if (userInfo.getDownload() != null &&
                !userInfo.getDownload().contains(postId))
            userInfo.getDownload().add(postId);
    }

    public void addedToDownloadRingTone(String postId) {

        if (userInfo == null)
            return;

        if (userInfo.getDownloadRingTone() == null)
            userInfo.setDownloadRingTone(new ArrayList<String>());

        if (userInfo.getDownloadRingTone() != null &&
                !userInfo.getDownloadRingTone().contains(postId))
            userInfo.getDownloadRingTone().add(postId);
    }

    public void addedToFav(Post post) {

        if (userInfo == null)
            return;

        if (userInfo.getLike() == null)
            userInfo.setLike(new ArrayList<Post>());

        // Duplicates are detected with Post.equals here, while isFavorite matches by post ID.
        if (userInfo.getLike() != null &&
                !userInfo.getLike().contains(post))
            userInfo.getLike().add(post);
    }

    public void addedToView(String postId) {

        if (userInfo == null)
            return;

        if (userInfo.getView() == null)
            userInfo.setView(new ArrayList<String>());

        if (userInfo.getView() != null &&
                !userInfo.getView().contains(postId))
            userInfo.getView().add(postId);
    }


    public void updateData(UserInfo data) {

            // No null check on either record, so this must run only after a record exists; only
            // the three category lists are replaced.
            userInfo.setCategory(data.getCategory());
            userInfo.setDaily_category(data.getDaily_category());
            userInfo.setTrending_category(data.getTrending_category());
    }
}

/*
 * Shows pages of double wallpapers, where each post carries two image links, in a vertical
 * RecyclerView that snaps one item at a time, and downloads a tapped post's two images one after
 * the other. Pages come from the api/double_w.php endpoint through APIManager, and the ids already
 * shown are sent back with each request. onSuccess appends each page to movieList, fillupAdapter
 * weaves in native ad rows and a -99 footer row, and the scroll listener asks for the next page
 * near the end. With no network, the page-1 response cached under offlineKey is parsed instead. A
 * tap passes a storage permission check and, for pro posts, a rewarded-ad dialog whose callback
 * calls unlock; downloadFile1 then starts the first image, its completion event starts
 * downloadFile2, and the second completion closes the progress dialog. The static dst carries the
 * current destination path between these steps.
 */
package wallpapers.hdwallpapers.backgrounds.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadManager;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Adapter.DoubleWallClickListner;
import wallpapers.hdwallpapers.backgrounds.Adapter.IntermediateVerticalAdapter;
import wallpapers.hdwallpapers.backgrounds.BaseActivity;
import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;
import wallpapers.hdwallpapers.backgrounds.Utils.CenterLayoutManagerDouble;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.EndlessRecyclerViewAdapter;
import wallpapers.hdwallpapers.backgrounds.Utils.Logger;
import wallpapers.hdwallpapers.backgrounds.Utils.MarshMallowPermission;
import wallpapers.hdwallpapers.backgrounds.Utils.SnapHelperOneByOneDouble;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.analytics.FirebaseAnalytics;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.DoubleWallpaperListWebservice;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.PostDouble;
import wallpapers.hdwallpapers.backgrounds.model.PostInfoDoubleModel;
import wallpapers.hdwallpapers.backgrounds.notifier.EventState;
import wallpapers.hdwallpapers.backgrounds.notifier.EventTypes;
import wallpapers.hdwallpapers.backgrounds.notifier.IEventListener;
import wallpapers.hdwallpapers.backgrounds.notifier.ListenerPriority;
import wallpapers.hdwallpapers.backgrounds.notifier.NotifierFactory;

/**
 * Receives callbacks from several sources at once: page results from APIManager, load-more
 * requests, notifier events for finished downloads, download status from ThinDownloadManager, and
 * the rewarded-ad Host contract. Its paging and download fields are therefore touched from all of
 * them.
 */
public class DoubleFragment extends BaseFragment implements
        CommunicationManager.CommunicationListnerNew, EndlessRecyclerViewAdapter.RequestToLoadMoreListener, IEventListener,
        DownloadStatusListenerV1, DoubleWallClickListner, RewardAdLoadCallback.Host {

    private static final String TAG = "DoubleFragment";
    /**
     * One download thread for the ThinDownloadManager that initializeDownload builds lazily.
     */
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 1;
    private static final int PAGE_START = 1;
    /**
     * Destination path of the image being downloaded. It is static, so every instance of this
     * fragment shares it; eventNotify compares each event's path against it and rewrites it after
     * the file is moved.
     */
    public static String dst;
    /**
     * Starts at -1 so the first getNextCount call returns 0.
     */
    public int counterToLoad = -1;
    /**
     * Set by refreshCall and refreshContent; the next CallToGetList consumes it by running
     * resetContent before loading.
     */
    public boolean shouldReset;
    /**
     * Value of the loop counter j where updateDataWithAd stopped, so the next page resumes the
     * one-ad-per-two-posts pattern from there; page 1 ignores it and starts at 1.
     */
    public int nativeAdIndex = 0;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * The tapped post, read again after a permission grant, a reward unlock and each download
     * event.
     */
    public PostDouble selectedPost;
    /**
     * Key under which the page-1 response is cached in SettingStore; when it is empty, both
     * caching and the offline fallback are off.
     */
    public String offlineKey = "";
    /**
     * Adapter position last reported by the snap helper; the idle-scroll branch animates the item
     * at this position.
     */
    public int snappedPosition = 0;
    public IntermediateVerticalAdapter adapter;
    public Dialog downloadDialog;
    /**
     * Expected page size from the settings; in onSuccess a page with any other count marks the
     * last page.
     */
    public int postCount;
    public RelativeLayout progressLayout, noContentLayout;
    public TextView noContentText;
    /**
     * Chooses what unlock and the empty-ad-id path of loadAdMobRewardAd run: openBottomSheet when
     * true, downloadFile1 otherwise.
     */
    boolean isShared;
    public CenterLayoutManagerDouble layoutManager;
    private View rootView;
    private RecyclerView recyclerView;
    private boolean isPendingForLoad;
    /**
     * Library ids of the first and second image requests; onProgress and onDownloadComplete tell
     * the two downloads apart by them.
     */
    private int downloadId1, downloadId2;
    private ThinDownloadManager downloadManager;
    private boolean isDouble;
    private String screenType;
    /**
     * Handed to the adapter's constructor, with later changes announced through notify calls. It
     * holds posts, native ad rows and, while more pages exist, one trailing -99 footer row.
     */
    private List<PostDouble> movieList = new ArrayList<>();
    /**
     * True while a page request is in flight; setUserVisibleHint skips loading meanwhile.
     */
    private boolean isAPICalling;
    /**
     * getPostListResponse sets isCalledWebService, and once it is true fillupAdapter inserts ads.
     * moreData decides whether the footer row is appended and how lastPos is computed.
     * isNeedToDisplayLoading lets onStartLoading show the progress layout once.
     */
    private boolean isCalledWebService, moreData = true, isNeedToDisplayLoading = true;
    /**
     * isLastPage and isLoading together gate onLoadMoreRequested; currentPage is the 1-based page
     * sent to the server, and onFail rolls it back.
     */
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;
    private boolean isLoading = false;
    private boolean isIdeal = false;
    /**
     * Added to the RecyclerView in onViewCreated and again when fillupAdapter creates the adapter.
     */
    private final RecyclerView.OnScrollListener recyclerViewOnScrollListener
            = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            isIdeal = false;

            // Every scroll state change first stops the running animation.
            if (adapter != null)
                adapter.stopAnimation();
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // dragging
                isIdeal = false;

            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // When scrolling settles, animates the rel_top view of the item the snap helper
                // last selected; the holder is null when that position is not laid out, and then
                // nothing animates.
                isIdeal = true;
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(snappedPosition);
                if (viewHolder != null) {
                    adapter.doubleAnimation(viewHolder.itemView.findViewById(R.id.rel_top));
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int middleItemView = layoutManager.findFirstCompletelyVisibleItemPosition();
            // Asks for the next page once the last item is on screen and the network is up; for
            // example, 3 visible children starting at position 17 of 20 gives 3 + 17 = 20 >= 20.
            // This fires on every scroll step, so onLoadMoreRequested drops repeats while a load
            // runs or after the last page.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0 && Common.isNetworkAvailable(mActivity)) {
                onLoadMoreRequested();
            }
        }
    };
    /**
     * Set when updateDataWithAd builds an ad row; from then on adLoaded inserts nothing.
     */
    private boolean isAlreadyAdded;
    /**
     * Adapter position where the next page's rows begin: the list size, minus one when the footer
     * row is at the end.
     */
    private int lastPos = 0;
    /**
     * Number of ad rows inserted so far; added to j, it turns the pattern position into a list
     * index that accounts for the earlier ad rows.
     */
    private int addedCount = 0;
    /**
     * Rows added for the current page: the page size, plus each ad row and the footer. It is the
     * count passed to notifyItemRangeInserted.
     */
    private int dataInsertedCount;
    /**
     * Set by loadAdMobRewardAd; it becomes true when no ad unit is configured and the content was
     * unlocked without an ad.
     */
    public boolean rewardEarned = false;

    /** The rewarded pair: shared or downloaded. */
    @Override
    public void unlock() {
        // Called by RewardFullScreenCallback after the ad is dismissed with the reward earned;
        // acts on selectedPost, the post tapped before the dialog opened.
        if (isShared) {
            openBottomSheet(selectedPost);
        } else {
            downloadFile1(selectedPost);
        }
    }


    /**
     * Loads currentPage from the network. Offline, it parses the cached page-1 response and feeds
     * it to onSuccess as if it had arrived. A pending reset is applied first, so a refresh always
     * asks for page 1.
     */
    private void CallToGetList(boolean from) {
        if (shouldReset) {
            resetContent();
            shouldReset = false;
        }
        isLoading = true;
        if (Common.isNetworkAvailable(mActivity)) {
            getPostListResponse();
        } else {
            Toast.makeText(mActivity, "No internet connected." , Toast.LENGTH_SHORT).show();
            SettingStore db = SettingStore.getInstance(mActivity);
            if (!TextUtils.isEmpty(offlineKey)) {
                String responseStr = db.getSaveResponse(offlineKey);
                // An empty cached string means nothing was saved under this key; the list is left
                // as it is and only the toast appears.
                if (!responseStr.isEmpty()) {
                    PostInfoDoubleModel postInfoModel = new PostInfoDoubleModel();
                    postInfoModel = DoubleWallpaperListWebservice.parseResponsePostInfoDoubleModel(responseStr);
                    onSuccess(postInfoModel, 106);
                }
            }
        }
    }

    private void ShowSnackbar(String msg) {
        Toast.makeText(mActivity, msg + "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs after onSuccess has appended a page. It inserts ad rows and appends the footer while
     * more pages exist. It then either creates the adapter and wires the RecyclerView, or tells
     * the existing adapter what changed.
     */
    private void fillupAdapter() {
        removeRefresh();
        if (movieList != null && movieList.size() > 0) {
            // Ad rows go in before the footer is appended, so the footer stays the last row.
            if (isCalledWebService) {
                updateDataWithAd();
            }
            if (moreData) {
                PostDouble postItem = new PostDouble();
                postItem.setPostId("-99");
                movieList.add(postItem);
                // The footer counts as an inserted row so that notifyItemRangeInserted covers it.
                dataInsertedCount = dataInsertedCount + 1;
            }
            if (noContentLayout != null) {
                noContentLayout.setVisibility(View.GONE);
            }
            if (this.adapter == null) {
                // lastPos excludes the footer, so the next page's rows are announced starting
                // where the footer stood.
                lastPos = moreData ? movieList.size() - 1 : movieList.size();
                this.adapter = new IntermediateVerticalAdapter(mActivity, movieList, new DoubleWallClickListner() {
                    @Override
                    public void onDoubleWall(PostDouble post, int type) {
                        selectedPost = post;
                        if (post.getPro()!=null && post.getPro().equals("1")){
                            FirebaseAnalytics.logEventProWallpaperClick(requireActivity(),"from_double",post.getPostId(),"double");
                        }
                        int permissionCheck = PermissionChecker.checkCallingOrSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
                        // From Android 13 (TIRAMISU) the READ_EXTERNAL_STORAGE result is not
                        // consulted, and the same gate as the granted branch below runs.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            isShared = false;
                            // Pro users and the isDisable setting skip the ad. Otherwise, posts
                            // whose pro field is "1" open the rewarded dialog and all other posts
                            // download directly. When checkConnection is false, this handler does
                            // nothing more.
                            if (WallpaperApplication.getApplication().isProUser()) {
                                downloadFile1(post);
                            } else if (WallpaperApplication.getApplication().isDisable())
                                downloadFile1(post);
                            else {
                                if (WallpaperApplication.checkConnection(mActivity)) {
                                    if(post.getPro()!=null && post.getPro().equalsIgnoreCase("1")) {
                                        viewVideoDialog(mActivity, post);
                                    } else {
                                        downloadFile1(post);
                                    }
                                }
                            }
                        } else if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                            isShared = false;
                            if (WallpaperApplication.getApplication().isProUser()) {
                                downloadFile1(post);
                            } else if (WallpaperApplication.getApplication().isDisable())
                                downloadFile1(post);
                            else {
                                if (WallpaperApplication.checkConnection(mActivity)) {
                                    if(post.getPro()!=null && post.getPro().equalsIgnoreCase("1")) {
                                        viewVideoDialog(mActivity, post);
                                    } else {
                                        downloadFile1(post);
                                    }
                                }
                            }
                        } else {
                            // Request code 999 is matched in onRequestPermissionsResult, which
                            // retries downloadFile1 for selectedPost once storage access is
                            // granted.
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 999);
                        }
                    }
                });
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(this.adapter);
                recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
                recyclerView.setAdapter(adapter);
                isLoading = false;
            } else {
                // Page 1 after a refresh replaces the whole list, so everything is redrawn. Later
                // pages announce dataInsertedCount rows starting at lastPos, the position the old
                // footer occupied.
                if (currentPage == 1)
                    this.adapter.notifyDataSetChanged();
                else
                    this.adapter.notifyItemRangeInserted(lastPos, dataInsertedCount);
                lastPos = moreData ? movieList.size() - 1 : movieList.size();
                isLoading = false;
            }
        } else {
            // An empty list shows the message, and noDataLayout also ends paging.
            noDataLayout("No data available. pls try later.");
        }
    }

    /**
     * Marks a request in flight and asks for currentPage with the ids already shown; results
     * return to this fragment as the CommunicationListnerNew passed in.
     */
    private void getPostListResponse() {
        isAPICalling = true;
        isLoading = true;
        isCalledWebService = true;
        APIManager apiManager = new APIManager(mActivity);
        apiManager.getDoubleListService(Common.getBaseUrl() + "api/double_w.php", currentPage + "", getUsedIds(), this);
    }

    /**
     * Builds the comma-separated, single-quoted list of post ids already shown, skipping ad rows
     * and the footer; for example, posts 5 and 7 give "'5','7'". Page 1 sends an empty string.
     */
    private String getUsedIds() {
        if (currentPage == 1) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        if (movieList != null) {
            for (int i = 0; i < movieList.size(); i++) {
                if (!movieList.get(i).getNativeAd() && movieList.get(i).getPostId() != null && !movieList.get(i).getPostId().equalsIgnoreCase("-99")) {
                    stringBuffer.append("'" + movieList.get(i).getPostId() + "'");
                    stringBuffer.append(",");
                }
            }
        }
        String response = stringBuffer.toString();
        if (!TextUtils.isEmpty(response)) {
            // Drops the trailing comma left by the loop.
            response = response.substring(0, response.length() - 1);
        }
        return response;
    }

    /**
     * Queues the first image with a 20000 ms initial timeout, 2 retries and a backoff multiplier
     * of 1.0. A new request is added only when the manager reports downloadId1 as not found, so a
     * request still known to the manager is not queued twice.
     */
    private void initializeDownload(final String dst, final String vlink) {

        if (downloadManager == null) {
            downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
        }
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(20000, 2, 1.0f);

        Uri downloadUri = Uri.parse(vlink);
        Uri destinationUri = Uri.parse(dst);
        DownloadRequest downloadRequest1 = new DownloadRequest(downloadUri)
                .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                .setRetryPolicy(retryPolicy)
                .setDownloadContext("Download1")
                .setStatusListener(this);

        if (downloadManager.query(downloadId1) == DownloadManager.STATUS_NOT_FOUND) {
            downloadId1 = downloadManager.add(downloadRequest1);
        }
    }

    /**
     * Same request set-up for the second image, tracked in downloadId2.
     */
    private void initializeDownload2(final String dst, final String vlink) {

        if (downloadManager == null) {
            downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
        }
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(20000, 2, 1.0f);

        Uri downloadUri = Uri.parse(vlink);
        Uri destinationUri = Uri.parse(dst);
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                .setRetryPolicy(retryPolicy)
                .setDownloadContext("Download1")
                .setStatusListener(this);
        // Zeroed once the second image is queued, so later callbacks and the next downloadFile1
        // status query no longer refer to the first image's request.
        downloadId1 = 0;
        if (downloadManager.query(downloadId2) == DownloadManager.STATUS_NOT_FOUND) {
            downloadId2 = downloadManager.add(downloadRequest);
        }
    }

    /**
     * Shows the empty-state text and ends paging; does nothing before the view is inflated.
     */
    private void noDataLayout(String val) {
        if (rootView == null) {
            return;
        }
        noContentLayout.setVisibility(View.VISIBLE);
        noContentText.setText(val);
        isLastPage = true;
        moreData = false;
    }

    /**
     * Requests external storage permission if it is missing; otherwise starts the download.
     */
    void openBottomSheet(PostDouble post) {
        MarshMallowPermission marshMallowPermission = new MarshMallowPermission(getActivity());
        if (!marshMallowPermission.checkPermissionForExternalStorage()) {
            marshMallowPermission.requestPermissionForExternalStorage();
        } else {
            downloadFile1(post);
        }
    }

    /**
     * Subscribes to notifier 6 at high priority; onDestroy undoes it through unregisterAdListener.
     */
    private void registerAdListener() {
        NotifierFactory.getInstance().getNotifier(6).registerListener(this, ListenerPriority.PRIORITY_HIGH);
    }

    /**
     * Notifier 4 carries the download-completed events that onDownloadComplete sends and
     * eventNotify handles.
     */
    private void registerLoginInfoListener() {
        NotifierFactory.getInstance().getNotifier(4).registerListener(this, ListenerPriority.PRIORITY_HIGH);

    }

    /**
     * Removes the footer only when the last row has the -99 id; with an empty list, or when called
     * twice in a row, it does nothing.
     */
    private void removeLoading() {
        if (movieList != null && movieList.size() > 0 && !TextUtils.isEmpty(movieList.get(movieList.size() - 1).getPostId()) && movieList.get(movieList.size() - 1).getPostId().equalsIgnoreCase("-99")) {
            adapter.notifyRemoveItem(movieList.size() - 1);
            dataInsertedCount = dataInsertedCount - 1;
        }
    }

    private void unregisterAdListener() {
        NotifierFactory.getInstance().getNotifier(6).unRegisterListener(this);
    }

    private void unregisterLoginInfoListener() {
        NotifierFactory.getInstance().getNotifier(4).unRegisterListener(this);
    }


    /**
     * Inserts a native ad row after every two posts, starting at nativeAdIndex (1 on page 1); it
     * returns early when native ads are off or none are loaded. Example: 10 posts on page 1 get ad
     * rows at indices 2, 5, 8 and 11. At j = 10 the target 4 + 10 reaches the size of 14 and the
     * loop stops, leaving nativeAdIndex at 10.
     */
    private void updateDataWithAd() {
        try {
            if (!WallpaperApplication.getApplication().isAdmobNativeAdEnable) {
                return;
            }
            if (!WallpaperApplication.getApplication().isAdLoaded()) {
                return;
            }
            int startCount = nativeAdIndex;
            if (currentPage == 1) {
                startCount = 1;
            }
            if (movieList == null || movieList.size() == 0) {
                return;
            } else {
                int j = startCount;
                for (int i = startCount; i < movieList.size(); i++) {
                    if (j != 0 && ((j % 2) == 0)) {
                        // Never inserts at or past the end, so an ad row never becomes the last
                        // row.
                        if ((addedCount + j) >= movieList.size()) {
                            break;
                        }
                        PostDouble temp = new PostDouble();
                        // Ad rows take the rotating counter as their id; getUsedIds skips them by
                        // the native-ad flag, not by this id.
                        temp.setPostId("" + getNextCount());
                        temp.setNativeAd(true);
                        isAlreadyAdded = true;
                        temp.setNativeAdG(getGoogleNativeAd(temp));
                        // A row goes in only when an ad is available. j still advances, so that
                        // slot is simply skipped.
                        if (getGoogleNativeAd(temp) != null) {
                            movieList.add(addedCount + j, temp);
                            dataInsertedCount = dataInsertedCount + 1;
                            addedCount++;
                        }
                    }
                    j++;
                }
                // Saved so that the next page continues the pattern.
                nativeAdIndex = j;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows progress as "n/2" and sets the bar to n times 50; for example, "1" gives 1/2 and 50.
     * It is posted to the UI thread so that the download listener can call it.
     */
    private void updateText(String txtTitleText) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressText != null && progressBar != null) {
                    progressText.setText(txtTitleText + "/2");
                    progressBar.setProgress(Integer.parseInt(txtTitleText) * 50);
                }
            }
        });
    }

    /**
     * Handles ads that finish loading after rows already exist: inserts them, redraws the whole
     * list and recomputes lastPos. It is skipped once any ad row has been built.
     */
    public void adLoaded() {
        if (!isAlreadyAdded) {
            updateDataWithAd();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            lastPos = moreData ? movieList.size() - 1 : movieList.size();
        }
    }

    public void dismissDialogue() {
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the non-cancelable two-step progress dialog. Its isShowing state is what eventNotify
     * uses to decide whether download events belong to this fragment.
     */
    public void downloadDoubleWall(Context context) {
        downloadDialog = new Dialog(context);
        downloadDialog.setCancelable(false);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setContentView(R.layout.dialog_downloading_double);
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_title = downloadDialog.findViewById(R.id.tView);
        progressBar = downloadDialog.findViewById(R.id.pBar);
        progressText = downloadDialog.findViewById(R.id.txt_numb);
        updateText("0");
        downloadDialog.show();
    }

    /**
     * Starts the pair download with the first image. It stops with a toast when the post has no
     * first link, or when a file of that name already exists in the Pictures subfolder or the
     * app's save folder. The file name is the link's last path segment; for example, x/y/a1.jpg
     * gives a1.jpg.
     */
    public void downloadFile1(PostDouble post) {

        String vLink = post.getId1();
        if (vLink == null) {
            Toast.makeText(mActivity, "Try Again!!!", Toast.LENGTH_SHORT).show();
            return;
        }
        String name = vLink.substring(vLink.lastIndexOf('/') + 1);

        String checkFile = Environment.getExternalStorageDirectory().toString()
                + File.separator + Environment.DIRECTORY_PICTURES
                + File.separator + "Wallifly" + File.separator + name;
        File file = new File(checkFile);
        if (file.exists()) {
            ShowSnackbar("Already Downloaded Double wallpaper.");
            return;
        }

        // dst is static and is also the path that eventNotify compares each completed path
        // against.
        dst = Common.getSavedFilePathNew() + "/" + name;
        file = new File(dst);
        Logger.e("DoubleFragment", "Destination:" + dst);
        if (file.exists()) {
            ShowSnackbar("Already Downloaded Double wallpaper.");
            return;
        }
        try {
            // The dialog opens before the request is queued, so eventNotify finds it showing when
            // the completion arrives.
            downloadDoubleWall(mActivity);
            initializeDownload(dst, vLink);
        } catch (Exception e) {
            hideDownloadDialog();
            e.printStackTrace();
            Toast.makeText(mActivity, "" + mActivity.getResources().getString(R.string.error_msg_no_network), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Second half of the pair, started from eventNotify once the first image is stored. It reuses
     * dst and the open progress dialog, and closes the dialog if the file already exists.
     */
    public void downloadFile2(PostDouble post) {
        String vLink = post.getId2();
        String name = vLink.substring(vLink.lastIndexOf('/') + 1);
        dst = Common.getSavedFilePathNew() + "/" + name;

        File file = new File(dst);
        if (file.exists()) {
            hideDownloadDialog();
            ShowSnackbar("Already Downloaded Double wallpaper.");
            return;
        }
        try {
            initializeDownload2(dst, vLink);
        } catch (Exception e) {
            hideDownloadDialog();
            e.printStackTrace();
            Toast.makeText(mActivity, "" + mActivity.getResources().getString(R.string.error_msg_no_network), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs for every event on the notifiers this fragment registered with. Download events are
     * acted on only while this instance's progress dialog is showing, and the work is posted to
     * the UI thread.
     */
    @Override
    public int eventNotify(final int eventType, final Object data) {
        // Only the fragment showing the progress dialog started the download the event is about.
        if ((eventType == EventTypes.EVENT_DOWNLOAD_COMPLETED1 || eventType == EventTypes.EVENT_DOWNLOAD_COMPLETED2) && (downloadDialog == null || !downloadDialog.isShowing())) {
            return EventState.EVENT_IGNORED;
        }
        switch (eventType) {
            case EventTypes.EVENT_DOWNLOAD_COMPLETED1:
                // first image saved, start the second one
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A path that differs from the current dst is dropped; an empty path falls
                        // through to the dst checks.
                        String filePath = (String) data;
                        if (!TextUtils.isEmpty(filePath)) {
                            if (!filePath.equalsIgnoreCase(DoubleFragment.dst)) {
                                return;
                            }
                        }

                        if (DoubleFragment.dst == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(DoubleFragment.dst)) {
                            return;
                        }
                        // The moved path replaces dst; the null and empty checks after it end the
                        // chain before any gallery scan.
                        DoubleFragment.dst = Common.privateToExternal(new File(DoubleFragment.dst));
                        if (DoubleFragment.dst == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(DoubleFragment.dst)) {
                            return;
                        }
                        Common.fileCheckForO(DoubleFragment.dst);
                        Common.scanToGallery(mActivity.getApplicationContext(), DoubleFragment.dst);
                        Common.refreshStorageFolder(mActivity, new File(DoubleFragment.dst));
                        ((BaseActivity) mActivity).dismissLoadingProgress();
                        // The second image starts only after the first is stored and scanned.
                        downloadFile2(selectedPost);
                    }
                });

                break;
            case EventTypes.EVENT_DOWNLOAD_COMPLETED2:

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String filePath = (String) data;
                        if (!TextUtils.isEmpty(filePath)) {
                            if (!filePath.equalsIgnoreCase(DoubleFragment.dst)) {
                                return;
                            }
                        }

                        if (DoubleFragment.dst == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(DoubleFragment.dst)) {
                            return;
                        }
                        DoubleFragment.dst = Common.privateToExternal(new File(DoubleFragment.dst));
                        if (DoubleFragment.dst == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(DoubleFragment.dst)) {
                            return;
                        }
                        Common.fileCheckForO(DoubleFragment.dst);
                        Common.scanToGallery(mActivity.getApplicationContext(), DoubleFragment.dst);
                        Common.refreshStorageFolder(mActivity, new File(DoubleFragment.dst));
                        ((BaseActivity) mActivity).dismissLoadingProgress();
                        // Last step: the dialog closes 500 ms later, and the download is logged
                        // with the post id.
                        hideDownloadDialog();
                        FirebaseAnalytics.logEventDownloadWallpaper(requireActivity(),"from_double",selectedPost.getPostId(),"","double");
                        Toast.makeText(mActivity, "Double wallpaper downloaded successfully", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            default:
                return EventState.EVENT_IGNORED;
        }

        return EventState.EVENT_PROCESSED;
    }

    /**
     * Returns the cached Google native ad at the application's current display index, or null when
     * native ads are off or checkForNativeAdMain fails. A null result keeps updateDataWithAd from
     * inserting the row.
     */
    public Object getGoogleNativeAd(PostDouble temp){
        if (WallpaperApplication.getApplication().isAdmobNativeAdEnable) {
            if (WallpaperApplication.getApplication().checkForNativeAdMain()) {
                NativeAd nativeAd = (NativeAd) WallpaperApplication.getApplication().getGNativeHome().get(WallpaperApplication.getApplication().getCurrentAdDisplayCount());
                temp.setFacebook(false);
                return nativeAd;
            }
        }
        return null;
    }

    /**
     * Cycles from 0 up to NUMBER_OF_ADS_HOME - 1 and back to 0; for example, with 3 ads the ids
     * run 0, 1, 2, 0.
     */
    public int getNextCount() {
        counterToLoad++;
        if (counterToLoad >= WallpaperApplication.NUMBER_OF_ADS_HOME)
            counterToLoad = 0;
        return counterToLoad;
    }

    /**
     * Dismisses the download dialog 500 ms later on the calling thread's looper; a dialog that has
     * already closed is left alone.
     */
    public void hideDownloadDialog() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    downloadDialog.dismiss();
                }
            }
        }, 500);
    }

    /**
     * Loads the rewarded ad for pd. A null or empty ad unit id unlocks at once without an ad: the
     * dialog closes and the share or download path runs as in unlock. Otherwise the request type
     * follows the ad source (AdManager for ADX, AdMob for any other). RewardAdLoadCallback, with
     * this fragment as Host, then shows the ad and later unlocks.
     */
    public void loadAdMobRewardAd(String ads, Dialog pDialog, PostDouble pd) {
        Log.e("Ads: ", "AdX: Reward Ads: AD ID:  " + ads);
        rewardEarned = false;
        if (ads == null) {
            rewardEarned = true;
            if (pDialog != null) pDialog.dismiss();
            if (isShared) {
                openBottomSheet(pd);
            } else {
                downloadFile1(pd);
            }
            return;
        }
        if (ads.isEmpty()) {
            rewardEarned = true;
            if (pDialog != null) pDialog.dismiss();
            if (isShared) {
                openBottomSheet(pd);
            } else {
                downloadFile1(pd);
            }
            return;
        }
        AdRequest adRequestAdmob = new AdRequest.Builder().build();
        AdRequest adRequestAdManager = new AdManagerAdRequest.Builder().build();

        SettingStore db = SettingStore.getInstance(requireActivity());
        FirebaseAnalytics.logEventAdRequest(requireActivity());

        RewardedAd.load(mActivity, ads,
                (WallpaperApplication.getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX)) ? adRequestAdManager : adRequestAdmob,
                new RewardAdLoadCallback(this, mActivity, db, pDialog));
    }

    /**
     * Reads isDouble and the OFFLINE cache key from the arguments; without a bundle, offlineKey
     * stays empty. The listener registration done here is undone in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isDouble = bundle.getBoolean("isDouble");
            offlineKey = bundle.getString("OFFLINE");
        }
        registerAdListener();
        registerLoginInfoListener();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_double, container, false);
        return rootView;
    }

    /**
     * Unregistering stops notifier events from reaching a destroyed fragment. Releasing and
     * nulling the manager lets initializeDownload build a fresh one on next use.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterAdListener();
        unregisterLoginInfoListener();
        if (downloadManager != null) {
            downloadManager.release();
            downloadManager = null;
        }
    }

    /**
     * Called by the download manager; the request id decides which step finished. The event goes
     * out through notifier 4 with dst, and eventNotify continues the chain on the UI thread.
     */
    @Override
    public void onDownloadComplete(DownloadRequest downloadRequest) {
        int id = downloadRequest.getDownloadId();
        if (id == downloadId1) {
            updateText("1");
            NotifierFactory.getInstance().getNotifier(4).eventNotify(EventTypes.EVENT_DOWNLOAD_COMPLETED1, dst);
        } else if (id == downloadId2) {
            updateText("2");
            NotifierFactory.getInstance().getNotifier(4).eventNotify(EventTypes.EVENT_DOWNLOAD_COMPLETED2, dst);
        }
    }

    /**
     * Any failure closes both the dialog and the activity's progress; the network toast appears
     * only when the network is down.
     */
    @Override
    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
        try {
            hideDownloadDialog();
            ((BaseActivity) mActivity).dismissLoadingProgress();
            if (!Common.isNetworkAvailable(mActivity)) {
                Toast.makeText(mActivity, "" + mActivity.getString(R.string.error_msg_no_network), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "" + errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Undoes the page increment made by onLoadMoreRequested, so the same page is asked for again
     * next time; page 1 is never decremented.
     */
    @Override
    public void onFail(WebServiceError error) {
        isAPICalling = false;

        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    removeRefresh();
                    removeLoading();
                    dismissDialogue();
                    if (currentPage > PAGE_START)
                        currentPage -= 1;
                    isLoading = false;
                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Ignored while a page is loading or after the last page. isLoading is set before the request,
     * so repeated scroll callbacks trigger only one request.
     */
    @Override
    public void onLoadMoreRequested() {
        if (!isLoading && !isLastPage) {
            isLoading = true;
            currentPage += 1;
            getPostListResponse();
        }
    }

    /**
     * Only the first image reports progress to the activity's progress bar and percentage text;
     * the dialog's n/2 text comes from updateText.
     */
    @Override
    public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
        if (downloadRequest.getDownloadId() == downloadId1) {
            try {
                if (mActivity != null && ((BaseActivity) mActivity).getProgress() != null) {
                    ((BaseActivity) mActivity).getProgress().setProgress(progress);
                    ((BaseActivity) mActivity).getTv().setText(progress + "%");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Answers the request made with code 999 in the tap handler; the storage check is redone
     * through AppConstant rather than read from grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 999:
                if (AppConstant.checkForStoragePermission(mActivity)) {
                    downloadFile1(selectedPost);
                } else {
                    Toast.makeText(mActivity, getString(R.string.media_access_denied_msg), Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Shows the progress layout for the first request after the flag is set, then clears the flag.
     */
    @Override
    public void onStartLoading() {
        if (isNeedToDisplayLoading) {
            isNeedToDisplayLoading = false;
            showDialogue();
        }
    }

    /**
     * Handles a page from the network or the offline cache. With status 1, a page-1 response is
     * cached under offlineKey, page 1 replaces the list, and the page's posts are appended. A page
     * whose size differs from postCount ends paging; with postCount 20, a page of 13 is the last.
     * Status 0 shows the server message, and any exception just clears the loading state.
     */
    @Override
    public void onSuccess(IModel response, int serviceId) {
        removeRefresh();
        isAPICalling = false;
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setEnabled(true);
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    dismissDialogue();
                    try {
                        PostInfoDoubleModel model = (PostInfoDoubleModel) response;
                        /* Save Data to Offline Mode*/
                        if (model != null && model.getStatus() == 1) {
                            if (currentPage == 1 && model.getResponse() != null && !model.getResponse().isEmpty()) {
                                SettingStore db = SettingStore.getInstance(mActivity);
                                if (!TextUtils.isEmpty(offlineKey)) {
                                    db.setSaveResponse(offlineKey, model.getResponse());

                                }
                            }
                        }
                        if (model != null && model.getStatus() == 1) {
                            removeLoading();

                            if (currentPage == 1) {
                                if (movieList == null) {
                                    movieList = new ArrayList<>();
                                } else {
                                    movieList.clear();
                                    if (adapter != null)
                                        adapter.notifyDataSetChanged();
                                }
                            }
                            movieList.addAll(model.getPost());
                            boolean finished = false;
                            if (postCount != model.getPost().size()) {
                                finished = true;
                            }
                            // Restarts the inserted-row count for this page; fillupAdapter adds
                            // the ads and the footer to it.
                            dataInsertedCount = model.getPost().size();
                            if (finished) {
                                isLastPage = true;
                                moreData = false;
                            } else {
                                isLastPage = false;
                                moreData = true;
                            }
                            fillupAdapter();

                        } else if (model != null && model.getStatus() == 0) {
                            removeLoading();
                            isLoading = false;
                            Common.showDialog(mActivity, getString(R.string.error_title), model.getMsg(), "Ok");
                        }
                    } catch (Exception e) {
                        removeLoading();
                        isLoading = false;
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Wires the views, layout manager, scroll listener and snap helper, and reattaches an adapter
     * kept from an earlier view. The first load is posted, so it runs after this method returns.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = getView().findViewById(R.id.listHome);
        progressLayout = getView().findViewById(R.id.rl_progress);
        noContentLayout = getView().findViewById(R.id.rl_no_content);
        noContentText = getView().findViewById(R.id.txt_no);
        postCount = WallpaperApplication.getApplication().getSettings().getPost_count();
        isNeedToDisplayLoading = true;
        layoutManager = new CenterLayoutManagerDouble(mActivity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        if (adapter != null)
            recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        SnapHelperOneByOneDouble snapHelper = new SnapHelperOneByOneDouble();
        snapHelper.setSnapPosition(new SnapHelperOneByOneDouble.snapPosition() {
            @Override
            public void selectedPosition(int pos) {
                // Records the snapped position for the idle-scroll animation and stops the
                // animation on the newly snapped item.
                snappedPosition = pos;
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(pos);
                adapter.stopAnimation(viewHolder.itemView.findViewById(R.id.rel_top));
            }
        });
        snapHelper.attachToRecyclerView(recyclerView);

        Handler h = new Handler(Looper.myLooper());
        h.post(new Runnable() {
            @Override
            public void run() {
                CallToGetList(false);
            }
        });
    }

    /**
     * With true, the next load resets to page 1 without showing the progress layout. With false,
     * only the loading flag is copied and the current page is loaded again.
     */
    public void refreshCall(boolean isShowLoading) {
        isNeedToDisplayLoading = isShowLoading;
        if (isShowLoading) {
            shouldReset = true;
            isNeedToDisplayLoading = false;
        }
        CallToGetList(true);
    }

    /**
     * After a 2000 ms delay, sets shouldReset so the next CallToGetList reloads page 1, then
     * starts that load without the progress layout.
     */
    @Override
    public void refreshContent() {
        Handler h = new Handler(Looper.myLooper());
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                shouldReset = true;
                isNeedToDisplayLoading = false;
                refreshCall(false);
            }
        },2000);
    }

    /**
     * Puts the paging and ad-insertion state back to the start; isLoading stays true because a
     * request follows at once. onSuccess clears movieList when page 1 arrives, so the old rows
     * stay on screen until then.
     */
    public void resetContent() {
        currentPage = 1;
        isLoading = true;
        isLastPage = false;
        moreData = true;
        lastPos = 0;
        nativeAdIndex = 0;
        addedCount = 0;
    }

    /**
     * On becoming visible, loads the list when there are no rows, screenType is set and no request
     * is in flight. Pull-to-refresh stays disabled until onSuccess enables it again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (screenType == null) {
                isPendingForLoad = true;
            }
            if (isAPICalling)
                return;
            if ((movieList == null || movieList.size() == 0) && screenType != null) {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setEnabled(false);
                CallToGetList(false);
            }
        }
    }

    @Override
    public void onDoubleWall(PostDouble doubleWall, int pos) {

    }

    /**
     * Only page 1 shows the full progress layout; later pages rely on the footer row.
     */
    public void showDialogue() {
        if (rootView == null) {
            return;
        }
        if (currentPage == 1) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pro gate dialog: Watch switches to a loading state and loads the rewarded ad for the
     * configured source, while Close dismisses and logs. Because it is not cancelable, it closes
     * only through Close or through loadAdMobRewardAd and RewardAdLoadCallback after Watch.
     */
    public void viewVideoDialog(final Activity activity, PostDouble post) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.video_pro_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout linWatch = dialog.findViewById(R.id.linWatch);
        ImageView ivWatch = dialog.findViewById(R.id.ivWatch);
        ProgressBar ivProgress = dialog.findViewById(R.id.ivProgress);
        TextView tvWatch = dialog.findViewById(R.id.tvWatch);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);

        tvWatch.setText(getString(R.string.txt_watch));
        linWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivWatch.setVisibility(View.GONE);
                ivProgress.setVisibility(View.VISIBLE);
                tvWatch.setText(getString(R.string.txt_loading_ads));
                String ads = "";
                if (WallpaperApplication.getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX)) {
                    ads = WallpaperApplication.getApplication().getSettings().getAdx_rewarded();
                } else {
                    ads = WallpaperApplication.getApplication().getSettings().getAdmob_rewarded();
                }
                loadAdMobRewardAd(ads, dialog,post);

            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                FirebaseAnalytics.logEventProDialogClose(requireActivity(),"from_double",post.getPostId(),"double");

            }
        });
        dialog.show();
    }
}

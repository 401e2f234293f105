/*
 * Shows a paginated three-column grid of wallpaper posts fetched from a server, reloads it on
 * swipe or a try-again tap, and splices native ad rows into the list. A load starts in
 * CallToGetList, which either calls getPostListResponse over the network or replays a cached
 * page-one response. Replies arrive in onSuccess or onFail; onSuccess fills movieList and hands
 * off to fillupAdapter, which inserts ads and a trailing "-99" row before notifying the adapter.
 * Scrolling to the end calls onLoadMoreRequested, which advances currentPage and fetches again,
 * while onFail steps the page back. The paging flags and counters (isLoading, isLastPage,
 * moreData, currentPage, lastPos, adPosition, addedCount) are shared by all these paths and reset
 * together by resetContent.
 */
package wallpapers.hdwallpapers.backgrounds.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Adapter.OffersRowAdapter;
import wallpapers.hdwallpapers.backgrounds.Adapter.PhotoClickListner;
import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.IntermediateDetailActivityNew;
import wallpapers.hdwallpapers.backgrounds.MainBottomNavigationActivity;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.EndlessRecyclerViewAdapter;
import wallpapers.hdwallpapers.backgrounds.Utils.Logger;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.WebServices.PostListWebservice;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.Post;
import wallpapers.hdwallpapers.backgrounds.model.PostInfoModel;
import wallpapers.hdwallpapers.backgrounds.notifier.EventState;
import wallpapers.hdwallpapers.backgrounds.notifier.EventTypes;
import wallpapers.hdwallpapers.backgrounds.notifier.IEventListener;
import wallpapers.hdwallpapers.backgrounds.notifier.ListenerPriority;
import wallpapers.hdwallpapers.backgrounds.notifier.NotifierFactory;

/**
 * Serves as the callback for network results, for the endless adapter's load-more requests and for
 * notifier events, so all three kinds of callback change the same paging fields.
 */
public class HomeFragment extends BaseFragment implements
        CommunicationManager.CommunicationListnerNew, EndlessRecyclerViewAdapter.RequestToLoadMoreListener,
        IEventListener {

    private static final String TAG = "HomeFragment";
    /**
     * First page number sent to the server; onFail never moves currentPage below it, and only page
     * 1 clears the list or gets cached.
     */
    private static final int PAGE_START = 1;
    /**
     * When true, the next CallToGetList calls resetContent first and then clears this flag, so
     * paging restarts from page 1.
     */
    public boolean shouldReset;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RelativeLayout noContentLayout;
    public RelativeLayout progressLayout;
    public GridLayoutManager layoutManager;
    /**
     * Page size from the app settings; a reply holding exactly this many posts is taken to mean
     * more pages may follow.
     */
    public int postCount;
    /**
     * Starts at -1 so the first getNextCount call returns 0.
     */
    public int counterToLoad = -1;
    /**
     * List index where the next updateDataWithAd pass resumes counting, so positions already
     * handled on earlier pages are not counted again.
     */
    public int adPosition = 0;
    /**
     * Key under which the page-one response is saved and read back; while it is empty nothing is
     * cached and the offline path shows nothing.
     */
    public String cacheKey = "";
    /**
     * Backing list shared with the adapter; it mixes real posts with ad rows and the marker rows
     * "-99" and "-2", so index-based code must allow for those.
     */
    public List<Post> movieList = new ArrayList<>();
    private TextView tvTryAgain;
    private boolean isVideoWall;
    private String screenType;
    /**
     * Set when the fragment becomes visible before screenType is known; onCreateView then runs the
     * deferred first load.
     */
    private boolean isPendingForLoad;
    private boolean isClockWall;
    private boolean isExclusive;
    private boolean isHome;
    private String category_sel = "";
    /**
     * Derived from the size of the last reply; decides whether fillupAdapter appends the trailing
     * "-99" row.
     */
    private boolean moreData = true;
    private View rootView;
    private RecyclerView recyclerView;
    private OffersRowAdapter adapter;

    private boolean isNeedToDisplayLoading = true;
    /**
     * Once true, onLoadMoreRequested stops asking for further pages until resetContent clears it.
     */
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;
    /**
     * Guards against overlapping page requests from repeated scroll callbacks.
     */
    private boolean isLoading = false;
    /**
     * True from the start of a request until onSuccess or onFail; setUserVisibleHint checks it to
     * avoid a second first-page request.
     */
    private boolean isAPICalling;
    /**
     * One past the list size after the last adapter notify; fillupAdapter uses it to compute the
     * inserted range for later pages.
     */
    private int lastPos = 0;
    /**
     * Counts rows added by the latest pass, including ad rows and the "-99" row, minus a marker
     * handed to removeLoading.
     */
    private int dataInsertedCount;
    /**
     * Set when any request starts; it gates ad insertion in fillupAdapter and stops needToCallData
     * from starting another request.
     */
    private boolean isCalledWebService;
    private SettingStore settingStore;
    /**
     * Becomes true once any ad row has been inserted, after which adLoaded does nothing.
     */
    private boolean isAlreadyAdded;
    /**
     * Number of ad rows inserted since the last reset; it shifts each insertion index past the ads
     * already placed.
     */
    private int addedCount = 0;

    private final boolean isFromCategory = false;
    private final boolean isTrending = false;

    /**
     * Reads category and screenType from the arguments; a missing or empty category becomes "" so
     * later equalsIgnoreCase calls need no null check.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category_sel = getArguments().getString("category");
            if (TextUtils.isEmpty(category_sel))
                category_sel = "";
            screenType = getArguments().getString("screenType");
        }
        settingStore = SettingStore.getInstance(getActivity());
        // Paired with unregisterAdListener in onDestroy.
        registerAdListener();
    }

    /**
     * Builds the views, adapter and grid each time the view is created, then starts the first load
     * at once unless the host is MainBottomNavigationActivity, in which case it loads only if
     * setUserVisibleHint already asked for it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parent_home, container, false);

        swipeRefreshLayout = rootView.findViewById(R.id.swiperefresh);
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // Without a network the spinner is stopped at once and a toast is
                            // shown instead of starting the delayed refresh.
                            if (Common.isNetworkAvailable(getActivity()))
                                refreshContent();
                            else {
                                removeRefresh();
                                Toast.makeText(getActivity(), getResources().getString(R.string.error_msg_no_network), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
            );

        recyclerView = rootView.findViewById(R.id.list);

        tvTryAgain = rootView.findViewById(R.id.txt_try_again);
        tvTryAgain.setVisibility(View.VISIBLE);

        noContentLayout = rootView.findViewById(R.id.rl_no_content);
        progressLayout = rootView.findViewById(R.id.rl_progress);

        postCount = WallpaperApplication.getApplication().getSettings().getPost_count();
        isNeedToDisplayLoading = true;
        // One past the current size, matching the value fillupAdapter keeps after each notify.
        lastPos = movieList.size() + 1;
        adapter = new OffersRowAdapter(getActivity(), movieList, new PhotoClickListner() {
            @Override
            public void clickOnWallpaper(Post post, Boolean isTrending) {
                // A post whose id is "-111" opens the p_link of the first app setting in an
                // outside viewer instead of the detail screen; if reading that link throws, the
                // click falls through to the detail screen.
                if (!TextUtils.isEmpty(post.getPostId()) && post.getPostId().equalsIgnoreCase("-111")) {
                    try {
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UserInfoManager.getInstance(mActivity).getUserInfo().getApp_settings().get(0).getP_link())));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Intent intent = new Intent(mActivity, IntermediateDetailActivityNew.class);
                intent.putExtra("post", post);
                intent.putExtra("isTrending", isTrending);
                intent.putExtra("isHome", isHome);
                intent.putExtra("isExclusive", isExclusive);
                intent.putExtra("isVideoWall", isVideoWall);
                intent.putExtra("isClockWall", isClockWall);
                intent.putExtra("isFromCategory", isFromCategory);
                intent.putExtra("category", "" + post.getCategory());
                // An interstitial is used only when one is loaded, ads are not disabled and
                // needToShowAd agrees; the intent is handed to showInterstitialNew, otherwise the
                // click counter is bumped and the detail screen opens directly.
                if (WallpaperApplication.getApplication().isAdLoaded() && !WallpaperApplication.getApplication().isDisable() && WallpaperApplication.getApplication().needToShowAd()) {
                    WallpaperApplication.getApplication().showInterstitialNew(mActivity, intent, false);
                } else {
                    WallpaperApplication.getApplication().incrementUserClickCounter();
                    mActivity.startActivity(intent);
                }
            }
        }, false);

        if (category_sel == null)
            category_sel = "";

        // A category of "-1" selects the trending endpoint in getPostListResponse, so the adapter
        // is told it is showing trending posts.
        adapter.setFromTrending(category_sel.equalsIgnoreCase("-1") ? true : false);
        adapter.setExclusive(isExclusive);
        adapter.setFromHome(isHome);
        // Three columns; the span lookup widens special rows: a "-99" row or a native ad fills all
        // 3 columns, a "-111" row takes 2 and any other post 1. Any exception inside, such as an
        // index past the end of the list, falls back to 1.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if (layoutManager != null) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        if (movieList != null && movieList.size() > 0 &&
                                !TextUtils.isEmpty(movieList.get(position).getPostId()) &&
                                movieList.get(position).getPostId().equalsIgnoreCase("-99")) {
                            return 3;
                        }
                        if (movieList != null && movieList.size() > 0 &&
                                movieList.get(position).getNativeAd()) {
                            return 3;
                        }
                        if (movieList != null && movieList.size() > 0 &&
                                movieList.get(position).getPostId().equalsIgnoreCase("-111")) {
                            return 2;
                        }
                    } catch (Exception e) {
                    }
                    return 1;
                }
            });
        }
        recyclerView.setLayoutManager(layoutManager);
        // This listener drives paging through onLoadMoreRequested.
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        recyclerView.setAdapter(adapter);

        // Starts out false so scroll events may request pages; CallToGetList sets it again when it
        // runs.
        isLoading = false;
        if (mActivity != null && mActivity instanceof MainBottomNavigationActivity) {
            if (isPendingForLoad) {
                isPendingForLoad = false;
                CallToGetList(false);
            }
        } else {
            CallToGetList(false);
        }

        tvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping try-again forces a reset to page 1 without showing the progress overlay.
                shouldReset = true;
                isNeedToDisplayLoading = false;
                refreshCall(false);
            }
        });


        return rootView;
    }

    /**
     * Reloads the list; true also shows the overlay and forces a reset, while false relies on the
     * caller having set shouldReset. Example: try-again sets shouldReset to true and calls
     * refreshCall(false), so the list still resets but no overlay appears.
     */
    public void refreshCall(boolean displayLoading) {
        isNeedToDisplayLoading = displayLoading;
        if (displayLoading)
            shouldReset = true;
        CallToGetList(true);
    }

    /**
     * Applies a pending reset, marks loading, then fetches online or falls back to the cached
     * page-one response when there is no network.
     */
    private void CallToGetList(boolean isRefresh) {
        Logger.e(TAG, "CallToGetList");
        if (shouldReset) {
            resetContent();
            shouldReset = false;
        }

        isLoading = true;

        if (settingStore == null)
            settingStore = SettingStore.getInstance(getActivity());

        if (Common.isNetworkAvailable(getActivity())) {
            getPostListResponse();
        } else {
            Toast.makeText(getActivity(), "No internet connected.", Toast.LENGTH_SHORT).show();
            SettingStore settingsStore = SettingStore.getInstance(mActivity);
            if (!TextUtils.isEmpty(cacheKey)) {
                String response = settingsStore.getSaveResponse(cacheKey);
                // Replays the cached body through parseResponse and onSuccess as if it had just
                // arrived, so the same list-building path runs offline.
                if (!response.isEmpty()) {
                    Log.e(TAG, "CallToGetList: give me list ==response === " + response);
                    PostInfoModel listFrag = (PostInfoModel) new PostInfoModel();
                    listFrag = PostListWebservice.parseResponse(response);
                    Log.e("TAG", "onSuccess: hello give me responce 555");
                    Log.e("TAG", "onSuccess: hello -11--1-1-1-1-1 555 ==" + 106);
                    onSuccess(listFrag, 106);

                }
            }
        }
    }

    /**
     * Returns paging and ad counters to their start values so the next reply is handled as page 1;
     * movieList itself is cleared later, in onSuccess when page 1 arrives.
     */
    public void resetContent() {
        currentPage = PAGE_START;
        isLoading = true;
        isLastPage = false;
        moreData = true;
        lastPos = 0;
        adPosition = 0;
        addedCount = 0;
    }

    /**
     * Registers this fragment's eventNotify with notifier 6 at high priority.
     */
    private void registerAdListener() {
        NotifierFactory.getInstance().getNotifier(6).registerListener(this, ListenerPriority.PRIORITY_HIGH);
    }

    private void unregisterAdListener() {
        NotifierFactory.getInstance().getNotifier(6).unRegisterListener(this);
    }

    /**
     * Chooses the endpoint and response style, then sends the request with this fragment as
     * callback, so results come back through onStartLoading, onSuccess and onFail. Category "-1"
     * selects trending, otherwise the post list; the video, clock and exclusive flags then
     * override in that order, so video wins when several are set. Style "2" is sent only for video
     * walls.
     */
    private void getPostListResponse() {
        isAPICalling = true;
        isLoading = true;
        isCalledWebService = true;
        APIManager apkManager = new APIManager(getActivity());
        //category_id = -1 mean trending
        String response_style = "1";
        if (isVideoWall)
            response_style = "2";
        String domain = "";
        if (!TextUtils.isEmpty(category_sel) && category_sel.equalsIgnoreCase("-1"))
            domain = Common.getDomain() + "api/trending_new.php";
        else
            domain = Common.getDomain() + "api/post_list_new1.php";

        if (isVideoWall) {
            domain = Common.getDomain() + "api/live_wallpaper_list_new.php";
        } else if (isClockWall) {
            domain = Common.getDomain() + "api/live_clock_list_new.php";
        } else if (isExclusive) {
            domain = Common.getDomain() + "api/pro_post_list_.php";
        }
        // Pages after the first also send the ids already in the list.
        String usedPost = getUsedIds();
        apkManager.getPostListService(domain, "" + currentPage, Common.getHardwareId(getActivity()), response_style, category_sel, usedPost, "", this);
    }

    /**
     * Builds a comma-separated list of quoted ids from real posts, skipping native ads, null ids
     * and the "-99" row; page 1 sends "". Example: posts 10 and 11 followed by a "-99" row give
     * "'10','11'", the trailing comma dropped by the substring below.
     */
    private String getUsedIds() {
        if (currentPage == 1)
            return "";

        StringBuffer stringBuffer = new StringBuffer();

        if (movieList != null) {
            for (int i = 0; i < movieList.size(); i++) {
                if (!movieList.get(i).getNativeAd()) {
                    if (movieList.get(i).getPostId() != null && !movieList.get(i).getPostId().equalsIgnoreCase("-99")) {
                        stringBuffer.append("'" + movieList.get(i).getPostId() + "'");
                        stringBuffer.append(",");
                    }
                }
            }
        }
        String usedString = stringBuffer.toString();
        if (!TextUtils.isEmpty(usedString)) {
            usedString = usedString.substring(0, usedString.length() - 1);
        }
        return usedString;
    }

    @Override
    public void onSuccess(final IModel response, final int responseCode) {
        Log.e(TAG, "onSuccess: hello give me code == " + responseCode);
        Log.e(TAG, "onSuccess: hello give me code == " + response);
        removeRefresh();
        isAPICalling = false;

        if (recyclerView != null)
            recyclerView.setVisibility(View.VISIBLE);

        // Returns early when detached, since the UI work below needs the activity.
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialogue();
                try {

                    PostInfoModel mdlpost = (PostInfoModel) response;

                    // Only a non-empty raw page-one response is saved, and only when cacheKey is
                    // set; this is what the offline branch of CallToGetList reads back.
                    if (mdlpost != null && mdlpost.getStatus() == 1 &&
                            currentPage == 1 && mdlpost.getResponse() != null && !mdlpost.getResponse().isEmpty()) {
                        SettingStore settingsStore = SettingStore.getInstance(mActivity);
                        if (!TextUtils.isEmpty(cacheKey))
                            settingsStore.setSaveResponse(cacheKey, mdlpost.getResponse());
                    }

                    if (mdlpost != null && mdlpost.getStatus() == 1) {
                        // Hands the trailing "-99" row to removeLoading before new posts are added
                        // after it.
                        removeLoading();
                        // Page 1 replaces the list contents; later pages append.
                        if (currentPage == 1) {
                            if (movieList == null)
                                movieList = new ArrayList<>();
                            else
                                movieList.clear();
                        }
                        movieList.addAll(mdlpost.getPost());
                        // Example: with postCount 30, a reply of 30 posts keeps paging open, while
                        // 17 posts sets isLastPage so onLoadMoreRequested stops.
                        if (postCount == mdlpost.getPost().size())
                            moreData = true;
                        else
                            moreData = false;

                        dataInsertedCount = mdlpost.getPost().size();
                        if (moreData) {
                            isLastPage = false;
                            moreData = true;
                        } else {
                            isLastPage = true;
                            moreData = false;
                        }

                        // A later page with no posts only refreshes the adapter, skipping ad
                        // insertion and the "-99" row.
                        if (currentPage > 1 && (mdlpost.getPost() == null || mdlpost.getPost().size() == 0)) {
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        } else
                            fillupAdapter();
                    } else if (mdlpost != null && mdlpost.getStatus() == 0) {
                        removeLoading();
                        isLoading = false;
                        Common.showDialog(getActivity(), getString(R.string.error_title), mdlpost.getMsg(), "Ok");
                    }
                } catch (Exception e) {
                    removeLoading();
                    isLoading = false;
                    Toast.makeText(mActivity, "Exception " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the empty-state layout with msg and stops further paging.
     */
    private void noDataLayout(String msg) {
        if (rootView == null)
            return;

        noContentLayout.setVisibility(View.VISIBLE);
        TextView no = rootView.findViewById(R.id.txt_no);
        no.setText(msg);
        isLastPage = true;
        moreData = false;
    }

    /**
     * When the last row is the "-99" marker, hands its index to the adapter's notifyRemoveItem and
     * takes one off dataInsertedCount.
     */
    private void removeLoading() {
        if (movieList != null && movieList.size() > 0 &&
                !TextUtils.isEmpty(movieList.get(movieList.size() - 1).getPostId()) &&
                movieList.get(movieList.size() - 1).getPostId().equalsIgnoreCase("-99")) {
            adapter.notifyRemoveItem(movieList.size() - 1);
            --dataInsertedCount;
        }
    }

    /**
     * Runs after movieList has been updated. Page 1 with no posts gets a "-2" row; then ads are
     * spliced in and a "-99" row is appended when more pages are expected. An existing adapter is
     * refreshed fully on page 1 or by an inserted range on later pages; with no adapter, a new
     * adapter and grid are built.
     */
    private void fillupAdapter() {
        removeRefresh();

        if (movieList != null && movieList.size() == 0 && currentPage == 1) {
            Post mdNoData = new Post();
            mdNoData.setPostId("-2");
            movieList.add(mdNoData);
        }
        if (movieList != null && movieList.size() > 0) {
            // Ads are spliced in only once a request has been started, so a cached replay before
            // any request shows no ad rows.
            if (isCalledWebService)
                updateDataWithAd();

            if (moreData) {
                Post mdsss = new Post();
                mdsss.setPostId("-99");
                movieList.add(mdsss);
                dataInsertedCount++;
            }
            noContentLayout.setVisibility(View.GONE);
            // Unlike the listener built in onCreateView, the click listener below never routes
            // through the interstitial, and its span lookup also gives a "-3" row all 3 columns.
            if (adapter == null) {
                lastPos = movieList.size() + 1;
                adapter = new OffersRowAdapter(getActivity(), movieList, new PhotoClickListner() {
                    @Override
                    public void clickOnWallpaper(Post post, Boolean isTrending) {
                        if (!TextUtils.isEmpty(post.getPostId()) && post.getPostId().equalsIgnoreCase("-111")) {
                            try {
                                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UserInfoManager.getInstance(mActivity).getUserInfo().getApp_settings().get(0).getP_link())));
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Intent intent = new Intent(mActivity, IntermediateDetailActivityNew.class);
                        intent.putExtra("post", post);
                        intent.putExtra("isTrending", isTrending);
                        intent.putExtra("isHome", isHome);
                        intent.putExtra("isExclusive", isExclusive);
                        intent.putExtra("isExclusive", isExclusive);
                        intent.putExtra("isVideoWall", isVideoWall);
                        intent.putExtra("isClockWall", isClockWall);
                        intent.putExtra("isFromCategory", false);
                        intent.putExtra("category", "" + post.getCategory());
                        mActivity.startActivity(intent);
                    }
                }, false);
                adapter.setExclusive(isExclusive);
                adapter.setVideoWall(isVideoWall);


                if (category_sel == null)
                    category_sel = "";

                adapter.setFromTrending(category_sel.equalsIgnoreCase("-1") ? true : false);
                adapter.setFromHome(isHome);

                layoutManager = new GridLayoutManager(getActivity(), 3);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                if (layoutManager != null) {
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            try {
                                if (movieList != null && movieList.size() > 0 &&
                                        !TextUtils.isEmpty(movieList.get(position).getPostId()) &&
                                        movieList.get(position).getPostId().equalsIgnoreCase("-99")) {
                                    return 3;
                                }
                                if (movieList != null && movieList.size() > 0 &&
                                        movieList.get(position).getNativeAd()) {
                                    return 3;
                                }
                                if (movieList != null && movieList.size() > 0 &&
                                        movieList.get(position).getPostId().equalsIgnoreCase("-111")) {
                                    return 2;
                                }
                                if (movieList != null && movieList.size() > 0 &&
                                        movieList.get(position).getPostId().equalsIgnoreCase("-3")) {
                                    return 3;
                                }
                            } catch (Exception e) {
                            }
                            return 1;
                        }
                    });
                }
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
                recyclerView.setAdapter(adapter);
                isLoading = false;

                // With no category, needToCallData may start a request, but only if none has been
                // started yet.
                if (TextUtils.isEmpty(category_sel))
                    needToCallData();
            } else {
                if (currentPage == 1)
                    adapter.notifyDataSetChanged();
                else
                    adapter.notifyItemRangeInserted(lastPos - 2, movieList.size() - lastPos + 2);
                lastPos = movieList.size() + 1;
                isLoading = false;
            }
        } else {
            noDataLayout("No data available. pls try later.");
        }
    }

    /**
     * Starts a request only when none has been made yet and a network is available; it hides the
     * overlay and restarts ad counting at position 0.
     */
    public void needToCallData() {
        Logger.e(TAG, "needToCallData");
        if (getActivity() == null)
            return;
        if (!isCalledWebService && Common.isNetworkAvailable(WallpaperApplication.sContext)) {
            isNeedToDisplayLoading = false;
            adPosition = 0;
            getPostListResponse();
        }
    }

    /**
     * Waits 2000 ms on a Handler before resetting to page 1 and reloading without the overlay; the
     * swipe spinner keeps showing meanwhile and is stopped by onSuccess or onFail.
     */
    @Override
    public void refreshContent() {
        final Handler alhandler = new Handler();
        alhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                shouldReset = true;
                isNeedToDisplayLoading = false;
                refreshCall(false);
            }
        }, 2000);
    }

    @Override
    public void removeRefresh() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shows the overlay at most once per reload, because the flag is cleared when used;
     * showDialogue also shows it only on page 1.
     */
    @Override
    public void onStartLoading() {
        if (isNeedToDisplayLoading) {
            isNeedToDisplayLoading = false;
            showDialogue();
        }
    }

    /**
     * isAPICalling is cleared before the activity check, so it resets even when detached. Then the
     * page increment from onLoadMoreRequested is rolled back, never below PAGE_START, so the same
     * page is requested again, and isLoading is cleared so scrolling can retry.
     */
    @Override
    public void onFail(final WebServiceError error) {
        isAPICalling = false;
        if (getActivity() == null)
            return;

        getActivity().runOnUiThread(new Runnable() {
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

    /**
     * The overlay belongs to page 1 only; on later pages it is left untouched.
     */
    public void dismissDialogue() {
        if (progressLayout == null)
            return;
        if (currentPage == 1)
            progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.e(TAG, "onHiddenChanged:" + hidden);
    }

    /**
     * When shown, records a pending load if screenType is still unknown, and loads at once when no
     * request is running, the list is empty and screenType is known.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.e(TAG, "setUserVisibleHint:" + screenType + " hidden:" + isVisibleToUser);
        if (isVisibleToUser) {
            if (screenType == null)
                isPendingForLoad = true;
            if (!isAPICalling && (movieList == null || movieList.size() == 0)) {
                if (screenType != null)
                    CallToGetList(false);
            }
        }
    }

    public void showDialogue() {
        if (progressLayout == null)
            return;
        if (currentPage == 1)
            progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Example: with 12 children laid out, the first visible at 48 and 60 items, 12 + 48 >= 60 so a
     * page is requested; the check on a non-negative first position skips the -1 an empty layout
     * reports.
     */
    private final RecyclerView.OnScrollListener recyclerViewOnScrollListener =
            new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                        onLoadMoreRequested();
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            };

    /**
     * Sets isLoading before the request so repeated scroll callbacks cannot ask for the same page
     * twice; currentPage advances here and onFail moves it back.
     */
    @Override
    public void onLoadMoreRequested() {
        if (!isLoading) {
            if (!isLastPage) {
                isLoading = true;
                currentPage += 1;
                getPostListResponse();
            }
        }
    }

    /**
     * Releases the adapter's resources, drops the list and view references, then unregisters from
     * the notifier registered in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (category_sel != null)
            category_sel = null;

        if (adapter != null) {
            adapter.releaseResource();
            adapter = null;
        }

        if (movieList != null) {
            movieList.clear();
            movieList = null;
        }

        rootView = null;
        recyclerView = null;
        swipeRefreshLayout = null;
        layoutManager = null;
        unregisterAdListener();
    }

    /**
     * For like/unlike events, copies is_fav from the event's Post onto the first list entry with
     * the same id, on the UI thread, and reports the event as processed; any other event id is
     * ignored. A failed cast or a null id is caught and printed.
     */
    @Override
    public int eventNotify(int eventId, final Object data) {
        switch (eventId) {
            case EventTypes.EVENT_DATA_LIKE_UNLIKE:
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Post favInfo = (Post) data;
                            if (movieList != null && movieList.size() > 0) {
                                for (Post post : movieList) {
                                    if (post.getPostId().equalsIgnoreCase(favInfo.getPostId())) {
                                        post.setIs_fav(favInfo.getIs_fav());
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return EventState.EVENT_PROCESSED;
        }
        return EventState.EVENT_IGNORED;
    }

    /**
     * Inserts native ad rows while native ads are enabled and one is loaded, resuming counting
     * from adPosition, or from 1 on page 1. Example: page 1 with 30 posts puts an ad at index 12
     * (addedCount 0 to 1) and another at 1 + 24 = 25; the loop then ends at size 32 and adPosition
     * becomes 32.
     */
    private void updateDataWithAd() {
        try {
            if (!WallpaperApplication.getApplication().isAdmobNativeAdEnable) {
                return;
            }
            if (!WallpaperApplication.getApplication().isAdLoaded())
                return;
            int count = adPosition;
            if (currentPage == 1)
                count = 1;

            if (movieList == null || movieList.size() == 0) {
                return;
            }
            // a native ad is inserted after every 12 posts
            for (int i = count; i < movieList.size(); i++) {
                if (count != 0 && (count % 12 == 0)) {
                    // Stops before an ad would land at or past the end of the list, so an ad is
                    // never the last row.
                    if (addedCount + count >= movieList.size())
                        break;
                    Post model = new Post();
                    isAlreadyAdded = true;
                    model.setPostId(getNextCount() + "");
                    model.setNativeAd(true);
                    model.setNativeAdFB(getGoogleNativeAd(model));
                    movieList.add(addedCount + count, model);
                    dataInsertedCount++;
                    addedCount++;
                }
                count++;
            }
            adPosition = count;

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When an ad finishes loading and no ad row has been placed yet, runs the insertion pass,
     * refreshes the adapter and moves lastPos past the new rows so later range notifies start
     * after them.
     */
    public void adLoaded() {
        if (!isAlreadyAdded) {
            updateDataWithAd();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            lastPos = movieList.size() + 1;
        }
    }

    /**
     * Returns the native ad at the application's current display index, or null when native ads
     * are off or checkForNativeAdMain fails; it also sets the model's setFacebook and setMoPub
     * flags to false.
     */
    public Object getGoogleNativeAd(Post model) {
        if (!WallpaperApplication.getApplication().isAdmobNativeAdEnable || !WallpaperApplication.getApplication().checkForNativeAdMain())
            return null;
        NativeAd nativeAd = (NativeAd) WallpaperApplication.getApplication().getGNativeHome().get(WallpaperApplication.getApplication().getCurrentAdDisplayCount());
        model.setFacebook(false);
        model.setMoPub(false);
        return nativeAd;
    }

    /**
     * Cycles through 0 to NUMBER_OF_ADS_HOME - 1; with 3 ads the calls return 0, 1, 2, 0. The
     * result becomes the ad row's post id.
     */
    public int getNextCount() {
        counterToLoad++;
        if (counterToLoad >= WallpaperApplication.NUMBER_OF_ADS_HOME)
            counterToLoad = 0;
        return counterToLoad;
    }

    /**
     * Removes every native ad row through the iterator, which avoids the
     * ConcurrentModificationException a for-each removal would throw, then refreshes the adapter.
     */
    public void removeAllAd() {
        try {
            if (movieList != null) {
                Iterator<Post> iterInfo = movieList.iterator();
                while (iterInfo.hasNext()) {
                    Post infoCurrent = iterInfo.next();
                    if (infoCurrent.getNativeAd()) {
                        iterInfo.remove();
                    }
                }
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a paged three-column grid of wallpaper posts and fetches each page from an endpoint picked
 * by the fragment's arguments. getPostListResponse sends the request through APIManager, and
 * onSuccess or onFail handles the result. onSuccess merges the page into movieList and
 * fillupAdapter adds marker posts: a "-44" social header, native ad posts and a "-99" loading
 * footer. The scroll listener requests the next page through onLoadMoreRequested, guarded by
 * isLoading and isLastPage. The first page's raw response is saved under offlineKey, and when
 * there is no network CallToGetList parses it and sends it back through onSuccess.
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
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.WebServices.PostListWebservice;
import wallpapers.hdwallpapers.backgrounds.analytics.FirebaseAnalytics;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.AppSettings;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.Post;
import wallpapers.hdwallpapers.backgrounds.model.PostInfoModel;
import wallpapers.hdwallpapers.backgrounds.notifier.EventState;
import wallpapers.hdwallpapers.backgrounds.notifier.EventTypes;
import wallpapers.hdwallpapers.backgrounds.notifier.IEventListener;
import wallpapers.hdwallpapers.backgrounds.notifier.ListenerPriority;
import wallpapers.hdwallpapers.backgrounds.notifier.NotifierFactory;

/**
 * Acts as the listener for network results (onStartLoading, onSuccess, onFail), for load-more
 * requests and for notifier events such as like or unlike changes.
 */
public class ParentHomeFragment extends BaseFragment implements CommunicationManager.CommunicationListnerNew, EndlessRecyclerViewAdapter.RequestToLoadMoreListener, IEventListener {
    /**
     * Page size taken from the app settings in onCreateView; a page that returns exactly this many
     * posts means another page may follow.
     */
    public int postCount;
    private int dataInsertedCount;
    private String screenType;
    /**
     * Set once any network request is built; fillupAdapter inserts ads only after this, and
     * needToCallData skips its fetch when it is already true.
     */
    private boolean isCalledWebService;
    private boolean isHome;
    private boolean isFromCategory = false;
    private boolean moreData = true;
    private boolean isExclusive;
    private boolean isVideoWall;
    private boolean isClockWall;
    private boolean isTrending = false;
    /**
     * True from the start of a request until onSuccess or onFail; setUserVisibleHint will not
     * start a second load while it is set.
     */
    private boolean isAPICalling;
    public RelativeLayout noContentLayout;
    public RelativeLayout progressLayout;
    /**
     * Triggers paging when the last item is visible; onLoadMoreRequested ignores calls made during
     * a load or after the last page.
     */
    private final RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition();
            // Example: 9 children visible, first visible position 22 and 31 items in total gives 9
            // + 22 >= 31, so the end of the list has been reached.
            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid out,
                // so an empty grid does not request a page.
                if (pastVisibleItems >= 0)
                    onLoadMoreRequested();
            }
        }
    };
    /**
     * Starts at -1 so that the first getNextCount call returns 0.
     */
    public int counterToLoad = -1;
    /**
     * Position in movieList where updateDataWithAd resumes scanning, so posts that were already
     * scanned are not given a second ad; it is reset to 0 on refresh.
     */
    public int adScanIndex = 0;
    public List<Post> movieList = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;
    public GridLayoutManager gridLayoutManager;
    /**
     * When set, the next CallToGetList resets paging before it fetches; it is set by swipe
     * refresh, by the try-again button and by refreshCall(true).
     */
    public boolean shouldResetContent;
    /**
     * SettingStore key under which the first page's response is cached and later read when
     * offline; an empty key turns off both the save and the read.
     */
    public String offlineKey = "";
    /**
     * Number of items inserted ahead of the posts (a header or ads), added to the scan position so
     * each ad lands at the correct list index.
     */
    private int addedCount;
    private OffersRowAdapter adapter;
    private SettingStore settingStore;
    private String category_sel = "";
    private boolean isNeedToDisplayLoading = true;
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Once true, scroll-triggered loads stop until resetContent clears it.
     */
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;
    /**
     * Guards against overlapping page requests; it is set before a fetch and cleared after the
     * result is merged or has failed.
     */
    private boolean isLoading;
    private boolean isAlreadyAdded;
    private TextView tvTryAgain;
    /**
     * Records that the fragment became visible before its screenType was known, so onCreateView
     * must start the first load itself.
     */
    private boolean isPendingForLoad;
    /**
     * One more than the list size after the last adapter update; fillupAdapter uses it to work out
     * which range was inserted by the next page.
     */
    private int lastPos = 0;

    public ParentHomeFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category_sel = getArguments().getString("category");
            isFromCategory = getArguments().getBoolean("isFromCategory");
            // Stores an empty string in place of null so the later equalsIgnoreCase checks on
            // category_sel cannot throw.
            if (TextUtils.isEmpty(category_sel))
                category_sel = "";
            isHome = getArguments().getBoolean("isHome");
            isTrending = getArguments().getBoolean("isTrending");
            isExclusive = getArguments().getBoolean("isExclusive");
            isVideoWall = getArguments().getBoolean("isVideoWall");
            isClockWall = getArguments().getBoolean("isClockWall");
            screenType = getArguments().getString("screenType");
            offlineKey = getArguments().getString("OFFLINE");
        }
        settingStore = SettingStore.getInstance(getActivity());
        // Registered here and unregistered in onDestroy, so like and unlike events reach the
        // fragment for its whole lifetime.
        registerAdListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parent_notification, container, false);
        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh needs the network; without it the spinner is stopped at once and a
                    // toast is shown, so the current list stays on screen.
                    boolean isNetAvailable = Common.isNetworkAvailable(getActivity());
                    if (isNetAvailable) {
                        refreshContent();
                    } else {
                        removeRefresh();
                        Toast.makeText(getActivity(), getResources().getString(R.string.error_msg_no_network), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }


        recyclerView = rootView.findViewById(R.id.list);
        tvTryAgain = rootView.findViewById(R.id.txt_try_again);
        tvTryAgain.setVisibility(View.VISIBLE);
        noContentLayout = rootView.findViewById(R.id.rl_no_content);
        progressLayout = rootView.findViewById(R.id.rl_progress);
        postCount = WallpaperApplication.getApplication().getSettings().getPost_count();


        isNeedToDisplayLoading = true;
        // The list may already hold items when the view is recreated, so lastPos is based on its
        // current size.
        lastPos = (movieList.size() + 1);
        adapter = new OffersRowAdapter(getActivity(), movieList, new PhotoClickListner() {
            @Override
            public void clickOnWallpaper(Post clickedPost, Boolean isTrend) {

                // A "-111" post is a link tile: it opens the p_link of the first app settings
                // entry in a browser. Any exception falls through and opens the detail screen like
                // a normal post.
                if (!TextUtils.isEmpty(clickedPost.getPostId()) && clickedPost.getPostId().equalsIgnoreCase("-111")) {
                    try {

                        String url = ((AppSettings) UserInfoManager.getInstance(mActivity).getUserInfo().getApp_settings().get(0)).getP_link();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        mActivity.startActivity(i);

                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                //pro wallpaper analytics
                if (clickedPost.getPro() != null && clickedPost.getPro().equals("1")) {
                    FirebaseAnalytics.logEventProWallpaperClick(requireActivity(), returnFrom(), clickedPost.getPostId(), clickedPost.getCategory());
                }
                Intent intent = new Intent(mActivity, IntermediateDetailActivityNew.class);
                intent.putExtra("post", clickedPost);
                intent.putExtra("isTrending", isTrend);
                intent.putExtra("isHome", isHome);
                intent.putExtra("isExclusive", isExclusive);
                intent.putExtra("isVideoWall", isVideoWall);
                intent.putExtra("isClockWall", isClockWall);
                intent.putExtra("isFromCategory", isFromCategory);
                intent.putExtra("category", "" + clickedPost.getCategory());

                // When an interstitial is loaded, ads are not disabled and the app decides an ad
                // is due, the detail intent is passed to showInterstitialNew. Otherwise the click
                // counter is incremented and the detail screen opens directly.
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
        // Category "-1" marks the trending feed, and the adapter is told so.
        adapter.setFromTrending(category_sel.equalsIgnoreCase("-1"));
        adapter.setExclusive(isExclusive);
        adapter.setFromHome(isHome);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        if (gridLayoutManager != null) {

            // Full-width rows (3 spans) for the social header, the "-99" footer and native ads,
            // and 2 spans for a "-111" tile. Any exception, such as a null post id, falls back to
            // 1 span.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        if (movieList != null && movieList.size() > 0 && movieList.get(position).isSocialState()) {
                            return 3;
                        } else if (movieList != null && movieList.size() > 0 && !TextUtils.isEmpty(movieList.get(position).getPostId()) && movieList.get(position).getPostId().equalsIgnoreCase("-99"))
                            return 3;
                        else if (movieList != null && movieList.size() > 0 && movieList.get(position).getNativeAd())
                            return 3;
                        else if (movieList != null && movieList.size() > 0 && movieList.get(position).getPostId().equalsIgnoreCase("-111"))
                            return 2;
                    } catch (Exception e) {
                    }
                    return 1;
                }
            });
        }

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        recyclerView.setAdapter(adapter);
        isLoading = false;
        // Inside MainBottomNavigationActivity the first load waits for setUserVisibleHint unless
        // visibility came first and left isPendingForLoad set; any other host loads at once.
        if (mActivity != null && mActivity instanceof MainBottomNavigationActivity) {
            if (isPendingForLoad) {
                isPendingForLoad = false;
                CallToGetList(false);
            }
        } else {
            CallToGetList(false);
        }
        // Try again clears the paging state on the next fetch and does not show the full-screen
        // progress layout.
        tvTryAgain.setOnClickListener(v -> {
            shouldResetContent = true;
            isNeedToDisplayLoading = false;
            refreshCall(false);
        });
        return rootView;
    }

    /**
     * Entry point for a fresh or reset load. It fetches from the network when one is available and
     * otherwise replays the cached first page.
     */
    private void CallToGetList(boolean isRefresh) {
        if (shouldResetContent) {
            resetContent();
            shouldResetContent = false;
        }
        isLoading = true;
        if (settingStore == null)
            settingStore = SettingStore.getInstance(getActivity());
        boolean isNetAvailable = Common.isNetworkAvailable(getActivity());
        if (isNetAvailable) {
          getPostListResponse();
        } else {
            Toast.makeText(getActivity(), "No internet connected.", Toast.LENGTH_SHORT).show();
            SettingStore settingStore = SettingStore.getInstance(mActivity);
            // Offline replay only happens when a key was given and a response was stored under it.
            // The parsed model goes through onSuccess with request code 106, the same path as a
            // live response.
            if (!TextUtils.isEmpty(offlineKey)) {
                final String response = settingStore.getSaveResponse(offlineKey);
                if (!response.isEmpty()) {
                    Log.e("TAG", "CallToGetList: response == "+response );
                    PostInfoModel infoModel = new PostInfoModel();
                    infoModel =  PostListWebservice.parseResponse(response);
                    onSuccess(infoModel, 106);
                }
            }
        }

    }

    /**
     * Merges the marker items into movieList and then either builds the adapter and grid or
     * notifies the existing adapter of the change.
     */
    private void fillupAdapter() {
        removeRefresh();
        if (movieList == null) {
            movieList = new ArrayList<>();
        }
        // On the first page of the home feed, a social-state setting of "1" adds a "-44" header at
        // index 0 that spans the full width.
        if (currentPage == 1) {
            if (isHome) {
                if (settingStore.getSocialState().equals("1")) {
                    Post post = new Post();
                    post.setPostId("-44");
                    post.setSocialState(true);
                    movieList.add(0, post);
                }
            }
        }
        // Ads are inserted only after a real request has been made.
        if (isCalledWebService)
            updateDataWithAd();

        // The "-99" footer is appended only while more pages are expected, and removeLoading takes
        // it off when the next result arrives.
        if (moreData) {
            Post post = new Post();
            post.setPostId("-99");
            movieList.add(post);
            dataInsertedCount++;
        }

        noContentLayout.setVisibility(View.GONE);
        // This branch only runs when no adapter exists, which happens after onDestroy has released
        // it. It rebuilds the adapter and grid and, for an uncategorised feed, may start a fetch.
        if (adapter == null) {
            lastPos = (movieList.size() + 1);
            adapter = new OffersRowAdapter(getActivity(), movieList, new PhotoClickListner() {
                @Override
                public void clickOnWallpaper(Post clickedPost, Boolean isTrend) {

                    if (!TextUtils.isEmpty(clickedPost.getPostId()) && clickedPost.getPostId().equalsIgnoreCase("-111")) {
                        try {

                            String url = ((AppSettings) UserInfoManager.getInstance(mActivity).getUserInfo().getApp_settings().get(0)).getP_link();
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            mActivity.startActivity(i);

                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Intent intent = new Intent(mActivity, IntermediateDetailActivityNew.class);
                    intent.putExtra("post", clickedPost);
                    intent.putExtra("isTrending", isTrend);
                    intent.putExtra("isHome", isHome);
                    intent.putExtra("isExclusive", isExclusive);
                    intent.putExtra("isVideoWall", isVideoWall);
                    intent.putExtra("isClockWall", isClockWall);
                    intent.putExtra("isFromCategory", isFromCategory);
                    intent.putExtra("category", "" + clickedPost.getCategory());
                    mActivity.startActivity(intent);
                }
            }, false);
            adapter.setExclusive(isExclusive);
            adapter.setVideoWall(isVideoWall);
            if (category_sel == null)
                category_sel = "";
            adapter.setFromTrending(category_sel.equalsIgnoreCase("-1"));
            adapter.setFromHome(isHome);

            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

            if (gridLayoutManager != null) {

                // This lookup works like the one in onCreateView and also gives a "-3" post the
                // full width.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        try {
                            if (movieList != null && movieList.size() > 0 && movieList.get(position).isSocialState()) {
                                return 3;
                            } else if (movieList != null && movieList.size() > 0 && !TextUtils.isEmpty(movieList.get(position).getPostId()) && movieList.get(position).getPostId().equalsIgnoreCase("-99"))
                                return 3;
                            else if (movieList != null && movieList.size() > 0 && movieList.get(position).getNativeAd())
                                return 3;
                            else if (movieList != null && movieList.size() > 0 && movieList.get(position).getPostId().equalsIgnoreCase("-111"))
                                return 2;
                            else if (movieList != null && movieList.size() > 0 && movieList.get(position).getPostId().equalsIgnoreCase("-3"))
                                return 3;
                        } catch (Exception e) {
                        }
                        return 1;
                    }
                });
            }

            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
            recyclerView.setAdapter(adapter);
            isLoading = false;
            // An empty category means the main feed, which needs needToCallData to start its first
            // fetch if none has been made.
            if (TextUtils.isEmpty(category_sel)) {
                needToCallData();
            }
        } else {
            // Page 1 replaced the whole list, so a full rebind is needed. Later pages only added
            // items from the old footer's position onward.
            if (currentPage == 1)
                adapter.notifyDataSetChanged();
            else
                adapter.notifyItemRangeInserted(lastPos - 2, movieList.size() - lastPos + 2);

            // Stored for the next range insert.
            lastPos = (movieList.size() + 1);
            isLoading = false;
        }
    }

    /**
     * Builds the page request for the current screen and sends it with this fragment as the result
     * listener.
     */
    private void getPostListResponse() {
        isAPICalling = true;
        isLoading = true;
        isCalledWebService = true;
        APIManager mPostListFactory = new APIManager(getActivity());
        // Type "1" asks for still posts and "2" for live video posts.
        String type = "1";
        if (isVideoWall) {
            type = "2";
        }
        // Endpoint priority: video, then clock, then exclusive, then trending (category "-1"),
        // then the default post list.
        String url = Common.getDomain() + ((!TextUtils.isEmpty(category_sel) && category_sel.equalsIgnoreCase("-1")) ? "api/trending_new.php" : "api/post_list_new1.php");
        if (isVideoWall) {
            url = Common.getDomain() + "api/live_wallpaper_list_new.php";
        } else if (isClockWall) {
            url = Common.getDomain() + "api/live_clock_list_new.php";
        } else if (isExclusive) {
            url = Common.getDomain() + "api/pro_post_list_.php";
        }
        // Posts already in the list are sent along from page 2 onward so the server can leave them
        // out.
        String usedIds = getUsedIds();
        mPostListFactory.getPostListService(url, "" + currentPage, Common.getHardwareId(getActivity()), type, category_sel, usedIds, "", this);
    }

    /**
     * Returns the ids of the loaded posts as a quoted, comma-separated list, for example 'a','b'.
     * It returns an empty string on page 1 or when no id qualifies.
     */
    private String getUsedIds() {
        if (currentPage == 1) {
            return "";
        }
        StringBuffer idsString = new StringBuffer();
        if (movieList != null) {
            for (int i = 0; i < movieList.size(); i++) {
                // Native ads and the "-99" footer are skipped, and so are posts with a null id,
                // such as the blank trending heading.
                if (!movieList.get(i).getNativeAd()) {
                    if (movieList.get(i).getPostId() != null && !movieList.get(i).getPostId().equalsIgnoreCase("-99")) {
                        idsString.append("'" + movieList.get(i).getPostId() + "'");
                        idsString.append(",");
                    }
                }
            }
        }
        String ids = idsString.toString();
        if (!TextUtils.isEmpty(ids)) {
            // Removes the trailing comma left by the loop.
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    /**
     * Checks whether the last item is the "-99" footer, passes its index to the adapter's
     * notifyRemoveItem and lowers the inserted count.
     */
    private void removeLoading() {
        if (movieList != null && movieList.size() > 0 && !TextUtils.isEmpty(movieList.get(movieList.size() - 1).getPostId()) && movieList.get(movieList.size() - 1).getPostId().equalsIgnoreCase("-99")) {
            adapter.notifyRemoveItem(movieList.size() - 1);
            dataInsertedCount--;
        }
    }

    /**
     * Shows the no-content message and ends paging so that scrolling makes no further requests.
     */
    private void noDataLayout(String message) {
        if (rootView == null) {
            return;
        }
        String[] args = new String[1];
        args[0] = message;
        noContentLayout.setVisibility(View.VISIBLE);
        TextView txtNoFound = rootView.findViewById(R.id.txt_no);
        txtNoFound.setText(args[0]);
        isLastPage = true;
        moreData = false;
    }

    @Override
    public void onStartLoading() {
        if (isNeedToDisplayLoading) {
            isNeedToDisplayLoading = false;
            showDialogue();
        }
    }

    @Override
    public void onSuccess(IModel result, int RequestCode) {
        Log.e("TAG", "onSuccess: hello give me code == 000 == "+RequestCode );
        Log.e("TAG", "onSuccess: hello give me code == 000 == "+result );
        // These steps run on the caller's thread before the activity check, so the refresh spinner
        // and the API flag are cleared even when the fragment is detached.
        removeRefresh();
        isAPICalling = false;
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (getActivity() == null) {
            return;
        }
        // The list and adapter are changed on the UI thread because the callback may arrive on
        // another thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialogue();
                try {
                    PostInfoModel mPostModel = (PostInfoModel) result;
                    if (mPostModel != null && mPostModel.getStatus() == 1) {
                        // keep the first page for offline use
                        if (currentPage == 1) {
                            if (mPostModel.getResponse() != null && !mPostModel.getResponse().isEmpty()) {
                                SettingStore settingStore = SettingStore.getInstance(mActivity);
                                if (!TextUtils.isEmpty(offlineKey)) {
                                    settingStore.setSaveResponse(offlineKey, mPostModel.getResponse());
                                }
                            }
                        }
                    }
                    if (mPostModel != null && mPostModel.getStatus() == 1) {

                        removeLoading();
                        // A first-page result replaces the list. For trending feeds, a blank Post
                        // is put back at index 0 as the heading, and the ad code shifts its
                        // indexes by one to allow for it.
                        if (currentPage == 1) {
                            if (movieList == null) {
                                movieList = new ArrayList<>();
                            } else {
                                movieList.clear();
                                if (isTrending) {
                                    Post trendingTopHeading = new Post();
                                    movieList.add(trendingTopHeading);
                                }
                            }
                        }


                        movieList.addAll(mPostModel.getPost());
                        // Example: with postCount 30, a page of 30 posts keeps paging open and a
                        // page of 12 marks the last page.
                        boolean isListfinished = (postCount == mPostModel.getPost().size()) ? false : true;
                        dataInsertedCount = mPostModel.getPost().size();
                        if (isListfinished == false) {
                            isLastPage = false;
                            moreData = true;
                        } else {
                            isLastPage = true;
                            moreData = false;
                        }
                        // An empty page after the first only needs a rebind; no footer or ads are
                        // added.
                        if (currentPage > 1 && (mPostModel.getPost() == null || mPostModel.getPost().size() == 0)) {
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        } else {
                            fillupAdapter();
                        }
                    } else if (mPostModel != null && mPostModel.getStatus() == 0) {
                        removeLoading();
                        isLoading = false;
                        //error case
                        Common.showDialog(getActivity(), getString(R.string.error_title), mPostModel.getMsg(), "Ok");
                    }
                } catch (Exception e) {
                    removeLoading();
                    isLoading = false;
                    String errorMessage = "Exception " + e.getMessage();
                    Toast.makeText(mActivity, errorMessage, Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onFail(WebServiceError fail) {
        isAPICalling = false;
        if (getActivity() != null) {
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
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onLoadMoreRequested() {
        if (isLoading || isLastPage) {
            return;
        }
        isLoading = true;
        currentPage = currentPage + 1;
        getPostListResponse();
    }

    @Override
    public void removeRefresh() {
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void refreshContent() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                shouldResetContent = true;
                isNeedToDisplayLoading = false;
                refreshCall(false);
            }
        }, 2000);
    }

    /**
     * Starts the first fetch only if no request has been made and the network is up. The ad scan
     * starts from the top of the list.
     */
    public void needToCallData() {
        if (getActivity() == null)
            return;
        if (!isCalledWebService) {
            boolean isNetAvailable = Common.isNetworkAvailable(WallpaperApplication.sContext);
            if (isNetAvailable) {
                isNeedToDisplayLoading = false;
                adScanIndex = 0;
                getPostListResponse();
            }
        }
    }

    /**
     * Inserts native ad posts into movieList when native ads are enabled and loaded. It scans from
     * adScanIndex, or from 1 on the first page, and records where it stopped.
     */
    private void updateDataWithAd() {
        try {
            if (!WallpaperApplication.getApplication().isAdmobNativeAdEnable) {
                return;
            }
            if (!WallpaperApplication.getApplication().isAdLoaded()) {
                return;
            }

            int counts = adScanIndex;
            // On page 1, a trending heading or a home social header sets addedCount to 1, so ads
            // are placed one index further down.
            if (currentPage == 1) {
                if (isTrending)
                    addedCount = 1;
                if (isHome) {
                    if (settingStore.getSocialState().equals("1")) {
                        addedCount = 1;
                    }
                }
                counts = 1;
            }
            if (movieList == null || movieList.size() == 0) {
                return;
            }

            // insert a native ad after every 12 posts
            for (int i = counts; i < movieList.size(); i++) {
                if (counts != 0 && counts % 12 == 0) {
                    // No ad is appended at or past the end of the list, so an ad is never the last
                    // item.
                    if ((addedCount + counts) >= movieList.size()) {
                        break;
                    }
                    Post nativeAdListViewObj = new Post();
                    isAlreadyAdded = true;
                    nativeAdListViewObj.setPostId("" + getNextCount());
                    nativeAdListViewObj.setNativeAd(true);
                    nativeAdListViewObj.setNativeAdFB(getGoogleNativeAd(nativeAdListViewObj));
                    movieList.add((addedCount + counts), nativeAdListViewObj);
                    dataInsertedCount++;
                    addedCount++;
                }
                counts++;
            }
            // Saved so the next page continues the every-12 pattern instead of starting over.
            adScanIndex = counts;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called when an ad finishes loading after posts are already shown. It inserts ads only if
     * none were inserted before, then rebinds and updates lastPos so the next range insert starts
     * at the right index.
     */
    public void adLoaded() {
        if (!isAlreadyAdded) {
            updateDataWithAd();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            lastPos = (movieList.size() + 1);
        }
    }

    /**
     * Takes every native ad post out of the list and rebinds. The iterator's own remove is used
     * because removing from the list during a for-each loop would throw
     * ConcurrentModificationException.
     */
    public void removeAllAd() {
        try {
            if (movieList != null) {
                Iterator<Post> iterator = movieList.iterator();

                while (iterator.hasNext()) {
                    Post p = iterator.next();
                    if (p.getNativeAd()) {
                        iterator.remove();
                    }
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void registerAdListener() {
        NotifierFactory.getInstance().getNotifier(6).registerListener(this, ListenerPriority.PRIORITY_HIGH);
    }

    private void unregisterAdListener() {
        NotifierFactory.getInstance().getNotifier(6).unRegisterListener(this);
    }

    /**
     * Picks the application's home native ad at its current display index and marks the post as
     * neither Facebook nor MoPub. It returns null when native ads are disabled or not ready.
     */
    public Object getGoogleNativeAd(Post obj) {
        if (WallpaperApplication.getApplication().isAdmobNativeAdEnable && WallpaperApplication.getApplication().checkForNativeAdMain()) {
            int number = WallpaperApplication.getApplication().getCurrentAdDisplayCount();
            NativeAd nAd = (NativeAd) WallpaperApplication.getApplication().getGNativeHome().get(number);
            obj.setFacebook(false);
            obj.setMoPub(false);
            return nAd;
        }
        return null;
    }

    /**
     * Returns the next id for an ad post, cycling from 0 up to NUMBER_OF_ADS_HOME - 1. With a
     * limit of 3 the ids run 0, 1, 2, 0.
     */
    public int getNextCount() {
        counterToLoad++;
        int number = counterToLoad;
        if (number >= WallpaperApplication.NUMBER_OF_ADS_HOME) {
            counterToLoad = 0;
            number = 0;
        }
        return number;
    }

    @Override
    public int eventNotify(int eventId, final Object object) {
        if (eventId == EventTypes.EVENT_DATA_LIKE_UNLIKE) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Post post = (Post) object;
                        if (movieList != null && movieList.size() > 0) {
                            for (Post response : movieList) {
                                if (response.getPostId() != null && response.getPostId().equalsIgnoreCase(post.getPostId())) {
                                    response.setIs_fav(post.getIs_fav());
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
        swipeRefresh = null;
        gridLayoutManager = null;
        unregisterAdListener();
    }

    /**
     * Starts a load from outside the fragment. Passing true also shows the progress layout and
     * resets paging to the first page.
     */
    public void refreshCall(boolean needToDisplayLoading) {
        isNeedToDisplayLoading = needToDisplayLoading;
        if (needToDisplayLoading)
            shouldResetContent = true;
        CallToGetList(true);
    }

    /**
     * Puts paging and the ad scan back at their start; the list itself is cleared later by
     * onSuccess when page 1 arrives.
     */
    public void resetContent() {
        currentPage = PAGE_START;
        isLoading = true;
        isLastPage = false;
        moreData = true;
        lastPos = 0;
        adScanIndex = 0;
        addedCount = 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (screenType == null) {
                isPendingForLoad = true;
            }
            if (!isAPICalling) {
                if (movieList == null || movieList.size() == 0) {
                    if (screenType != null) {
                        CallToGetList(false);
                    }
                }
            }
        }
    }

    /**
     * The full-screen progress layout is only used for the first page; later pages show the "-99"
     * footer instead.
     */
    public void showDialogue() {
        if (progressLayout == null) {
            return;
        }
        if (currentPage == 1)
            progressLayout.setVisibility(View.VISIBLE);
    }

    public void dismissDialogue() {
        if (progressLayout == null) {
            return;
        }
        if (currentPage == 1)
            progressLayout.setVisibility(View.GONE);
    }
    /**
     * Analytics label for this screen, checked in order: home, exclusive, video wall, clock wall,
     * and category for everything else.
     */
    public String returnFrom() {
        String event = "";
        if (isHome) {
            event = "from_home";
        } else if (isExclusive) {
            event = "from_exclusive";
        } else if (isVideoWall) {
            event = "from_videowall";
        }else if (isClockWall) {
            event = "from_clockwall";
        } else {
            event = "from_category";
        }

        return event;
    }
    /**
     * Pages are numbered from 1; getUsedIds and the first-page checks depend on this value.
     */
    private static final int PAGE_START = 1;

}

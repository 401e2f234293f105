/*
 * Shows a paged list of ringtone posts that are fetched from the server through APIManager and
 * displayed by RingToneRowAdapter in a one-column grid. A request starts in CallToGetList or
 * onLoadMoreRequested and goes out through getPostListResponse. It returns in onSuccess or onFail,
 * which run on the UI thread and update the shared movieList before fillupAdapter binds or
 * notifies the adapter. currentPage, isLoading and isLastPage gate paging, while adCounter,
 * addedCount and dataInsertedCount track the native-ad rows spliced in every AD_DISPLAY_FREQUENCY
 * positions and the range to notify. The fragment is retained across configuration changes and
 * listens for like/unlike events to keep favourite flags in step.
 */
package wallpapers.hdwallpapers.backgrounds.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import wallpapers.hdwallpapers.backgrounds.Adapter.RingToneRowAdapter;
import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.MainBottomNavigationActivity;
import wallpapers.hdwallpapers.backgrounds.Mp3CutterActivity;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.RingtonCategoryActivity;
import wallpapers.hdwallpapers.backgrounds.Utils.CategoryRingtoneCallback;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.EndlessRecyclerViewAdapter;
import wallpapers.hdwallpapers.backgrounds.Utils.Logger;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Category;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Post;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.RingToneResponse;
import wallpapers.hdwallpapers.backgrounds.notifier.EventState;
import wallpapers.hdwallpapers.backgrounds.notifier.EventTypes;
import wallpapers.hdwallpapers.backgrounds.notifier.IEventListener;
import wallpapers.hdwallpapers.backgrounds.notifier.ListenerPriority;
import wallpapers.hdwallpapers.backgrounds.notifier.NotifierFactory;

public class RingToneFragment extends BaseFragment implements CommunicationManager.CommunicationListnerNew, EndlessRecyclerViewAdapter.RequestToLoadMoreListener, IEventListener, CategoryRingtoneCallback {

    // load more
    private static final int PAGE_START = 1;
    private static final String TAG = "RingToneFragment";
    private RingToneRowAdapter adapter;
    /**
     * Backing list handed to the adapter itself, so changes here show after a notify call. Besides
     * posts it can hold a null entry at position 0, ad rows, a "-2" empty marker and a trailing
     * "-99" marker row.
     */
    private List<Post> movieList = new ArrayList<>();
    private List<Category> categoryList = new ArrayList<>();
    /**
     * True while the last response returned a full page; fillupAdapter then appends the "-99"
     * marker row.
     */
    private boolean moreData = true;
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;
    /**
     * Set while a request is in flight and cleared when the results are handled or the request
     * fails; onLoadMoreRequested does nothing while it is set.
     */
    private boolean isLoading = false;
    private int lastPos = 0;
    /**
     * Position where the next ad scan in updateDataWithAd resumes, so rows already scanned on
     * earlier pages are not scanned again.
     */
    public int adCounter = 0;
    public boolean hasCategory = false;
    public Category category = null;
    private String screenType;
    /**
     * Set once updateDataWithAd has inserted an ad row; adLoaded only inserts ads while it is
     * still false.
     */
    private boolean isAlreadyAdded;
    private boolean isNeedToDisplayLoading = true;
    /**
     * Set when the tab becomes visible before screenType is known; onCreateView inside
     * MainBottomNavigationActivity then performs the deferred first load.
     */
    private boolean isPendingForLoad;
    /**
     * Set by the first server request; ads are only spliced in after the data has come from a web
     * service call.
     */
    private boolean isCalledWebService;
    private View rootView;

    public static final int AD_DISPLAY_FREQUENCY = 5;

    private SettingStore settingStore;
    /**
     * Covers only the span from sending a request to onSuccess or onFail; setUserVisibleHint
     * checks it to avoid starting a second load.
     */
    private boolean isAPICalling;
    /**
     * Number of ad rows inserted since the last reset, used to shift later ad positions past
     * earlier ads.
     */
    private int addedCount = 0;
    /**
     * Expected page size from the app settings; a response with exactly this many posts means
     * another page may follow.
     */
    public int paginationCount;
    /**
     * When set, the next CallToGetList resets paging and ad bookkeeping before it requests the
     * first page.
     */
    public boolean needsReset;
    public GridLayoutManager gridLayoutManager;
    /**
     * Count of rows appended by the current page, including posts, ads and the marker row, used
     * for notifyItemRangeInserted.
     */
    private int dataInsertedCount;
    public RelativeLayout noContentLayout;
    public RelativeLayout progressLayout;
    private RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshTone;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so its lists and adapter, alive when the activity is recreated;
        // only the views are rebuilt.
        setRetainInstance(true);
        if (getArguments() != null) {
            screenType = getArguments().getString("screenType");
        }

        settingStore = SettingStore.getInstance(getActivity());

        registerAdListener();
    }

    private void registerAdListener() {
        // Registers at high priority; eventNotify receives the events from this notifier until
        // onDestroy unregisters it.
        NotifierFactory.getInstance().getNotifier(6).registerListener(this, ListenerPriority.PRIORITY_HIGH);
    }

    private void unregisterAdListener() {
        NotifierFactory.getInstance().getNotifier(6).unRegisterListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_ringtone, container, false);
        swipeRefreshTone = rootView.findViewById(R.id.swipeRefreshTone);

        if (swipeRefreshTone != null)
            swipeRefreshTone.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Without a network connection the spinner is stopped at once and only a toast
                    // is shown, so nothing is reset.
                    if (Common.isNetworkAvailable(getActivity())) {
                        refreshContent();
                    } else {
                        removeRefresh();
                        Toast.makeText(mActivity, getResources().getString(R.string.error_msg_no_network), Toast.LENGTH_SHORT).show();
                    }

                }
            });

        recyclerView = rootView.findViewById(R.id.list);
        // A kept instance gets a new view after a configuration change; the kept adapter moves to it.
        if (adapter != null) {
            gridLayoutManager = new GridLayoutManager(mActivity, 1);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
            recyclerView.setAdapter(adapter);
        }
        noContentLayout = rootView.findViewById(R.id.rl_no_content);
        progressLayout = rootView.findViewById(R.id.rl_progress);


        rootView.findViewById(R.id.add_cutter_fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mActivity, Mp3CutterActivity.class);
                startActivity(i);
            }
        });


        // Read on every view creation, so a changed setting takes effect for the next page-size
        // comparison in onSuccess.
        paginationCount = WallpaperApplication.getApplication().getSettings().getPost_count();
        isNeedToDisplayLoading = true;
        if (getArguments() != null && getArguments().containsKey("category")) {
            category = (Category) getArguments().getSerializable("category");
            hasCategory = true;
        } else {
            hasCategory = false;
        }

        // Inside the bottom-navigation activity, loading waits for tab visibility (see
        // setUserVisibleHint); in any other host the first page is requested immediately.
        if (mActivity != null && mActivity instanceof MainBottomNavigationActivity) {


            if (isPendingForLoad) {
                isPendingForLoad = false;
                CallToGetList(false);
            }
        } else {
            CallToGetList(false);
        }
        return rootView;
    }

    /**
     * The full-screen progress view is only used for the first page; later pages rely on the
     * marker row instead.
     */
    public void showDialogue() {
        if (progressLayout == null)
            return;

        if (currentPage == 1 && noContentLayout != null)
            progressLayout.setVisibility(View.VISIBLE);
    }

    public void dismissDialogue() {
        if (progressLayout == null)
            return;

        if (currentPage == 1 && noContentLayout != null)
            progressLayout.setVisibility(View.GONE);
    }

    /**
     * Waits 2000 ms, stops playback and then reloads from page one; needsReset makes CallToGetList
     * reset paging first.
     */
    @Override
    public void refreshContent() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                stopPlayer();
                needsReset = true;
                isNeedToDisplayLoading = false;
                refreshCall(false);
            }
        }, 2000L);
    }

    @Override
    public void removeRefresh() {
        if (swipeRefreshTone != null)
            swipeRefreshTone.setRefreshing(false);
    }

    /**
     * With true, the first-page reload is followed by setting needsReset and clearing the loading
     * flag, so the next CallToGetList resets again.
     */
    public void refreshCall(boolean isNeedToDisplayLoading) {
        this.isNeedToDisplayLoading = isNeedToDisplayLoading;
        CallToGetList(true);

        if (isNeedToDisplayLoading) {
            needsReset = true;
            this.isNeedToDisplayLoading = false;
        }
    }

    /**
     * Called when a request begins; it shows the progress view only once per reload cycle, because
     * the flag is cleared right after.
     */
    @Override
    public void onStartLoading() {
        if (isNeedToDisplayLoading) {
            showDialogue();
            needsReset = true;
            isNeedToDisplayLoading = false;
        }
    }

    @Override
    public void onPause() {
        stopPlayer();
        super.onPause();
    }


    /**
     * Shared entry for full loads; the paging counters are reset only when needsReset was set
     * beforehand.
     */
    private void CallToGetList(boolean forceReload) {
        Logger.e(TAG, "CallToGetList");
        if (needsReset) {
            resetContent();
            needsReset = false;
        }
        isLoading = true;
        if (settingStore == null)
            settingStore = SettingStore.getInstance(getActivity());

        // Offline, isLoading stays true, which blocks onLoadMoreRequested until a later successful
        // call clears it.
        if (Common.isNetworkAvailable(getActivity()))
            getPostListResponse();
        else
            Toast.makeText(mActivity, "No internet connected.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Binds movieList to the RecyclerView the first time and afterwards only notifies the adapter
     * of changes.
     */
    private void fillupAdapter() {
        Logger.e("currentPage", "" + currentPage);
        Logger.e("lastPos", "" + lastPos);
        Logger.e("results.size()", "" + movieList.size());
        Logger.e("difference", "" + (movieList.size() - lastPos));
        Logger.e("pagination_count", "" + paginationCount);

        removeRefresh();

        //manage error and empty state
        if (movieList != null && movieList.size() == 0 && currentPage == 1) {
            // An empty first page gets one "-2" marker post so the list is never empty and the
            // adapter has a row to show.
            Post _post = new Post();
            _post.setPostId("-2");
            movieList.add(_post);
        }

        if (movieList != null && movieList.size() > 0) {

            // Ads go in before the trailing marker row, so the marker stays last where
            // removeLoading looks for it.
            if (isCalledWebService)
                updateDataWithAd();


            if (moreData) {
                Post post = new Post();
                post.setPostId("-99");
                movieList.add(post);
                ++dataInsertedCount;
            }

            if (noContentLayout != null)
                noContentLayout.setVisibility(View.GONE);

            if (adapter == null) {
                // Creating the adapter wires the layout manager, scroll listener and category row
                // once; later pages only notify the adapter.
                lastPos = movieList.size() + 1;
                adapter = new RingToneRowAdapter(mActivity, movieList, hasCategory, category);

                // Categories are handed over only when the adapter is created on the first page;
                // after that the same categoryList object is refilled by onSuccess.
                if (currentPage == PAGE_START)
                    adapter.setDaily_category(categoryList);

                adapter.setCategoryCallback(this);
                gridLayoutManager = new GridLayoutManager(mActivity, 1);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                if (gridLayoutManager != null) {
                    // Every branch returns span 1 and the grid has one column, so each row, marker
                    // rows included, takes the full width.
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            try {
                                if (movieList != null && movieList.size() > 0 && !TextUtils.isEmpty(movieList.get(position).getPostId())) {
                                    if (movieList.get(position).getPostId().equalsIgnoreCase("-99")) {
                                        return 1;
                                    } else {
                                        return 1;
                                    }
                                }
                            } catch (Exception e) {
                                return 1;
                            }
                            return 1;
                        }
                    });
                }

                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
                recyclerView.setAdapter(adapter);

                isLoading = false;
            } else {

                // A first page has replaced the whole list, so a full refresh is needed; later
                // pages only appended at the end.
                if (currentPage == PAGE_START) {
                    adapter.notifyDataSetChanged();
                } else {
                    // Notifies only the rows appended for this page, which sit at the end of
                    // the list.
                    adapter.notifyItemRangeInserted(movieList.size() - dataInsertedCount, dataInsertedCount);
                }
                // Saved for logging.
                lastPos = movieList.size() + 1;
                isLoading = false;
            }
        } else {
            noDataLayout("No data available. pls try later.");
        }

        Logger.e("lastPos final", "" + lastPos);
    }

    /**
     * Builds the list of post ids already shown so the server can leave them out; page one sends
     * an empty string.
     */
    private String getUsedIds() {
        if (currentPage == PAGE_START)
            return "";
        StringBuffer _requestUsed = new StringBuffer();
        if (movieList != null) {
            for (int i = 0; i < movieList.size(); i++) {
                // Skips null entries, the "-99" marker and rows where both getNativeAdFB and
                // getNativeAdMoPub are set; each id is quoted, for example posts 7 and 9 give
                // "'7','9',".
                if (movieList.get(i) != null && movieList.get(i).getPostId() != null && (movieList.get(i).getNativeAdFB() == null || movieList.get(i).getNativeAdMoPub() == null) && !movieList.get(i).getPostId().equalsIgnoreCase("-99")) {
                    _requestUsed.append("'" + movieList.get(i).getPostId() + "'");
                    _requestUsed.append(",");
                }
            }
        }
        String _output = _requestUsed.toString();
        // Drops the trailing comma, turning "'7','9'," into "'7','9'".
        if (!TextUtils.isEmpty(_output))
            return _output.substring(0, _output.length() - 1);
        return _output;
    }

    /**
     * May be called off the main thread, so list and view changes are posted to the UI thread
     * through runOnUiThread.
     */
    @Override
    public void onSuccess(final IModel model, int requestCode) {

        removeRefresh();
        isAPICalling = false;
        if (recyclerView != null)
            recyclerView.setVisibility(View.VISIBLE);

        // Once the fragment is detached there is nothing to update, and the result is dropped.
        if (mActivity == null)
            return;

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialogue();
                try {
                    removeLoading();
                    final RingToneResponse response = (RingToneResponse) model;
                    if (response != null && response.getStatus() == 1) {

                        // A first page replaces everything, categories included; every page
                        // repeats them. Outside a category, a null entry fills position 0 before
                        // the posts.
                        if (currentPage == PAGE_START) {
                            movieList.clear();
                            if (!hasCategory)
                                movieList.add(null);
                            categoryList.clear();
                            categoryList.addAll(response.getCategory());
                        }

                        movieList.addAll(response.getPost());

                        // With a paginationCount of 20, a page of 20 posts keeps paging on, while
                        // a page of 7 marks the last page and no marker row is added.
                        boolean isMoreData = paginationCount == response.getPost().size();
                        dataInsertedCount = response.getPost().size();
                        if (isMoreData) {
                            isLastPage = false;
                            moreData = true;
                        } else {
                            isLastPage = true;
                            moreData = false;
                        }
                        // An empty later page adds no rows, so a plain refresh replaces the
                        // fillupAdapter pass and no ads or marker row are added.
                        if (currentPage > PAGE_START && (response.getPost() == null || response.getPost().size() == 0)) {
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        } else {
                            fillupAdapter();
                        }
                    } else if (response != null && response.getStatus() == 0) {
                        // Status 0 carries a server message to show; any other status is ignored
                        // and leaves isLoading set.
                        Common.showDialog(mActivity, getString(R.string.error_title), response.getMsg(), "Ok");
                        isLoading = false;
                    }
                } catch (Exception e) {
                    isLoading = false;
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Inserts an ad row each time the scan index j reaches a non-zero multiple of
     * AD_DISPLAY_FREQUENCY, resuming from adCounter. On a fresh first page with 11 rows, j reaches
     * 5 and the ad goes to index 0+5; at j=10 it goes to index 1+10=11, since addedCount is now 1.
     * The loop ends with adCounter=13 because each insert lengthens the list.
     */
    private void updateDataWithAd() {

        try {

            if (!WallpaperApplication.getApplication().isNativeAdEnable)
                return;

            if (!WallpaperApplication.getApplication().isAdmobNativeAdEnable)
                return;

            // counter bounds the loop against the growing list, while j carries the running
            // position kept in adCounter; they advance together.
            int counter = adCounter;

            Logger.e("counter", "" + counter);

            if (movieList == null || movieList.size() == 0)
                return;

            int j = counter;
            for (; counter < movieList.size(); counter++) {
                if (j != 0 && j % AD_DISPLAY_FREQUENCY == 0) {
                    try {
                        Post ad = new Post();
                        ad.setNativeAd(true);

                        isAlreadyAdded = true;
                        // The ad object is filled only for a connected store build whose ad flag
                        // matches Common.ADX; otherwise the row is still inserted with no ad
                        // object.
                        if (WallpaperApplication.checkConnection(mActivity) && Common.isStoreVersion(mActivity) && WallpaperApplication.getApplication().getSettings().getAdFlag().equalsIgnoreCase(Common.ADX)) {
                            ad.setNativeAdFB(getGoogleNativeAd(ad));
                        }
                        // The offset by addedCount moves each new ad past the ads inserted before
                        // it since the last reset.
                        movieList.add(addedCount + j, ad);
                        dataInsertedCount++;
                        addedCount++;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                j++;
            }

            // Saved so the next page continues the count instead of starting again at zero.
            adCounter = j;

            Logger.e("results.size() after ", "" + movieList.size());
            Logger.e("counter_final", "" + adCounter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops every ad row and refreshes the whole list; null entries and posts are kept.
     */
    public void removeAllAd() {
        try {
            if (movieList == null)
                return;
            Iterator iterator = movieList.iterator();
            while (iterator.hasNext()) {
                Post post = (Post) iterator.next();
                // Ad rows are recognised by getNativeAd, which updateDataWithAd sets on every row
                // it creates.
                if (post != null && post.getNativeAd()) {
                    iterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the cached Google native ad at the application's current display index, or null when
     * native ads are off or checkForNativeAdMain fails.
     */
    public Object getGoogleNativeAd(Post ad) {

        if (WallpaperApplication.getApplication().isAdmobNativeAdEnable && WallpaperApplication.getApplication().checkForNativeAdMain()) {
            NativeAd unifiedNativeAd = WallpaperApplication.getApplication().getGNativeHome().get(WallpaperApplication.getApplication().getCurrentAdDisplayCount());
            ad.setFacebook(false);
            ad.setMoPub(false);
            return unifiedNativeAd;
        }

        return null;
    }

    /**
     * Inserts ads only while none have been inserted yet, so ads that become ready after the list
     * has been shown still appear once.
     */
    public void adLoaded() {
        Logger.e("adLoaded", "" + isAlreadyAdded);
        if (!isAlreadyAdded) {
            updateDataWithAd();
            if (adapter != null)
                adapter.notifyDataSetChanged();

            lastPos = movieList.size() + 1;
            Logger.e("lastPos adLoaded", "" + lastPos);
        }
    }

    /**
     * Steps back the page that onLoadMoreRequested advanced, so the next scroll to the end
     * requests the same page again.
     */
    @Override
    public void onFail(final WebServiceError error) {
        isAPICalling = false;
        if (mActivity != null)
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    removeRefresh();
                    removeLoading();
                    if (currentPage > PAGE_START)
                        currentPage -= 1;
                    isLoading = false;
                }
            });
    }

    /**
     * Advances currentPage before the request; onFail undoes this if the request fails.
     */
    @Override
    public void onLoadMoreRequested() {
        Logger.e(TAG, "onLoadMoreRequested isLoading: " + isLoading + " isLastPage " + isLastPage + " currentPage " + currentPage);
        if (!isLoading && !isLastPage) {
            isLoading = true;
            currentPage++;
            getPostListResponse();
        }
    }

    /**
     * Requests the next page once the last item is on screen. With 21 items, the first visible at
     * 15 and 6 visible, 15+6 >= 21 triggers a load.
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);


            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();

            // A negative first position means nothing is laid out, as in an empty list, so no load
            // is requested.
            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && pastVisiblesItems >= 0) {
                onLoadMoreRequested();
            }

        }
    };

    /**
     * Removes the trailing "-99" marker through the adapter and subtracts it from
     * dataInsertedCount, so the next range notification does not include it.
     */
    private void removeLoading() {
        if (movieList != null && movieList.size() > 0 && !TextUtils.isEmpty(movieList.get(movieList.size() - 1).getPostId()) && movieList.get(movieList.size() - 1).getPostId().equalsIgnoreCase("-99")) {
            adapter.notifyRemoveItem(movieList.size() - 1);
            --dataInsertedCount;
        }
    }

    /**
     * Also ends paging, so scrolling cannot request more pages after an empty result.
     */
    private void noDataLayout(String message) {
        if (rootView == null)
            return;

        if (noContentLayout != null)
            noContentLayout.setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.txt_no)).setText(message);
        isLastPage = true;
        moreData = false;
    }

    /**
     * Opens the category screen with the chosen Category as the "category" extra; hasAnimation is
     * not used here.
     */
    @Override
    public void clickCategory(Category category, boolean hasAnimation) {
        Intent categorys = new Intent(mActivity, RingtonCategoryActivity.class);
        categorys.putExtra("category", category);
        startActivity(categorys);
    }

    //get post list from server
    private void getPostListResponse() {

        // Sets all three request flags before sending; onSuccess or onFail clear isAPICalling and
        // isLoading again.
        isAPICalling = true;
        isLoading = true;
        isCalledWebService = true;
        APIManager apiManager = new APIManager(getActivity());
        String requestUrl = Common.getDomain() + "api/ringtonelist.php";

        // Must run before the request, since it reads the current page and list to choose which
        // ids to exclude.
        String requestUsed = getUsedIds();

        apiManager.getPostListServiceRingTone(requestUrl, currentPage + "", "3", requestUsed, category, "", this);
    }

    /**
     * Resets paging and ad bookkeeping only; movieList is cleared later, when onSuccess receives
     * the new first page.
     */
    public void resetContent() {
        currentPage = PAGE_START;
        isLoading = true;
        isLastPage = false;
        moreData = true;
        lastPos = 0;
        adCounter = 0;
        addedCount = 0;
    }

    /**
     * Returns EVENT_PROCESSED straight away, while the matching update runs later on the UI
     * thread.
     */
    @Override
    public int eventNotify(int eventType, Object data) {
        switch (eventType) {
            case EventTypes.EVENT_DATA_LIKE_UNLIKE: {
                // sync the favourite state of the matching post
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!(data instanceof Post))
                                return;

                            Post post = (Post) data;

                            if (movieList != null && movieList.size() > 0) {
                                Iterator iterator = movieList.iterator();
                                Post listPost;
                                while (iterator.hasNext()) {
                                    listPost = (Post) iterator.next();
                                    // Post ids are matched ignoring case, and only the first
                                    // matching row has its favourite flag updated.
                                    if (listPost != null && listPost.getPostId() != null && listPost.getPostId().equalsIgnoreCase(post.getPostId())) {
                                        listPost.setIs_fav(post.getIs_fav());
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
            default:
                return EventState.EVENT_IGNORED;
        }
    }

    /**
     * Drives lazy loading inside a tab: becoming visible loads the first page if nothing is loaded
     * yet and no request is running.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.e(TAG, "setUserVisibleHint:" + screenType + " hidden:" + isVisibleToUser);
        if (isVisibleToUser) {
            // Without screenType the load is deferred to onCreateView through isPendingForLoad.
            if (screenType == null)
                isPendingForLoad = true;
            if (!isAPICalling) {
                if ((movieList == null || movieList.size() == 0) && screenType != null) {
                    CallToGetList(false);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.e(TAG, "onHiddenChanged:" + hidden);
    }

    /**
     * Releases the adapter's resources and view references, then unregisters from the notifier so
     * no events arrive after destruction.
     */
    @Override
    public void onDestroy() {
        Logger.e(TAG, "onDestroy");
        try {
            if (adapter != null) {
                adapter.releaseResource();
                adapter = null;
            }
            if (movieList != null)
                movieList.clear();

            rootView = null;
            recyclerView = null;
            swipeRefreshTone = null;
            gridLayoutManager = null;

            unregisterAdListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Stops playback in the adapter; onPause and refreshContent call this so no ringtone keeps
     * playing.
     */
    public void stopPlayer() {
        if (adapter != null)
            adapter.stopPlayer();
    }
}

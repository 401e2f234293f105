/*
 * Runs a text search for wallpapers and shows the paged results in a three-column grid. A
 * confirmed query resets the paging state and calls the search service with the user id, page
 * number and query. Results come back through onSuccess or onFail, which switch to the UI thread,
 * drop the trailing loading row and update the shared movieList. Scrolling to the end calls
 * onLoadMoreRequested, which moves to the next page and fetches again unless a load is running or
 * the last page was reached. The adapter, grid and scroll listener are built on the first
 * non-empty result and reused after that.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mancj.materialsearchbar.MaterialSearchBar;

import java.util.ArrayList;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Adapter.OffersRowAdapter;
import wallpapers.hdwallpapers.backgrounds.Adapter.PhotoClickListner;
import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.EndlessRecyclerViewAdapter;
import wallpapers.hdwallpapers.backgrounds.Utils.Logger;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.AppSettings;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.Post;
import wallpapers.hdwallpapers.backgrounds.model.SearchInfoModel;

public class SearchActivity extends BaseActivity implements MaterialSearchBar.OnSearchActionListener, CommunicationManager.CommunicationListnerNew, EndlessRecyclerViewAdapter.RequestToLoadMoreListener {
    /**
     * Ad display interval constant.
     */
    public static final int AD_DISPLAY_FREQUENCY = 12;
    private static final String TAG = "SearchActivity";
    /**
     * Lowest page number: onFail never steps currentPage below it, and fillupAdapter uses it to
     * choose a full refresh over a range insert.
     */
    private static final int PAGE_START = 1;
    private OffersRowAdapter adapter;
    private boolean isCalledWebService;
    public MaterialSearchBar searchBar;
    /**
     * Query sent with every page request; it changes only when a non-empty query is confirmed, so
     * later pages keep asking for the same text.
     */
    private String search_last = "";

    private RecyclerView recyclerView;
    /**
     * List to populate card views
     */
    private List<Post> movieList = new ArrayList<>();
    /**
     * Page number sent to the service as a string; it goes up before each load-more request, back
     * to 1 on a new search, and down on failure so the next request asks for the same page again.
     */
    private int currentPage = 1;
    private boolean isHome;
    /**
     * When true, fillupAdapter appends a loading row (post id "-99") after the posts.
     */
    private boolean moreData = true;
    /**
     * Lets onStartLoading show the spinner only once in the activity's life; resetContent does not
     * set it back.
     */
    private boolean isNeedToDisplayLoading = true;
    /**
     * Blocks load-more requests once a page comes back shorter or longer than postCount, or when
     * there is no data.
     */
    private boolean isLastPage = false;
    /**
     * Expected page size from the app settings, read once in onCreate; a page of exactly this size
     * is taken to mean more pages follow.
     */
    public int postCount;
    /**
     * For fetching data during scrolling of the list view
     */
    private boolean isLoading = false;
    /**
     * Requests the next page once the last item is on screen, e.g. 12 visible children from
     * position 30 with 42 items gives 42 >= 42.
     */
    private final RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // layoutManager is set in fillupAdapter before this listener is attached, so it is not
            // null here.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition returns -1 when nothing is laid out, and the second
            // check skips that case.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                onLoadMoreRequested();
            }
        }
    };

    public GridLayoutManager layoutManager;
    private SettingStore settingStore;
    private int lastPos = 0;
    private final int DISPLAY_AD_COUNT = 5;
    private int addedCount = 0;
    private boolean isAlreadyAdded;

    /**
     * Starts at -1 so the first getNextCount call returns 0.
     */
    public int counterToLoad = -1;
    /**
     * Rows added by the latest page, counting the loading row; fillupAdapter uses it as the size
     * of the range insert.
     */
    private int dataInsertedCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setStatusMode(this);
        // The store supplies the user id sent with each search request.
        settingStore = SettingStore.getInstance(this);
        searchBar = findViewById(R.id.searchBar);
        searchBar.setOnSearchActionListener(this);
        searchBar.setHint("Search by text");
        Log.d("LOG_TAG", getClass().getSimpleName() + ": text " + searchBar.getText());
        searchBar.setCardViewElevation(10);
        // The watcher only logs; a search starts only when a query is confirmed.
        searchBar.addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e(TAG, getClass().getSimpleName() + " text changed " + searchBar.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Opens the search field at once, so the user can type on entry.
        searchBar.openSearch();
        recyclerView = findViewById(R.id.list);
        postCount = WallpaperApplication.getApplication().getSettings().getPost_count();
    }

    @Override
    public void onStartLoading() {
        if (isNeedToDisplayLoading) {
            isNeedToDisplayLoading = false;
            showDialogue();
        }
    }

    @Override
    public void onSuccess(IModel response, final int requestCode) {
        // The callback's work is posted to the UI thread because it changes views and the list the
        // adapter shows.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialogue();
                try {
                    // The trailing loading row is removed before new posts are added, so it can be
                    // added again at the new end.
                    removeLoading();
                    // A response of another type throws here; the catch below clears isLoading so
                    // paging can go on.
                    SearchInfoModel mSearchModel = (SearchInfoModel) response;
                    if (mSearchModel != null && mSearchModel.getStatus().equalsIgnoreCase("1")) {
                        // Page 1 belongs to a new search, so the old results are cleared first.
                        if (currentPage == 1) {
                            movieList.clear();
                        }
                        movieList.addAll(mSearchModel.getPost());

                        /**
                         * A page shorter than the configured post count means there is no more data
                         */
                        boolean canAddLoadingItem = (postCount != (mSearchModel.getPost().size()));
                        // dataInsertedCount is set again here, so the decrement done in
                        // removeLoading does not carry over to a successful page.
                        dataInsertedCount = mSearchModel.getPost().size();
                        if (!canAddLoadingItem) {
                            isLastPage = false;
                            moreData = true;
                        } else {
                            /**
                             * This is last page
                             */
                            isLastPage = true;
                            moreData = false;
                        }

                        /**
                         * A later page without posts only refreshes the existing list.
                         */
                        if ((currentPage > 1) && ((mSearchModel.getPost() == null || mSearchModel.getPost().size() == 0))) {
                            if(adapter != null){
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            /**
                             * Filling the adapter with data to display
                             */
                            fillupAdapter();
                        }
                    } else if (mSearchModel != null && mSearchModel.getStatus().equalsIgnoreCase("0")) {
                        Common.showDialog(SearchActivity.this, getString(R.string.error_title), mSearchModel.getMsg(), "Ok");
                        isLoading = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isLoading = false;
                }
            }
        });
    }

    @Override
    public void onFail(WebServiceError error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeLoading();
                dismissDialogue();
                isLoading = false;
                // Page 1 is never stepped down; any later failed page is asked for again on the
                // next load-more.
                if (currentPage > PAGE_START) {
                    currentPage--;
                }
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        Logger.e(TAG, "onLoadMoreRequested isLoading: " + isLoading + " isLastPage " + isLastPage + " currentPage " + currentPage);
        // onScrolled fires many times near the end, and this guard allows only one request at a
        // time.
        if (!isLoading && !isLastPage) {
            isLoading = true;
            currentPage++;

            // calling fetch data from server web service
            getPostListResponse();
        }
    }

    public void dismissDialogue() {
        findViewById(R.id.rl_progress).setVisibility(View.GONE);
    }

    public void showDialogue() {
        // The full-screen spinner is shown only for the first page; later pages show the loading
        // row in the list.
        if (currentPage == 1) {
            findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the paging state before a new search is triggered.
     */
    public void resetContent() {
        currentPage = 1;
        // isLoading stays true while the new first page is fetched, so scroll events cannot start
        // a second request; the list itself is cleared when page 1 arrives.
        isLoading = true;
        isLastPage = false;
        moreData = true;
        lastPos = 0;
        addedCount = 0;
        dataInsertedCount = 0;
    }

    @Override
    public void onSearchStateChanged(boolean enabled) {
        Logger.e(TAG, " onSearchStateChanged:" + enabled);
    }

    @Override
    public void onSearchConfirmed(CharSequence text) {
        Logger.e(TAG, " onSearchConfirmed:" + text);
        // An empty query is ignored and the current results stay on screen.
        if (!TextUtils.isEmpty(text)) {
            resetContent();
            search_last = text.toString();
            //trigger the web service
            Common.hideKeyboard(this);
            getPostListResponse();
        }
    }

    @Override
    public void onButtonClicked(int buttonCode) {
        if (buttonCode == MaterialSearchBar.BUTTON_BACK) {
            Common.hideKeyboard(this);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Common.hideKeyboard(this);
        finish();
    }

    private void getPostListResponse() {
        // Set here as well as in the callers, so every request path blocks load-more until a
        // response clears it.
        isLoading = true;
        isCalledWebService = true;
        APIManager apiManager = new APIManager(this);
        apiManager.getSearchListService(settingStore.getUserID(), "" + currentPage, search_last, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e(TAG, "onDestroy");
        // clearing the instance
        if (adapter != null) {
            adapter.releaseResource();
            adapter = null;
        }

        if (movieList != null) {
            movieList.clear();
            movieList = null;
        }
        recyclerView = null;
        layoutManager = null;
    }

    private void fillupAdapter() {
        if (movieList != null && movieList.size() > 0) {
            // The loading row is counted in dataInsertedCount, so the range insert below includes
            // it.
            if (moreData) {
                /*Adding one Item to the bottom for showing loading effect*/
                Post post = new Post();
                post.setPostId("-99");

                movieList.add(post);
                dataInsertedCount++;
            }
            /*Handling the no data scenario*/
            findViewById(R.id.rl_no_content).setVisibility(View.GONE);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (adapter == null) {
                // First non-empty result: the adapter, grid layout and scroll listener are built
                // once here and reused for later pages.
                lastPos = movieList.size() + 1;

                adapter = new OffersRowAdapter(this, movieList, new PhotoClickListner() {
                    @Override
                    public void clickOnWallpaper(Post post, Boolean isTrending) {
                        // A "-111" tile opens the link from the first app-settings entry with
                        // ACTION_VIEW; if that throws, the tap falls through to the detail screen.
                        if (!TextUtils.isEmpty(post.getPostId()) && post.getPostId().equalsIgnoreCase("-111")) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(((AppSettings) UserInfoManager.getInstance(SearchActivity.this).getUserInfo().getApp_settings().get(0)).getP_link())));
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Intent intent = new Intent(SearchActivity.this, IntermediateDetailActivityNew.class);
                        intent.putExtra("post", post);
                        intent.putExtra("isTrending", isTrending);
                        intent.putExtra("isHome", false);
                        intent.putExtra("isExclusive", false);
                        intent.putExtra("isFromCategory", true);
                        intent.putExtra("category", "" + post.getCategory());
                        startActivity(intent);
                    }
                }, false);
                adapter.setFromTrending(false);
                adapter.setFromHome(false);

                // Span sizes in the three-column grid: the loading row and native ads take all 3
                // columns, "-111" tiles take 2, and posts take 1; an exception also gives 1.
                layoutManager = new GridLayoutManager(this, 3);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                if (layoutManager != null) {
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            try {
                                if (movieList != null && movieList.size() > 0 && !TextUtils.isEmpty(movieList.get(position).getPostId()) && movieList.get(position).getPostId().equalsIgnoreCase("-99")) {
                                    return 3;
                                } else if (movieList != null && movieList.size() > 0 && movieList.get(position).getNativeAd()) {
                                    return 3;
                                } else if (movieList != null && movieList.size() > 0 && movieList.get(position).getPostId().equalsIgnoreCase("-111")) {
                                    return 2;
                                } else {
                                    return 1;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return 1;
                        }
                    });
                }

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
                recyclerView.setAdapter(adapter);

                // Clearing isLoading lets the scroll listener ask for the next page.
                isLoading = false;
            } else {

                // Page 1 replaced the whole list, so everything is refreshed; later pages insert
                // only the new range, e.g. with 30 rows before and 30 posts plus a loading row
                // added, the insert covers positions 30 to 60.
                if (currentPage == PAGE_START) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeInserted(movieList.size() - dataInsertedCount, dataInsertedCount);
                }
                lastPos = movieList.size() + 1;

                isLoading = false;
            }
        } else {
            // Reached only when the list is empty after a response.
            noDataLayout("No data available. pls try later.");
        }

        Logger.e("lastPos final", "" + lastPos);
    }

    private void noDataLayout(String status) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        findViewById(R.id.rl_no_content).setVisibility(View.VISIBLE);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.txt_no)).setText(status);

        // With nothing to show, paging stops until a new search resets these flags.
        isLastPage = true;
        moreData = false;
    }

    /*This for clearing loading item on last page.*/
    private void removeLoading() {
        // The last row is treated as the loading row only if its post id is "-99".
        if (movieList != null && movieList.size() > 0 && !TextUtils.isEmpty(movieList.get(movieList.size() - 1).getPostId()) && movieList.get(movieList.size() - 1).getPostId().equalsIgnoreCase("-99")) {
            /**
             * Position of the loading item on list
             */
            adapter.notifyRemoveItem(movieList.size() - 1);
            // The loading row no longer counts as inserted.
            dataInsertedCount--;
        }
    }

    /**
     * Cycles from 0 to NUMBER_OF_ADS_HOME - 1 and then back to 0; with 3 the calls return 0, 1, 2,
     * 0.
     */
    public int getNextCount() {
        counterToLoad = counterToLoad + 1;
        if (counterToLoad >= WallpaperApplication.NUMBER_OF_ADS_HOME)
            counterToLoad = 0;
        return counterToLoad;
    }

}

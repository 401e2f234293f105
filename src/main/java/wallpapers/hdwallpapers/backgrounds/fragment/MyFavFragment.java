/*
 * Shows the user's favourite posts in a three-column paged grid, mixing favourites saved on the
 * device but not yet synced with pages fetched from the server. callData resets paging and reads
 * the database on a background thread; that result fills localStoreData and then sends the first
 * server request. Each server page reaches onSuccess, where UpdateLocalTask stores it and drops
 * posts already held locally, and the rest are appended to movieList before fillupAdapter builds
 * or updates the grid. Reaching the end of the grid asks for the next page, and pull-to-refresh
 * restarts from page one. The flags isLoading, isLastPage and moreData, shared by all these steps,
 * decide whether more pages are requested and whether a loading footer row is added.
 */
package wallpapers.hdwallpapers.backgrounds.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Adapter.OffersRowAdapter;
import wallpapers.hdwallpapers.backgrounds.Adapter.PhotoClickListner;
import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.IntermediateDetailActivityNew;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.EndlessRecyclerViewAdapter;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.WebServices.UserFavWebservice;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.IWebServiceCallback;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.db.DatabaseClient;
import wallpapers.hdwallpapers.backgrounds.db.TaskDao;
import wallpapers.hdwallpapers.backgrounds.model.AppSettings;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.Post;
import wallpapers.hdwallpapers.backgrounds.model.fav.FavListModel;

public class MyFavFragment extends BaseFragment implements IWebServiceCallback,
        EndlessRecyclerViewAdapter.RequestToLoadMoreListener {
    /**
     * One-based number of the server page last requested. It is raised before a load-more request
     * and lowered again in onError, so a failed page is asked for again on the next scroll.
     */
    private int currentPage = PAGE_START;
    /**
     * Set while a database read or server request is in flight so that scroll events do not start
     * a second page request.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Backing list handed to the adapter, so every add, clear or removal here must be followed by
     * an adapter notification. When more pages are expected, its last entry is a footer post with
     * id "-99".
     */
    public  List<Post> movieList = new ArrayList<Post>();
    private RecyclerView recyclerView;
    private OffersRowAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RelativeLayout noContentLayout;
    public TextView noContentText;
    public RelativeLayout progressLayout;
    private View rootView;
    private static final int PAGE_START = 1;
    public boolean userScrolled;
    public GridLayoutManager gridLayoutManager;
    /**
     * Adapter position where the next page's rows start. With a footer this is the footer's index,
     * e.g. 20 posts plus footer gives 21 entries and lastPos 20, so the next page is inserted
     * where the footer was.
     */
    private int lastPos=0;
    /**
     * Page size from the app settings. A server page of any other size is taken as the last one.
     */
    public int postCount;
    /**
     * Set by callData so that onStartLoading does not show the full-screen progress for a reload
     * it already handles; it is cleared on the next onStartLoading.
     */
    public boolean refreshRequested;
    /**
     * True while more server pages may follow, which makes fillupAdapter append the "-99" footer
     * row.
     */
    private boolean moreData=true;
    /**
     * Unsynced local favourites, reversed from the database order. They are placed at the top of
     * page one and used to skip duplicate server posts.
     */
    private List<Post> localStoreData = new ArrayList<>();
    private final RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only a drag by the user sets this flag; flings and programmatic scrolls do not.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                userScrolled = true;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = gridLayoutManager.findFirstCompletelyVisibleItemPosition();

            if (userScrolled & dy <= 0) {
                recyclerView.canScrollVertically(-1);
            }
            // Fires once the last item is on screen: e.g. 9 visible children starting at position
            // 12 of 21 items gives 21 >= 21. A negative first position means no child is laid out
            // yet.
            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && pastVisiblesItems >= 0) {
                if (Common.isNetworkAvailable(getActivity())) {
                    // May fire on every scroll frame near the end; onLoadMoreRequested ignores
                    // calls while isLoading or isLastPage is set.
                    onLoadMoreRequested();
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parent_notification, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before the first request so UpdateLocalTask can compare each page's size against
        // it.
        postCount= WallpaperApplication.getApplication().getSettings().getPost_count();

        recyclerView = rootView.findViewById(R.id.list);
        noContentLayout=rootView.findViewById(R.id.rl_no_content);
        noContentText=rootView.findViewById(R.id.txt_no);
        progressLayout=rootView.findViewById(R.id.rl_progress);
        swipeRefreshLayout = rootView.findViewById(R.id.swiperefresh);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (Common.isNetworkAvailable(getActivity())) {
                        refreshContent();

                    } else {
                        removeRefresh();
                        Toast.makeText(getActivity(),getResources().getString(R.string.error_msg_no_network),Toast.LENGTH_SHORT).show();

                    }
                }
            });
        }
        // The first load shows the full-screen progress rather than the swipe spinner, since
        // callData(false) sets refreshing off.
        showDialogue();
        callData(false);
    }

    @Override
    public void refreshContent() {

        // Posts to the looper of the calling thread, the main thread when called from the refresh
        // listener, so callData runs on the UI thread after a 2000 ms delay.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callData(true);
            }
        }, 2000);
    }


    @Override
    public void removeRefresh() {
        if(swipeRefreshLayout!=null){
            swipeRefreshLayout.setRefreshing(false);
        }
    }
    /**
     * Restarts loading from page one: paging flags are reset, the swipe spinner is shown only for
     * a user refresh, and the database read is started, which then sends the server request.
     */
    public void callData(boolean afterRefresh) {
        refreshRequested=true;
        resetContent();
        swipeRefreshLayout.setRefreshing(afterRefresh && swipeRefreshLayout != null);
        getTasks();
    }


    public void resetContent(){
        currentPage=PAGE_START;
        // isLoading stays true through the database read and first request so that scroll events
        // cannot request page two meanwhile.
        isLoading=true;
        isLastPage=false;
        moreData=true;
        lastPos=0;
    }




    /**
     * Builds the grid on the first call and only notifies the existing adapter afterwards. An
     * empty movieList shows the empty-state text instead. Callers set dataInsertedCount to the
     * number of new rows before calling, and a footer added here counts as one more.
     */
    private void fillupAdapter() {
        if(movieList!=null&&movieList.size()>0){
        if(moreData){
                // Placeholder item used as the loading footer
                Post post = new Post();
                post.setPostId("-99");
                movieList.add(post);
                dataInsertedCount++;
        }
        noContentLayout.setVisibility(View.GONE);
            if (adapter == null) {
                  // On the first build the footer, if present, is the last entry, so lastPos
                  // points at it and the next page's insert starts at that position.
                  lastPos = moreData ? movieList.size() - 1 : movieList.size();
                adapter = new OffersRowAdapter(getActivity(), movieList, new PhotoClickListner() {
                    @Override
                    public void clickOnWallpaper(Post post, Boolean isTrend) {
                        // A post with id "-111" opens the link from the first app-settings entry
                        // in an external viewer. If that fails, the code falls through and opens
                        // the detail screen like any other post.
                        if (!TextUtils.isEmpty(post.getPostId()) && post.getPostId().equalsIgnoreCase("-111")) {
                            try {

                                mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(((AppSettings)UserInfoManager.getInstance(mActivity).getUserInfo().getApp_settings().get(0)).getP_link())));
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        Intent intent;
                            intent = new Intent(mActivity, IntermediateDetailActivityNew.class);

                        intent.putExtra("post", post);
                        intent.putExtra("isTrending", isTrend);
                        intent.putExtra("isHome", false);
                        intent.putExtra("isExclusive", false);
                        intent.putExtra("category", "" + post.getCategory());
                        // Request code 100 is passed so the detail screen's result comes back to
                        // this fragment.
                        startActivityForResult(intent, 100);
                    }
                }, true);

                recyclerView.setHasFixedSize(true);
                // Three columns; full-width rows return a span size of 3 below so they fill a
                // whole row.
                gridLayoutManager = new GridLayoutManager(getActivity(), 3 );
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                if (gridLayoutManager != null) {
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {

                            try {


                                // The "-99" footer and native-ad rows span all three columns, and
                                // other posts take one cell. Any exception, such as an index out
                                // of range during a list change, falls back to one cell.
                                if (movieList != null && movieList.size()>0 && !TextUtils.isEmpty(movieList.get(position).getPostId()) && movieList.get(position).getPostId().equalsIgnoreCase("-99")) {
                                    return 3;
                                }

                                else if (movieList != null && movieList.size() > 0 && movieList.get(position).getNativeAd()) {
                                    return 3;
                                }
                            } catch (Exception e) {
                            }
                            return 1;
                        }
                    });
                }

                isLoading = false;

                recyclerView.setLayoutManager(gridLayoutManager);
                // The scroll listener is added only when the adapter is first built, so it is
                // registered once per adapter.
                recyclerView.addOnScrollListener(recyclerViewOnScrollListener);

                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    private static final float MILLISECONDS_PER_INCH = 5f;

                    @Override
                    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }
                };
                recyclerView.setAdapter(adapter);
            } else {
                // Page one replaces the whole list, so a full refresh is needed; later pages only
                // add rows starting at lastPos.
                if (currentPage == PAGE_START) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeInserted(lastPos, dataInsertedCount);
                }
                // Recomputed after each update so the next page's insert starts at the new footer,
                // or just past the end when there is no footer.
                lastPos = moreData ? movieList.size() - 1 : movieList.size();
                isLoading = false;
            }


        } else {
            // Reached when neither local nor server favourites exist; the spinner and progress
            // overlay are cleared as well.
            noDataLayout("No data available for favourite.");
            removeLoading();
            dismissDialogue();
        }

    }

    private void noDataLayout(String text){

        noContentLayout.setVisibility(View.VISIBLE);
        noContentText.setText(text);
    }
    public void showDialogue(){
        progressLayout.setVisibility(View.VISIBLE);
    }
    public void dismissDialogue() {
        // Checks rootView too, because onDestroy nulls it and callbacks can arrive afterwards.
        if (null != rootView && null!=progressLayout) {
            progressLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public void onLoadMoreRequested() {
        // Ignores requests during a load or after the last page; otherwise it advances the page
        // number before requesting it.
        if(!isLoading&&!isLastPage){
            isLoading = true;
            currentPage=currentPage+1;
            callFavoriteAPI();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Async callbacks check recyclerView for null, so nulling it here makes late results
        // return without touching views.
        if (movieList != null) {
            movieList.clear();
        }
        rootView = null;
        recyclerView = null;
        adapter = null;
    }

    /**
     * On failure, whatever is already in movieList is still shown; without the first page, that is
     * the local favourites alone. isLoading is cleared so scrolling can try again.
     */
    @Override
    public void onError(WebServiceError error) {
        if (recyclerView == null) {
            return;
        }
        dismissDialogue();
        removeLoading();
        // With no server data for page one, the grid falls back to local favourites only, and
        // moreData is cleared so no footer or further loads follow.
        if (currentPage == PAGE_START) {
            movieList.clear();
            movieList.addAll(localStoreData);
            moreData = false;
        }
        // Nothing new came from the server, so fillupAdapter inserts only a footer row if one is
        // added.
        dataInsertedCount = 0;
        fillupAdapter();
        if (currentPage > PAGE_START) {
            currentPage--;
        }
        isLoading=false;
    }

    @Override
    public void onStartLoading() {
        // The progress overlay is shown only for a load that callData did not start, and then only
        // when currentPage equals 0.
        if(!refreshRequested){
            if(currentPage==0){
                showDialogue();
            }
        }
        refreshRequested=false;
    }

    /**
     * Number of rows added by the latest page, used as the count for notifyItemRangeInserted.
     */
    private  int dataInsertedCount=0;
    @Override
    public void onSuccess(IModel model, int operationCode) {
        // Stops the swipe spinner at once, before the response is checked.
        removeRefresh();
        // A finished or detached activity drops the response without touching the UI.
        if (getActivity() != null && !getActivity().isFinishing()) {
            final FavListModel favListModel = ((FavListModel)model);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A status of "1" means the server returned a favourites list.
                        if(favListModel.getStatus().equalsIgnoreCase("1")) {
                            removeLoading();
                            UserInfoManager mInstance = UserInfoManager.getInstance(getActivity());
                            if (mInstance.getUserInfo() != null) {

                                // Page one replaces the user's stored liked list with the server's
                                // first page.
                                if (currentPage == 1) {
                                    mInstance.getUserInfo().setLike(favListModel.getLiked_post());

                                }

                                // Local favourites go first on page one; GetTasks has already
                                // cleared movieList for this load.
                                if (movieList != null && currentPage == 1) {
                                    movieList.addAll(localStoreData);
                                }
                                if (favListModel.getLiked_post() != null) {
                                    dataInsertedCount = favListModel.getLiked_post().size();
                                    // Storing and deduplicating happen on a background thread, and
                                    // UpdateLocalTask's onPostExecute appends the posts and
                                    // updates the grid.
                                    new UpdateLocalTask(favListModel.getLiked_post(), localStoreData).execute();

                                } else {
                                    // No list in the response: later pages only refresh the grid,
                                    // while page one goes to fillupAdapter, which shows the local
                                    // entries or the empty-state text.
                                    dismissDialogue();
                                    removeRefresh();
                                    if (currentPage > 1 && (favListModel.getLiked_post() == null || favListModel.getLiked_post().size() == 0)) {
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        fillupAdapter();
                                    }
                                }
                            }
                        } else {
                            // On a non-success status for the first page, the local favourites
                            // are shown only if there are any.
                            if(currentPage == PAGE_START && localStoreData.size()>0) {
                                movieList.clear();
                                movieList.addAll(localStoreData);
                                fillupAdapter();
                            }
                                removeLoading();
                                // Cleared so the user can scroll to try loading again.
                                isLoading = false;
                            }

                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Drops the trailing "-99" footer through the adapter and counts one fewer inserted row.
     * Without a footer nothing changes.
     */
    private void removeLoading(){

        if(movieList!=null&&movieList.size()>0) {

            if(!TextUtils.isEmpty(movieList.get(movieList.size()-1).getPostId())&&movieList.get(movieList.size()-1).getPostId().equalsIgnoreCase("-99")) {
                adapter.notifyRemoveItem(movieList.size() - 1);
                dataInsertedCount--;
            }
        }
    }
    /**
     * Reads every stored post on a background thread and keeps the unsynced favourites, then sends
     * the server request for the current page.
     */
    private void getTasks() {
        class GetTasks extends AsyncTask<Void, Void, List<Post>> {

            @Override
            protected List<Post> doInBackground(Void... voids) {
                List<Post> taskList = DatabaseClient.getInstance(mActivity)
                        .getAppDatabase()
                        .taskDao()
                        .getAll();
                return taskList;
            }

            @Override
            protected void onPostExecute(List<Post> tasks) {
                super.onPostExecute(tasks);
                // The fragment was destroyed while the database was read, so the result is
                // dropped.
                if (recyclerView == null) {
                    return;
                }

                localStoreData.clear();
                // Both lists are emptied and the adapter is told at once, so a refresh does not
                // briefly show stale rows.
                movieList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if(tasks==null){
                    localStoreData=new ArrayList<>();
                }else {
                    // Keep only unsynced local favourites
                    for (int i = 0; i < tasks.size(); i++) {
                        // A post counts as a pending local favourite when it is not synced and its
                        // is_fav value equals "1", ignoring case.
                        if (!tasks.get(i).isSync() && tasks.get(i).getIs_fav().equalsIgnoreCase("1")) {
                            localStoreData.add(tasks.get(i));
                        }

                    }
                }
                if(localStoreData.size()>0){
                    // Reversing the database order puts the last stored entry at the top of the
                    // grid.
                    Collections.reverse(localStoreData);
                }
                callFavoriteAPI();
            }


        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }
    /**
     * Stores server favourites in the database on a background thread and returns those not
     * already among the local ones, which are then added to the grid.
     */
    public class UpdateLocalTask extends AsyncTask<Void, Void, List<Post>> {

        public List<Post> favoritePosts;
        public List<Post> localPosts;

        public UpdateLocalTask(List<Post> favoritePosts,List<Post> localPosts) {
            this.favoritePosts = favoritePosts;
            this.localPosts = localPosts;
        }

        @Override
        protected List<Post> doInBackground(Void... voids) {
            List<Post> taskList = new ArrayList<>();
            TaskDao taskDao = DatabaseClient
                    .getInstance(mActivity)
                    .getAppDatabase()
                    .taskDao();
            // Compares each server post id with every local id, ignoring case, so the cost grows
            // with the product of the two list sizes.
            for(int i=0;i<favoritePosts.size();i++){
                String id=favoritePosts.get(i).getPostId();
                // A server post already shown among the local favourites is skipped; any other is
                // shown, and stored unless the database has it.
                boolean isLocal=false;
                for(int j=0;j<localPosts.size();j++){
                    if(localPosts.get(j).getPostId().equalsIgnoreCase(id)){
                        isLocal=true;
                    }
                }
                if(!isLocal) {
                    // Stored only when no row with this id exists, so repeated pages do not add
                    // duplicates.
                    if(taskDao.getSelectedPost(id).size()<=0){
                        taskDao.insert(favoritePosts.get(i));
                    }
                    taskList.add(favoritePosts.get(i));
                }
            }

            return taskList;
        }

        @Override
        protected void onPostExecute(List<Post> tasks) {
            super.onPostExecute(tasks);
            if (recyclerView == null) {
                return;
            }
            movieList.addAll(tasks);
            // A page smaller than the configured post count is the last one
            boolean isLast=postCount!=favoritePosts.size();
            if(!isLast) {
                isLastPage=false;
                moreData=true;
            }else{
                isLastPage = true;
                moreData=false;
            }
            dismissDialogue();
            removeRefresh();
            // A later page with no posts adds no rows and no footer, so the grid is only
            // refreshed.
            if (currentPage > 1 && (favoritePosts == null || favoritePosts.size() == 0)) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                fillupAdapter();
            }
        }


    }
    /**
     * Requests the current page for the stored user id, with the page number sent as a string;
     * onStartLoading, onSuccess and onError on this fragment receive the result.
     */
    private void callFavoriteAPI(){
        isLoading=true;
        SettingStore settings=SettingStore.getInstance(getActivity());
        CommunicationManager communicationManager = new UserFavWebservice(getActivity(), settings.getUserID(),currentPage+"", this);
        communicationManager.setOperationCode(121);
        communicationManager.execute();
    }
}

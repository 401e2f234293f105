/*
 * onCreate reads the tapped Post and the list flags from the intent, builds a horizontal
 * RecyclerView with a one-by-one snap helper, and hands the shared movieList to
 * IntermediateAdapter. A posted call then fetches related posts; onSuccess appends them through
 * addPosts and notifies the adapter of the inserted range. Each snap calls loadBackgroundImage,
 * which blurs a small copy of that page's image into img_blulrr, and selected_pos lets it drop
 * results for pages already left. Events arrive through notifiers 4 and 6, which are joined in
 * onCreate and left in onDestroy; onDestroy also nulls the list so that late callbacks return
 * early.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jackandphantom.blurimage.BlurImage;

import java.util.ArrayList;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Adapter.IntermediateAdapter;
import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;
import wallpapers.hdwallpapers.backgrounds.Utils.CenterLayoutManagerDouble;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.SnapHelperOneByOne;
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
 * Horizontal pager opened from the wallpaper grids. Row 0 is the tapped post; posts like it are
 * fetched once and appended, with a native ad row after every AD_DISPLAY_FREQUENCY posts when ads
 * are loaded. The background is a blur of the page in the centre.
 */
public class IntermediateDetailActivityNew extends BaseActivity implements IEventListener, CommunicationManager.CommunicationListnerNew {

    /**
     * With 2, an ad row follows the 2nd, 4th, 6th and every later even-numbered post kept from a
     * fetch.
     */
    public static final int AD_DISPLAY_FREQUENCY = 2;
    /**
     * this variable store the post on which user has tapped to view the detail
     */
    public Post post;
    private IntermediateAdapter intermediateAdapter;
    private ImageView img_blulrr;
    /**
     * The adapter holds this same list, so rows added here show up after a notify call. It is
     * nulled in onDestroy, and that null is how onSuccess and the like-event handler detect a
     * closed screen.
     */
    private List<Post> movieList = new ArrayList<>();
    private boolean isVideoWall;
    private boolean isClockWall;
    private boolean isExclusive;
    private String category_sel = "";
    /**
     * The page whose background was last requested; a blur result for any other page is discarded.
     */
    private int selected_pos;

    /**
     * Video, clock and exclusive posts come from their own lists, as in the grids; any other post
     * asks for similar posts of its category. The opened post is sent as used_ids so it does not
     * come back.
     */
    private void getPostListResponse() {
        if (post == null)
            return;
        // Default endpoint for ordinary posts. When several flags are set, video wins over clock
        // and clock wins over exclusive.
        String url = Common.getDomain() + AppConstant.URL_SIMILAR;
        if (isVideoWall) {
            url = Common.getDomain() + AppConstant.URL_IN_VIDEO_WALLPAPER;
        } else if (isClockWall) {
            url = Common.getDomain() + AppConstant.URL_IN_CLOCK_WALLPAPER;
        } else if (isExclusive) {
            url = Common.getDomain() + AppConstant.URL_EXCLUSIVE;
        }
        // The opened post id goes twice, once wrapped in single quotes and once bare. The fourth
        // argument is "2" for video lists and "1" otherwise.
        new APIManager(this).getPostListService(url, "1", Common.getHardwareId(this), isVideoWall ? "2" : "1",
                category_sel, "'" + post.getPostId() + "'", post.getPostId(), this);
    }

    @SuppressLint("CheckResult")
    private void loadBackgroundImage(int pos) {
        // Returns early after onDestroy, when the adapter is null, and for snap positions outside
        // the list.
        if (intermediateAdapter == null || pos < 0 || pos >= movieList.size())
            return;
        // Set before the load starts so the callback can compare it with the page it was loading.
        selected_pos = pos;
        String imgURL = intermediateAdapter.getCurrentBitmap(pos);
        // A page with no URL keeps whatever background is already showing.
        if (TextUtils.isEmpty(imgURL))
            return;
        // A 300x300 centre-cropped bitmap is enough for a heavy blur and keeps decoding small;
        // caching everything on disk lets a revisit skip the download.
        Glide.with(this)
                .asBitmap()
                .load(imgURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .override(300, 300)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Example: the user snaps to page 3 and then to page 4 before page 3's
                        // image arrives; selected_pos is then 4, so page 3's bitmap is ignored.
                        // The img_blulrr check covers arrivals after onDestroy.
                        if (img_blulrr != null && pos == selected_pos) {
                            BlurImage.with(IntermediateDetailActivityNew.this).load(resource).intensity(22).Async(true).into(img_blulrr);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Appends fetched posts, skipping the opened one, and puts an ad row after every
     * AD_DISPLAY_FREQUENCY posts while native ads are loaded for a user who sees ads.
     */
    private void addPosts(List<Post> posts) {
        WallpaperApplication app = WallpaperApplication.getApplication();
        // Decided once per batch: ads are mixed in only for non-pro users when ads are not
        // disabled and a native ad is loaded.
        boolean withAds = !isProUser() && !app.isDisable() && app.checkForNativeAdMain();
        // Counts kept posts only, so skipped entries and ad rows do not shift the spacing.
        int added = 0;
        for (Post p : posts) {
            // Null entries and repeats of the opened post are dropped; a post with a null id is
            // kept.
            if (p == null || (p.getPostId() != null && p.getPostId().equals(post.getPostId())))
                continue;
            movieList.add(p);
            added++;
            // Example with frequency 2 and five kept posts: the rows become post, post, ad, post,
            // post, ad, post.
            if (withAds && added % AD_DISPLAY_FREQUENCY == 0) {
                Post ad = new Post();
                ad.setNativeAd(true);
                ad.setNativeAdFB(app.getGNativeIntermediate().get(app.getCurrentAdDisplayCountIntermediate()));
                movieList.add(ad);
            }
        }
    }

    /**
     * The same two notifier ids must be left in unregisterAdListener, or the notifiers keep a
     * reference to the destroyed activity.
     */
    private void registerAdListener() {
        NotifierFactory.getInstance().getNotifier(4).registerListener(this, ListenerPriority.PRIORITY_HIGH);
        NotifierFactory.getInstance().getNotifier(6).registerListener(this, ListenerPriority.PRIORITY_HIGH);
    }

    private void unregisterAdListener() {
        NotifierFactory.getInstance().getNotifier(4).unRegisterListener(this);
        NotifierFactory.getInstance().getNotifier(6).unRegisterListener(this);
    }

    @Override
    public void onBackPressed() {
        // The caller always gets RESULT_OK with an empty intent, from both the system back and the
        // on-screen back arrow.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Event 8 (ads removed) hides the banner; event 10 (like or unlike in the detail screen)
     * copies the favourite flag onto the same post in the pager.
     */
    @Override
    public int eventNotify(int eventId, Object data) {
        // The UI work goes through runOnUiThread; when called off the UI thread, the method
        // returns EVENT_PROCESSED before that work has run.
        switch (eventId) {
            case 8:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FrameLayout fl_adHome = findViewById(R.id.ggAdView);
                        if (fl_adHome != null) {
                            fl_adHome.setVisibility(View.GONE);
                        }
                    }
                });
                return EventState.EVENT_PROCESSED;
            case EventTypes.EVENT_DATA_LIKE_UNLIKE:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Post p_new = (Post) data;
                        // movieList is null once onDestroy has run.
                        if (movieList == null || p_new == null)
                            return;
                        // Every row with the same id is updated, not only the first match.
                        for (Post p : movieList) {
                            if (p.getPostId() != null && p.getPostId().equals(p_new.getPostId())) {
                                p.setIs_fav(p_new.getIs_fav());
                            }
                        }
                    }
                });
                return EventState.EVENT_PROCESSED;
            default:
                return EventState.EVENT_IGNORED;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_intermediate_new);
        setStatusMode(this);
        // FLAG_LAYOUT_NO_LIMITS lets the window draw under the system bars, which is why the
        // banner margin and the bottom padding below add the navigation bar height.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        post = (Post) getIntent().getSerializableExtra("post");
        // Without a post there is nothing for row 0, so the screen closes and setup is skipped;
        // onDestroy still runs and copes with the null adapter.
        if (post == null) {
            finish();
            return;
        }
        // The opened post is always row 0.
        movieList.add(post);
        isVideoWall = getIntent().getBooleanExtra("isVideoWall", false);
        isClockWall = getIntent().getBooleanExtra("isClockWall", false);
        isExclusive = getIntent().getBooleanExtra("isExclusive", false);
        // Null when the caller passes no category.
        category_sel = getIntent().getStringExtra("category");

        FrameLayout ad_frame = findViewById(R.id.ggAdView);
        if (Common.hasNavBar(this)) {
            // Lifts the banner above the navigation bar.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ad_frame.getLayoutParams();
            params.setMargins(0, 0, 0, Common.getNavigationBarHeight(this));
            ad_frame.setLayoutParams(params);
        }
        setFbBannerAds(this, ad_frame);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        registerAdListener();

        img_blulrr = findViewById(R.id.img_blulrr);
        RecyclerView mRecyclerView = findViewById(R.id.viewpagerRecyclerView);
        mRecyclerView.setLayoutManager(new CenterLayoutManagerDouble(this, RecyclerView.HORIZONTAL, false));
        SnapHelperOneByOne snapHelper = new SnapHelperOneByOne();
        // Every snap to a new page reloads the background for that page.
        snapHelper.setSnapPosition(new SnapHelperOneByOne.snapPosition() {
            @Override
            public void selectedPosition(int position) {
                loadBackgroundImage(position);
            }
        });
        snapHelper.attachToRecyclerView(mRecyclerView);

        // The adapter gets movieList itself, so later appends need only notifyItemRangeInserted.
        intermediateAdapter = new IntermediateAdapter(this, movieList);
        intermediateAdapter.setActivityNew(this);
        intermediateAdapter.setFromTranding(getIntent().getBooleanExtra("isTrending", false));
        intermediateAdapter.setHome(getIntent().getBooleanExtra("isHome", false) || getIntent().getBooleanExtra("isFromHome", false));
        intermediateAdapter.setExclusive(isExclusive);
        intermediateAdapter.setVideoWall(isVideoWall);
        intermediateAdapter.setClockWall(isClockWall);
        intermediateAdapter.setFromCategory(getIntent().getBooleanExtra("isFromCategory", false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(intermediateAdapter);
        // The snap helper reports only snaps, so the first page's background has to be loaded
        // here.
        loadBackgroundImage(0);

        // Posted so that the request starts after onCreate has finished setting up the adapter.
        new Handler(Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                getPostListResponse();
            }
        });

        // 120dp above and below the pager; the navigation bar is added below.
        LinearLayout mainLayout = findViewById(R.id.mainlayout);
        // Example: on a screen with density 3.0, 120dp is 360 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        int bottom = padding + (Common.hasNavBar(this) ? Common.getNavigationBarHeight(this) : 0);
        mainLayout.setPadding(0, padding, 0, bottom);
    }

    @Override
    public void onDestroy() {
        // Listeners are dropped first so no event arrives while the fields are cleared; the nulled
        // list and adapter then make late network and image callbacks return early.
        unregisterAdListener();
        if (intermediateAdapter != null) {
            intermediateAdapter.destroy();
        }
        intermediateAdapter = null;
        movieList = null;
        img_blulrr = null;
        super.onDestroy();
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onSuccess(IModel response, int reqID) {
        runOnUiThread(() -> {
            // A response that arrives after onDestroy finds no list.
            if (movieList == null || intermediateAdapter == null)
                return;
            PostInfoModel model = (PostInfoModel) response;
            // Only status 1 with a post list is used; any other answer leaves the list unchanged.
            if (model != null && model.getStatus() == 1 && model.getPost() != null) {
                // Example: a list of size 1, with four posts kept and ads on, gains six rows (four
                // posts and two ads), so the range starts at 1 with a count of 6.
                int start = movieList.size();
                addPosts(model.getPost());
                intermediateAdapter.notifyItemRangeInserted(start, movieList.size() - start);
            }
        });
    }

    /**
     * The fetch runs once from onCreate, so after a failure the pager holds only the opened post.
     */
    @Override
    public void onFail(WebServiceError error) {
    }
}

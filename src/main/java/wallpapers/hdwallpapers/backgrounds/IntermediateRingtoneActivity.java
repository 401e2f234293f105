/*
 * Shows an opened ringtone post as row 0 of a horizontal, snapping RecyclerView, appends similar
 * posts fetched from the server, and interleaves native ad rows among them. Each snap to a row
 * loads that row's image with Glide and paints a blurred copy, or on older platforms a palette
 * gradient, behind the list. Events from the notifier can hide the banner ad frame, trigger ad
 * insertion once, or copy a like state into the opened post. The shared movieList is created in
 * onCreate, grown by onSuccess and updateDataWithAd, and cleared and nulled in onDestroy.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jackandphantom.blurimage.BlurImage;

import java.util.ArrayList;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Adapter.IntermediateRingtoneAdapter;
import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.Utils.CenterLayoutManagerDouble;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.Logger;
import wallpapers.hdwallpapers.backgrounds.Utils.SnapHelperOneByOne;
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

public class IntermediateRingtoneActivity extends BaseActivity implements IEventListener, CommunicationManager.CommunicationListnerNew {

    private static final String TAG = "IntermediateDetailActivityNew";
    /**
     * this variable store the post on which user has tapped to view the detail
     */
    public Post post;
    public static final int AD_DISPLAY_FREQUENCY = 2;
    /**
     * Starts at -1 so that the first getNextCount call returns 0.
     */
    public int counterToLoad = -1;
    private IntermediateRingtoneAdapter intermediateRingtoneAdapter;
    private ImageView img_blulrr;
    private RecyclerView mRecyclerView;
    private boolean isFromCategory;
    private boolean isRingtone;
    /**
     * Last position passed to loadBackgroundImage; image results for any other position are
     * dropped.
     */
    private int selected_pos;

    /**
     * Requests similar posts with this activity as listener, so the result arrives in onSuccess or
     * onFail. It passes "3" when isRingtone is set and "1" otherwise, plus the category object and
     * category string read from the intent.
     */
    private void getPostListResponse() {

        if (post == null)
            return;
        new APIManager(this).getPostListServiceRingTone(Common.getDomain() + "api/similar.php", "1", isRingtone ? "3" : "1", "", category, category_sel, this);
    }

    @SuppressLint("CheckResult")
    private void loadBackgroundImage(int pos) {
        // The completion callback passes the pos it was requested for and is ignored when that
        // pos is no longer the selected one.
        selected_pos = pos;
        String imgURL = intermediateRingtoneAdapter.getCurrentBitmap(pos);
        if (TextUtils.isEmpty(imgURL))
            return;



        // Decodes at most a 300x300 center-cropped bitmap, which is enough for a blurred or
        // palette-derived background, with all disk caching enabled for repeated snaps.
        RequestBuilder requestBuilder=  Glide.with(this)
                .asBitmap()
                .load(imgURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .override(300, 300);



        requestBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (pos == selected_pos)
                    updateBGNew(pos, resource);

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Registers on notifiers 4 and 6 so that eventNotify receives their events; onDestroy removes
     * both registrations.
     */
    private void registerAdListener() {
        NotifierFactory.getInstance().getNotifier(4).registerListener(this, ListenerPriority.PRIORITY_HIGH);
        NotifierFactory.getInstance().getNotifier(6).registerListener(this, ListenerPriority.PRIORITY_HIGH);
    }

    private void unregisterAdListener() {
        NotifierFactory.getInstance().getNotifier(4).unRegisterListener(this);
        NotifierFactory.getInstance().getNotifier(6).unRegisterListener(this);
    }


    @SuppressLint("CheckResult")
    private void updateBGNew(int pos, Bitmap bmp) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


           BlurImage.with(this).load(bmp).intensity(22).Async(true).into(img_blulrr);

        } else {
            updateBG(pos, bmp);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty Intent to the caller instead of the default cancel
        // result.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Ads are inserted through this path only while isAlreadyAdded is false, and updateDataWithAd
     * sets that flag when it inserts its first ad row.
     */
    public void adLoaded() {
        Logger.e("adLoaded", "" + isAlreadyAdded);
        if (!isAlreadyAdded) {
            updateDataWithAd();
            if (intermediateRingtoneAdapter != null) {
                intermediateRingtoneAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int eventNotify(int eventId, Object data) {
        // Each handled case switches to the UI thread and returns EVENT_PROCESSED at once, so the
        // caller does not wait for the delayed work.
        switch (eventId) {
            case 8:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After 3 seconds, hides the banner ad frame if it exists and rebuilds the
                        // options menu.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    FrameLayout fl_adHome = findViewById(R.id.ggAdView);
                                    if (fl_adHome != null) {
                                        fl_adHome.setVisibility(View.GONE);
                                    }
                                    invalidateOptionsMenu();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 3000);

                    }
                });
                return EventState.EVENT_PROCESSED;
            case 11:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Waits 2 seconds before trying to insert ad rows into the list.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    adLoaded();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 2000);

                    }
                });
                return EventState.EVENT_PROCESSED;
            case EventTypes.EVENT_DATA_LIKE_UNLIKE:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The event data must be a Post; only its favourite flag is copied onto
                        // the opened post.
                        Post p_new = (Post) data;
                        post.setIs_fav(p_new.getIs_fav());
                    }

                });

                return EventState.EVENT_PROCESSED;
            default:
                return EventState.EVENT_IGNORED;
        }
    }

    public void updateAdOnHomePage() {

    }

    private boolean isAlreadyAdded;
    private int counter_final = 0;
    private List<Post> movieList = new ArrayList<>();

    /**
     * Takes the home native ad at the application's current display index when native ads are
     * enabled and available, marking the wrapper post as neither of the other ad types; otherwise
     * returns null.
     */
    public NativeAd getGoogleNativeAd(Post post) {
        if (WallpaperApplication.getApplication().isAdmobNativeAdEnable && WallpaperApplication.getApplication().checkForNativeAdMain()) {
            NativeAd nativeAppInstallAd = WallpaperApplication.getApplication().getGNativeHome().get(WallpaperApplication.getApplication().getCurrentAdDisplayCount());
            post.setFacebook(false);
            post.setMoPub(false);
            return nativeAppInstallAd;
        }
        return null;
    }

    /**
     * Cycles through 0 to NUMBER_OF_ADS - 1. With NUMBER_OF_ADS = 3, successive calls return 0, 1,
     * 2, 0.
     */
    public int getNextCount() {

        ++counterToLoad;
        if (counterToLoad >= WallpaperApplication.NUMBER_OF_ADS) {
            counterToLoad = 0;
        }
        return counterToLoad;
    }

    /**
     * Resumes scanning from counter_final and inserts an ad row at each nonzero even index,
     * adjusted by addedCount for ads already inserted. Example with five posts, counter_final 0
     * and addedCount 0: counter 2 inserts at index 2 (size 6, addedCount 1). Counter 4 then
     * inserts at 1 + 4 + 1 = 6 (addedCount 2) and breaks, so counter_final becomes 4. Every
     * insertion after the first breaks the loop, so each call adds at most two ads.
     */
    private void updateDataWithAd() {
        try {
            if (!WallpaperApplication.getApplication().checkForNativeAdMain())
                return;
            // Pro users never get ad rows.
            if (WallpaperApplication.getApplication().isProUser())
                return;


            int counter_final = this.counter_final;
            Logger.e("counter", "" + counter_final);
            if (movieList == null || movieList.size() == 0) {
                return;
            }


            int counter = 0;
            // The bound is re-read each pass, so rows inserted during the loop extend the scan.
            for (counter = counter_final; counter < movieList.size(); counter++) {
                if (counter != 0) {
                    if ((counter % 2 == 0)) {

                        Post post = new Post();
                        isAlreadyAdded = true;
                        post.setNativeAd(true);
                        post.setNativeAdFB(getGoogleNativeAd(post));
                        post.setPostId(getNextCount() + "");
                        if (addedCount != 0) {
                            movieList.add(addedCount + counter + 1, post);
                            addedCount = addedCount + 1;
                            break;
                        } else {
                            movieList.add(addedCount + counter, post);
                            addedCount = addedCount + 1;
                        }
                    }
                }


            }
            // After a break this is the index of the last insertion's trigger; otherwise it equals
            // the list size, so the next call starts past the rows already scanned.
            this.counter_final = counter;
            Logger.e("results.size() after ", "" + movieList.size());
            Logger.e("counter_final", "" + this.counter_final);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Number of ad rows inserted so far, used to shift later insert indexes past them.
     */
    private int addedCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intermediate_ringtone);
        setStatusMode(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        // A local "closeActivity" broadcast closes this screen; the receiver is removed in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("closeActivity"));
        post = (Post) getIntent().getSerializableExtra("post");
        movieList.add(post);
        isFromCategory = getIntent().getBooleanExtra("isFromCategory", false);
        isRingtone = getIntent().getBooleanExtra("isRingtone", false);
        category_sel = getIntent().getExtras().getString("category");


        category = (Category) getIntent().getSerializableExtra("categoryData");

        FrameLayout ad_frame = findViewById(R.id.ggAdView);

        // Raises the banner frame above the navigation bar by giving it a bottom margin of the
        // bar's height.
        if (Common.hasNavBar(IntermediateRingtoneActivity.this)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ad_frame.getLayoutParams();
            int nevBarHeight = Common.getNavigationBarHeight(this);
            params.setMargins(0, 0, 0, nevBarHeight);
            ad_frame.setLayoutParams(params);
        }

        setFbBannerAds(this, ad_frame);

        try {
            if (post == null) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }


        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        registerAdListener();


        img_blulrr = findViewById(R.id.img_blulrr);
        mRecyclerView = findViewById(R.id.viewpagerRecyclerView);
        CenterLayoutManagerDouble mgr = new CenterLayoutManagerDouble(IntermediateRingtoneActivity.this, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mgr);
        SnapHelperOneByOne snapHelper = new SnapHelperOneByOne();
        // Every snap to a row reloads the background for that row, which also updates
        // selected_pos.
        snapHelper.setSnapPosition(new SnapHelperOneByOne.snapPosition() {
            @Override
            public void selectedPosition(int position) {
                loadBackgroundImage(position);
            }
        });
        snapHelper.attachToRecyclerView(mRecyclerView);

        // The adapter wraps the same movieList instance, so rows added to the list later appear
        // after the notify calls in onSuccess and adLoaded.
        intermediateRingtoneAdapter = new IntermediateRingtoneAdapter(this, movieList);
        mRecyclerView.setHasFixedSize(true);
        intermediateRingtoneAdapter.setRingtone(true);
        mRecyclerView.setAdapter(intermediateRingtoneAdapter);
        // Paints the background for the opened post before any similar posts arrive.
        loadBackgroundImage(0);
        mRecyclerView.setLongClickable(true);

        // Posting to the main looper delays the network request until after onCreate has returned.
        new Handler(Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                getPostListResponse();

            }
        });

        LinearLayout mainLayout = findViewById(R.id.mainlayout);
        // Top padding is 120dp and bottom padding is 120dp plus the navigation bar height. With
        // density 2 and a 96px bar, the top is 240px and the bottom is 336px.
        float padding1 = 120;
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding1, getResources().getDisplayMetrics());
        if (Common.hasNavBar(this)) {
            px = px + Common.getNavigationBarHeight(this);
        }
        mainLayout.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding1, getResources().getDisplayMetrics()), 0, (int) px);
        updateAdOnHomePage();


    }

    private String category_sel = "";
    public Category category = null;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onDestroy() {
        // Teardown runs before super.onDestroy so that no late broadcast or notifier event reaches
        // a half-destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);

        unregisterAdListener();
        // Nulling the list ends its use here; later code that touches movieList after this point
        // would find it null.
        if (movieList != null) {
            movieList.clear();
            movieList = null;
        }
        if (intermediateRingtoneAdapter != null) {
            intermediateRingtoneAdapter.destroy();
        }
        mRecyclerView = null;
        intermediateRingtoneAdapter = null;
        img_blulrr = null;
        super.onDestroy();
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess(IModel response, int reqID) {
        runOnUiThread(() -> {

                    try {
                        RingToneResponse mRingtoneResponse = (RingToneResponse) response;

                        // Only status 1 appends results. New posts are appended first and ads
                        // interleaved afterwards, so the ad offsets account for the fresh rows.
                        // The opened post, already row 0, is not repeated among them.
                        if (mRingtoneResponse != null && mRingtoneResponse.getStatus() == 1) {
                            for (Post similar : mRingtoneResponse.getPost()) {
                                // Rows are compared by post ID, so a server copy of the opened
                                // post is skipped.
                                if (!similar.getPostId().equals(post.getPostId()))
                                    movieList.add(similar);
                            }
                            updateDataWithAd();
                            // The full refresh covers the appended posts and any ad rows inserted
                            // just before.
                            intermediateRingtoneAdapter.notifyDataSetChanged();
                            intermediateRingtoneAdapter.notifyItemRangeChanged(0, movieList.size());

                        } else if (mRingtoneResponse != null) {
                            if (mRingtoneResponse.getStatus() == 0) {
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
        );
    }

    @Override
    public void onFail(WebServiceError error) {

    }

    /**
     * Builds a top-to-bottom gradient of light, dark, dark and light colours taken from the
     * bitmap's palette, so the edges are lighter than the middle. Nothing happens if the adapter
     * is gone or pos is no longer selected.
     */
    public void updateBG(int pos, final Bitmap bmp) {

        if (intermediateRingtoneAdapter != null && selected_pos == pos) {
            Palette p = Palette.from(bmp).generate();

            int darkColor = Common.getPalletColor(IntermediateRingtoneActivity.this, p);
            int lightColor = Common.getPalletColorLight(IntermediateRingtoneActivity.this, p);

            int clr = darkColor;

            int colorArray[] = new int[4];
            colorArray[0] = lightColor;
            colorArray[1] = clr;
            colorArray[2] = clr;
            colorArray[3] = lightColor;

            GradientDrawable pageBackgroundGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorArray);
            pageBackgroundGradient.setShape(GradientDrawable.RECTANGLE);
            pageBackgroundGradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The background is set on the UI thread because this method is reached from
                    // an image-load callback.
                    img_blulrr.setBackground(pageBackgroundGradient);
                }
            });
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar home button closes the screen without the RESULT_OK that onBackPressed
            // sets.
            finish();

            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * Builds the detail view from the post passed in the intent, picks the video or photo layout, and
 * counts the view. Download, set and share all go through gate, which stores the wanted action in
 * pendingAction and either runs it or first asks for a rewarded ad whose unlock() resumes it.
 * withSavedFile reuses savedPath when that file still exists, or else downloads mediaUrl to dst;
 * onDownloadComplete fills savedPath, and then onFileReady runs the stored action. Views, likes
 * and downloads are appended to id lists in SettingStore for the server.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.analytics.FirebaseAnalytics;
import wallpapers.hdwallpapers.backgrounds.db.DatabaseClient;
import wallpapers.hdwallpapers.backgrounds.db.TaskDao;
import wallpapers.hdwallpapers.backgrounds.fragment.RewardAdLoadCallback;
import wallpapers.hdwallpapers.backgrounds.model.AppSettings;
import wallpapers.hdwallpapers.backgrounds.model.Post;
import wallpapers.hdwallpapers.backgrounds.notifier.EventTypes;
import wallpapers.hdwallpapers.backgrounds.notifier.NotifierFactory;

/**
 * Full screen of one wallpaper post, opened from the pager. It shows the image (or plays the
 * live video muted), and downloads, sets, likes and shares it. Download, set and share all work
 * on the saved file, so set and share download first when the file is not saved yet.
 */
public class PhotoDetailActivity extends BaseActivity implements View.OnClickListener, DownloadStatusListenerV1,
        RewardAdLoadCallback.Host {

    // What to do once the file is saved.
    private static final int ACTION_DOWNLOAD = 0;
    private static final int ACTION_SET = 1;
    private static final int ACTION_SHARE = 2;

    private Post post;
    /**
     * Live (video) posts play and download their mp4 and are set through VideoWallpaperService.
     */
    private boolean isVideo;
    /**
     * The file to download: the mp4 from the video folder for live posts, or else the same address
     * the picture is loaded from.
     */
    private String mediaUrl;
    /**
     * Local target in the app's folder, named after the last part of mediaUrl; for example, a url
     * ending in thumb/abc.jpg gives the folder path plus /abc.jpg.
     */
    private String dst;
    /**
     * Null until a download finishes in this screen; then it holds the public copy, or dst when no
     * copy path was given.
     */
    private String savedPath;
    /**
     * Kept across the asynchronous download or ad so onFileReady knows what was asked for.
     */
    private int pendingAction;
    /**
     * Made on first download and released in onDestroy.
     */
    private ThinDownloadManager downloadManager;
    private ImageView favButton;
    private VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos_detail);
        // Lets the window lay out past the screen decorations, so the picture can reach under the
        // status and navigation bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        post = (Post) getIntent().getSerializableExtra("post");
        // Without a post nothing below can be built, so the screen closes at once.
        if (post == null) {
            finish();
            return;
        }
        // Either the caller's flag or a video name on the post makes it live.
        isVideo = getIntent().getBooleanExtra("isVideoWall", false) || !TextUtils.isEmpty(post.getVid());
        // The picture is the one the pager showed; without it, the plain thumb.
        String imageUrl = getIntent().getStringExtra("finalPath1");
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = Common.getDomainImages() + "thumb/" + post.getImg();
        }
        mediaUrl = isVideo ? Common.getDomainImages() + "video/" + post.getVid() : imageUrl;
        // If mediaUrl had no slash, lastIndexOf gives -1, and the whole string becomes the name.
        dst = Common.getSavedFilePathNew() + "/" + mediaUrl.substring(mediaUrl.lastIndexOf('/') + 1);

        FrameLayout frameLayout = findViewById(R.id.frame_layout);
        // Attached to the frame now because every findViewById below looks up views from the
        // chosen layout.
        getLayoutInflater().inflate(isVideo ? R.layout.fragment_video_detail_new : R.layout.fragment_photo_detail_new, frameLayout, true);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.img_download).setOnClickListener(this);
        findViewById(R.id.img_menu).setOnClickListener(this);
        findViewById(R.id.img_share).setOnClickListener(this);
        favButton = findViewById(R.id.img_fav);
        favButton.setOnClickListener(this);
        setFbBannerAds(this, findViewById(R.id.AdContainer1));

        // The local favourites store can know a like that the passed post lacks; folding it into
        // is_fav lets the icon and toggleFavourite read one field.
        if ("1".equals(post.getIs_fav()) || UserInfoManager.getInstance(this).isFavorite(post.getPostId())) {
            post.setIs_fav("1");
        }
        updateFavIcon();

        // The picture fills the height and scrolls sideways; the layout's vertical scroller is
        // left out, as it would take the touches.
        findViewById(R.id.scroll_img_banner_vertical).setVisibility(View.GONE);
        final View loading = findViewById(R.id.lin_loading);
        // Both listener methods return false, so Glide still places the result into the view, and
        // the listener only hides the spinner.
        Glide.with(this).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loading.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loading.setVisibility(View.GONE);
                return false;
            }
        }).into((ImageView) findViewById(R.id.img_banner));
        if (isVideo) {
            playVideo();
        }

        // Each open appends this post id to the pending view list, with live and static posts kept
        // apart.
        SettingStore store = SettingStore.getInstance(this);
        if (isVideo) {
            store.setViewCountLive(Common.appendId(store.getViewCountLive(), post.getPostId()));
        } else {
            store.setViewCount(Common.appendId(store.getViewCount(), post.getPostId()));
        }
        FirebaseAnalytics.logEventWallpaperFullOpen(this, type(), post.getPostId(), post.getCategory());
    }

    /**
     * Streams the live wallpaper over the picture, looping and muted.
     */
    private void playVideo() {
        videoView = findViewById(R.id.videoView1);
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(mediaUrl));
        // Looping and volume can only be set on the MediaPlayer, which exists once the video is
        // prepared.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
            }
        });
        // VideoView holds this start until preparation ends.
        videoView.start();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_fav) {
            toggleFavourite();
        } else if (id == R.id.img_download) {
            gate(ACTION_DOWNLOAD);
        } else if (id == R.id.img_menu) {
            gate(ACTION_SET);
        } else if (id == R.id.img_share) {
            gate(ACTION_SHARE);
        }
    }

    /**
     * A pro post goes to pro users, or with ads disabled, at once; other users watch a rewarded
     * video first, as for a pro double pair or ringtone. Without a connection nothing happens.
     */
    private void gate(int action) {
        // Stored first because the rewarded path finishes later in unlock, which reads it back.
        pendingAction = action;
        // Example: a post with pro "0" runs at once; one with pro "1" runs at once only for a pro
        // user or with ads disabled.
        if (!"1".equals(post.getPro()) || WallpaperApplication.getApplication().isProUser()
                || WallpaperApplication.getApplication().isDisable()) {
            withSavedFile(action);
        } else if (WallpaperApplication.checkConnection(this)) {
            viewVideoDialog();
        }
    }

    private void viewVideoDialog() {
        // Not cancelable, so only the watch row or the close button acts; close just dismisses and
        // drops the action.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.video_pro_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final ImageView ivWatch = dialog.findViewById(R.id.ivWatch);
        final ProgressBar ivProgress = dialog.findViewById(R.id.ivProgress);
        final TextView tvWatch = dialog.findViewById(R.id.tvWatch);
        tvWatch.setText(getString(R.string.txt_watch));
        dialog.findViewById(R.id.linWatch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row turns into a loading state while the ad is fetched.
                ivWatch.setVisibility(View.GONE);
                ivProgress.setVisibility(View.VISIBLE);
                tvWatch.setText(getString(R.string.txt_loading_ads));
                AppSettings settings = WallpaperApplication.getApplication().getSettings();
                // The ad source picks both the unit id and the request type, matched
                // case-insensitively against Common.ADX.
                boolean adx = settings.getAd_source().equalsIgnoreCase(Common.ADX);
                String ads = adx ? settings.getAdx_rewarded() : settings.getAdmob_rewarded();
                // A null or empty unit id counts as an earned reward.
                if (TextUtils.isEmpty(ads)) {
                    dialog.dismiss();
                    unlock();
                    return;
                }
                // The callback gets the dialog and this activity as its Host; isAdded and unlock
                // below are the Host methods.
                RewardedAd.load(PhotoDetailActivity.this, ads,
                        adx ? new AdManagerAdRequest.Builder().build() : new AdRequest.Builder().build(),
                        new RewardAdLoadCallback(PhotoDetailActivity.this, PhotoDetailActivity.this,
                                SettingStore.getInstance(PhotoDetailActivity.this), dialog));
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public boolean isAdded() {
        // Reports false once the screen is finishing.
        return !isFinishing();
    }

    @Override
    public void unlock() {
        // Resumes whatever gate stored before the ad was shown.
        withSavedFile(pendingAction);
    }

    /**
     * Runs the action at once when the file is already saved, or downloads it into the app's
     * folder first.
     */
    private void withSavedFile(int action) {
        pendingAction = action;
        // The existence check covers a saved file deleted since then, which is then downloaded
        // again.
        if (savedPath != null && new File(savedPath).exists()) {
            onFileReady();
            return;
        }
        // Without a network only a toast appears, and nothing is retried later.
        if (!Common.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.error_msg_no_network, Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading dialog's bar and text are filled by onProgress and closed in the download
        // callbacks.
        showLoadingDialogDownload(getString(R.string.detail_downloading));
        DownloadRequest request = new DownloadRequest(Uri.parse(mediaUrl))
                .setDestinationURI(Uri.parse(dst))
                .setStatusListener(this);
        if (downloadManager == null) {
            // Created once and reused for later downloads in this screen.
            downloadManager = new ThinDownloadManager(1);
        }
        downloadManager.add(request);
    }

    private void onFileReady() {
        // ACTION_DOWNLOAD falls to the default branch, which only confirms the save.
        switch (pendingAction) {
            case ACTION_SET:
                if (isVideo) {
                    setLiveWallpaper();
                } else {
                    setWallpaper();
                }
                break;
            case ACTION_SHARE:
                FirebaseAnalytics.logEventShareWallpaper(this, type(), post.getPostId(), post.getCategory());
                // Shares the saved file, so a share always follows a completed download.
                Common.sharedPostNew(this, getString(R.string.txt_share_text), savedPath);
                break;
            default:
                Toast.makeText(this, R.string.detail_downloaded, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Decodes the saved image into the system wallpaper off the main thread.
     */
    private void setWallpaper() {
        // Copied into a final local for the worker thread.
        final String path = savedPath;
        new Thread() {
            @Override
            public void run() {
                boolean done;
                // try-with-resources closes the file stream whether setStream succeeds or throws.
                try (InputStream in = new FileInputStream(path)) {
                    WallpaperManager.getInstance(PhotoDetailActivity.this).setStream(in);
                    done = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    done = false;
                }
                final boolean isSet = done;
                // Toasts must be shown from the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PhotoDetailActivity.this, isSet ? R.string.detail_wallpaper_set : R.string.detail_wallpaper_failed, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }.start();
        // Logged as soon as the thread starts, before the result is known.
        FirebaseAnalytics.logEventSetAsWallpaper(this, type(), post.getPostId(), post.getCategory());
    }

    /**
     * Stores the video for VideoWallpaperService. When that service is already the live wallpaper
     * it picks the new path up when it shows again; otherwise the system preview opens.
     */
    private void setLiveWallpaper() {
        // Written first so the service can read the new path when it shows.
        SettingStore.getInstance(this).setVideoLiveWallpaperPath(savedPath);
        FirebaseAnalytics.logEventSetAsWallpaper(this, type(), post.getPostId(), post.getCategory());
        WallpaperInfo info = WallpaperManager.getInstance(this).getWallpaperInfo();
        // info is null when the current wallpaper is not a live one.
        if (info != null && info.getComponent().getClassName().equals(VideoWallpaperService.class.getName())) {
            Toast.makeText(this, R.string.detail_wallpaper_set, Toast.LENGTH_SHORT).show();
            return;
        }
        // Starting the preview throws when no activity handles it, which ends in the failure
        // toast.
        try {
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, VideoWallpaperService.class));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, R.string.toast_failed_launch_wallpaper_chooser, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A like is counted for the server, kept in the user's like list and stored in the database
     * for the favourites screen; an unlike undoes all three. Event 10 tells the pager.
     */
    private void toggleFavourite() {
        SettingStore store = SettingStore.getInstance(this);
        final TaskDao dao = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().taskDao();
        // A final reference to post for the database runnables.
        final Post favPost = post;
        if ("1".equals(post.getIs_fav())) {
            post.setIs_fav("0");
            if (isVideo) {
                store.setUnLikeCountLive(Common.appendId(store.getUnLikeCountLive(), post.getPostId()));
            } else {
                store.setUnLikeCount(Common.appendId(store.getUnLikeCount(), post.getPostId()));
            }
            List<Post> likes = UserInfoManager.getInstance(this).getUserInfo().getLike();
            if (likes != null) {
                // The iterator removes every entry with this id, duplicates included, without a
                // concurrent change error.
                for (Iterator<Post> it = likes.iterator(); it.hasNext(); ) {
                    if (post.getPostId().equals(it.next().getPostId())) {
                        it.remove();
                    }
                }
            }
            // Database calls run off the main thread; AsyncTask.execute uses one serial executor,
            // so a quick like then unlike reaches the database in that order.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    Post stored = dao.getFavModel(favPost.getPostId());
                    if (stored != null) {
                        dao.delete(stored);
                    }
                }
            });
            FirebaseAnalytics.logEventUnLikeWallpaper(this, type(), post.getPostId(), post.getCategory());
        } else {
            post.setIs_fav("1");
            if (isVideo) {
                store.setLikeCountLive(Common.appendId(store.getLikeCountLive(), post.getPostId()));
            } else {
                store.setLikeCount(Common.appendId(store.getLikeCount(), post.getPostId()));
            }
            UserInfoManager.getInstance(this).addedToFav(post);
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // Checked first so a post already stored is not inserted twice.
                    if (dao.getFavModel(favPost.getPostId()) == null) {
                        dao.insert(favPost);
                    }
                }
            });
            FirebaseAnalytics.logEventLikeWallpaper(this, type(), post.getPostId(), post.getCategory());
        }
        updateFavIcon();
        NotifierFactory.getInstance().getNotifier(6).eventNotify(EventTypes.EVENT_DATA_LIKE_UNLIKE, post);
    }

    private void updateFavIcon() {
        favButton.setImageResource("1".equals(post.getIs_fav()) ? R.mipmap.ic_like_sel : R.mipmap.ic_fav);
    }

    private String type() {
        // The type label sent with each analytics event here.
        return isVideo ? "live" : "wallpaper";
    }

    /**
     * The file is copied into the public download folder and scanned into the gallery, then the
     * waiting action runs on that copy.
     */
    @Override
    public void onDownloadComplete(DownloadRequest downloadRequest) {
        dismissLoadingProgress();
        // When privateToExternal gives null, the file at dst is used instead.
        String path = Common.privateToExternal(new File(dst));
        savedPath = path == null ? dst : path;
        Common.fileCheckForO(savedPath);
        Common.scanToGallery(getApplicationContext(), savedPath);
        // Records the download in the user info and in the pending download list for the server.
        UserInfoManager.getInstance(this).addedToDownload(post.getPostId());
        SettingStore store = SettingStore.getInstance(this);
        if (isVideo) {
            store.setDownloadCountLive(Common.appendId(store.getDownloadCountLive(), post.getPostId()));
        } else {
            store.setDownloadCount(Common.appendId(store.getDownloadCount(), post.getPostId()));
        }
        FirebaseAnalytics.logEventDownloadWallpaper(this, type(), post.getPostId(), "", post.getCategory());
        // Runs only after savedPath is set, since the set and share actions read it.
        onFileReady();
        // Every second download offers the rate and review sheets.
        WallpaperApplication.getApplication().inAppReviewDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
        // No action runs, and pendingAction stays until the next tap replaces it.
        dismissLoadingProgress();
        Toast.makeText(this, R.string.detail_download_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
        // Updates are skipped when either view is missing.
        if (getProgress() != null && getTv() != null) {
            getProgress().setProgress(progress);
            getTv().setText(progress + "%");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the looped video after the screen returns; it is null for photo posts.
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the download manager with the screen; a new one would only be made by another
        // download.
        if (downloadManager != null) {
            downloadManager.release();
            downloadManager = null;
        }
        super.onDestroy();
    }
}

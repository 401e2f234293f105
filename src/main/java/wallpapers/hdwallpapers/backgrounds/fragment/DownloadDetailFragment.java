/*
 * Shows one downloaded wallpaper file, named by the "path" argument, and offers set, share, delete
 * and live-wallpaper actions for it; a path ending in ".mp4" is treated as video, anything else as
 * an image. onCreate reads the path and list position, and onCreateView picks the video or photo
 * layout from the extension. onViewCreated binds views, registers the delete launcher and calls
 * initOther, which either plays the video muted in a loop or decodes the image bounds and loads it
 * with Glide into a horizontal or vertical scroller with a small scroll-linked preview frame.
 * Tapping the image flips fullScreenMode through hideSystemUI and showSystemUI. Deleting resolves
 * the file's MediaStore row and, once the file is removed, finishes the host activity with result
 * code 100 and the position.
 */
package wallpapers.hdwallpapers.backgrounds.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.CallBackListener;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.MarshMallowPermission;
import wallpapers.hdwallpapers.backgrounds.VideoWallpaperService;
import wallpapers.hdwallpapers.backgrounds.analytics.FirebaseAnalytics;

/**
 * Implements View.OnClickListener so the action buttons and the bottom sheet options share one
 * onClick switch keyed by view id.
 */
public class DownloadDetailFragment extends BaseFragment implements View.OnClickListener {

    public ImageView                    bannerImage;
    public RelativeLayout               viewLayout;
    public RelativeLayout               photosLayout;
    public HorizontalScrollView         horizontalScroll;
    public ScrollView                   verticalScroll;
    public VideoView                    videoView;
    public ImageView                    previewImage;
    public RelativeLayout               horizontalParentLayout;
    public View                         bannerPreview;
    public ImageView                    verticalBannerImage;
    public ImageView                    banner2Image;
    public LinearLayout                 loadingLinear;
    public View                         loadingLayout;
    public LottieAnimationView          loadingAnimation;
    public RelativeLayout               bottomWallLayout;
    public RelativeLayout               bottomVideoLayout;
    public LinearLayout                 previewAppLayout;
    public ImageView                    deleteButton;
    public ImageView                    shareButton, deleteVideoButton;
    public ImageView                    previewWallpaperButton;
    public ImageView                    setWallpaperButton;
    public ImageView                    setVideoWallpaperButton;
    private View                        rootView;
    /**
     * Index of the item in the caller's list, read from the "position" argument and sent back in
     * the result Intent after a delete.
     */
    private int                         position;
    public ImageView                    closeButton;
    public SettingStore                 settingStore;
    public FrameLayout                  adContainer;
    /**
     * True while the action bars are hidden; set at the end of hideSystemUI's Runnable, cleared in
     * showSystemUI's, and read by toggleSystemUI to choose the next state.
     */
    private boolean                     fullScreenMode           = false;
    /**
     * File path from the arguments; its ".mp4" suffix decides video versus image everywhere
     * through isVideoWall, so it must be set in onCreate before onCreateView runs.
     */
    private String                      path;
    public  CallBackListener            callBackListener;
    /**
     * Main-thread handler used for the 100 ms delayed scroll and preview setup after Glide
     * delivers a bitmap.
     */
    private final Handler               mHandler   = new Handler(Looper.getMainLooper());
    /**
     * Launches the system delete confirmation, and its result goes to handleDeleteResult;
     * registered in onViewCreated.
     */
    private ActivityResultLauncher<IntentSenderRequest> deleteResultLauncher;

    /**
     * Holds the last sheet shown by openDialog; each call replaces it with a new dialog.
     */
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Looks up the images table row whose DATA column equals the given absolute path and returns
     * its _ID. Returns 0 when the cursor is null or has no rows, and showDeleteAlert treats 0 as
     * the file not being indexed. When several rows match, only the first is used.
     */
    private long getContentUriId(String path) {
        ContentResolver cr = requireActivity().getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String selection = MediaStore.Images.Media.DATA + "=?";
        String[] selectionArgs = new String[]{path};
        String[] projection = new String[]{MediaStore.Images.Media._ID};

        long id = 0;
        Cursor cursor = cr.query(uri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                id = cursor.getLong(idIndex);
            }
            cursor.close();
        }
        return id;
    }

    /**
     * Same lookup as getContentUriId but against the video table, used when isVideoWall is true; 0
     * again means no row or no cursor.
     */
    private long getContentUriIdVideo(String path) {
        ContentResolver cr = requireActivity().getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String selection = MediaStore.Video.Media.DATA + "=?";
        String[] selectionArgs = new String[]{path};
        String[] projection = new String[]{MediaStore.Video.Media._ID};

        long id = 0;
        Cursor cursor = cr.query(uri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                id = cursor.getLong(idIndex);
            }
            cursor.close();
        }
        return id;
    }

    /**
     * Pixel height of the default display from its DisplayMetrics; used as the viewport height
     * when centring the vertical scroller.
     */
    public static int getScreenHeight(@NonNull Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Pixel width counterpart; the horizontal path uses it both to centre the scroller and,
     * divided by the height, as the screen aspect ratio.
     */
    public static int getScreenWidth( @NonNull Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Masks the screen size bits of the configuration and compares them with 3, which is
     * Configuration.SCREENLAYOUT_SIZE_LARGE, so large and xlarge screens count as tablets. Tablets
     * get a centre-cropped banner.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3;
    }

    /**
     * Video versus image is decided only by the suffix, and the check is case-sensitive:
     * "clip.mp4" is video, while "clip.MP4" or "clip.webm" take the image path. path must be
     * non-null here.
     */
    private boolean isVideoWall(){
        return path.endsWith(".mp4");
    }

    /**
     * Ends the screen after a delete: shows a toast, sets result code 100 with the position extra,
     * then finishes the activity. Called directly after a file delete or an API 29 delete and,
     * after the system prompt, from handleDeleteResult.
     */
    private void onDeleteSuccess() {
        Toast.makeText(requireActivity(), "Deleted successfully", Toast.LENGTH_SHORT).show();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("position", position);
        requireActivity().setResult(100, returnIntent);
        requireActivity().finish();
    }

    /**
     * Only RESULT_OK finishes the screen; a declined or cancelled prompt leaves the fragment open.
     * The success path runs one second later through a new Handler.
     */
    private void handleDeleteResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            new Handler().postDelayed(() -> onDeleteSuccess(), 1000);
        }
    }

    /**
     * Makes this app's VideoWallpaperService the live wallpaper for path. If another wallpaper, or
     * none, is active, the path is stored and the system preview for that component is started
     * with request code 200. If that launch throws, the generic live wallpaper chooser is tried,
     * and if that also throws a toast is shown. If the service is already active, no launch is
     * made: the user only confirms, and the stored path is replaced.
     */
    private void newLiveWallpaper() {
        WallpaperInfo info = WallpaperManager.getInstance(getActivity()).getWallpaperInfo();
        // getWallpaperInfo is null when a static wallpaper is set, which also counts as another
        // wallpaper here.
        boolean isOtherWallpaper = info == null || !info.getComponent().getClassName().equals(VideoWallpaperService.class.getCanonicalName());
        if (isOtherWallpaper) {
            try {
                Common.refreshStorageFolder(getActivity(), new File(path));
                // Stored before the launch, not only when the result arrives; onActivityResult
                // stores it again on RESULT_OK.
                settingStore.setVideoLiveWallpaperPath(path);
                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                // setAction replaces the action given to the constructor, so
                // ACTION_CHANGE_LIVE_WALLPAPER is what is sent.
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(getActivity(), VideoWallpaperService.class)
                );
                startActivityForResult(intent, 200);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Intent chooserIntent = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                    chooserIntent.putExtra(
                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(getActivity(), VideoWallpaperService.class)
                    );
                    // The fallback adds FLAG_ACTIVITY_NEW_TASK. Every path in this branch ends
                    // with return, so the confirmation dialog below is only reached when the
                    // service is already active.
                    startActivityForResult(chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 200);
                    return;
                } catch (Exception chooserError) {
                    Toast.makeText(getActivity(), R.string.toast_failed_launch_wallpaper_chooser, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        // Reached only when VideoWallpaperService is already the active wallpaper: Cancel does
        // nothing, and OK swaps the stored video path.
        Common.showDialogConfirmation(getActivity(), getString(R.string.txt_info), getString(R.string.txt_do_you_really_want_to_update_live_wallpaper), new Common.DialogOnButtonClickListener() {
            @Override
            public void onCancelButtonCLick() {
            }

            @Override
            public void onOKButtonCLick() {
                settingStore.setVideoLiveWallpaperPath(path);
            }
        });
    }

    /**
     * Entry point to the quality sheet: without storage permission it requests it, and
     * onRequestPermissionsResult calls back here to check again; the sheet opens only once the
     * permission is granted.
     */
    private void openBottomSheet() {
        MarshMallowPermission marshMallowPermission = new MarshMallowPermission(getActivity());
        if (!marshMallowPermission.checkPermissionForExternalStorage()) {
            marshMallowPermission.requestPermissionForExternalStorage();
        }
        else {
            openDialog();
        }
    }

    /**
     * Inflates the sheet with two options whose clicks go to this fragment's onClick. The window
     * background is made transparent so the layout's own shape shows, and the state is forced to
     * expanded on show so the sheet opens fully rather than collapsed.
     */
    private void openDialog() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet, null);
        view.findViewById(R.id.ll_4k).setOnClickListener(this);
        view.findViewById(R.id.ll_hd).setOnClickListener(this);

        bottomSheetDialog = new BottomSheetDialog(mActivity);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.setOnShowListener(dialog -> {
            // design_bottom_sheet is the Material library's container id inside BottomSheetDialog;
            // the behavior is attached to that frame.
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        bottomSheetDialog.show();
    }

    /**
     * Switches the layout to video mode: shows both delete buttons, hides the image scrollers and
     * banners, then starts playback. Any exception is printed, and the views keep whatever state
     * they had reached.
     */
    private void playVideo(boolean isMP4Type) {
        try {
            deleteButton.setVisibility(View.VISIBLE);
            deleteVideoButton.setVisibility(View.VISIBLE);
            horizontalScroll.setVisibility(View.GONE);
            verticalScroll.setVisibility(View.GONE);
            bannerImage.setVisibility(View.GONE);
            verticalBannerImage.setVisibility(View.GONE);
            playVideoLive(isMP4Type);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the MediaStore item at uri in a way that depends on the API level. From API 30,
     * MediaStore.createDeleteRequest asks the user, and the outcome reaches handleDeleteResult. On
     * API 29 the resolver delete is tried first, and on a RecoverableSecurityException its user
     * action is launched through the same launcher. Below 29 the row is deleted directly, and the
     * activity finishes with result 100 but without the toast shown by onDeleteSuccess.
     */
    private void requestDeletePermission(Uri uri, Context context) {
        ContentResolver contentResolver = context.getContentResolver();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            List<Uri> uriList = new ArrayList<>();
            // createDeleteRequest takes a collection, so the single uri is wrapped in a one-item
            // list.
            Collections.addAll(uriList, new Uri[]{uri});
            PendingIntent pi = MediaStore.createDeleteRequest(context.getContentResolver(), uriList);
            IntentSender sender = pi.getIntentSender();

            // Wraps the system prompt's IntentSender so the Activity Result API can launch it and
            // return its result code.
            IntentSenderRequest req = new IntentSenderRequest.Builder(sender)
                    .setFillInIntent(null)
                    .setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION, 0)
                    .build();

            deleteResultLauncher.launch(req);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // On API 29 a direct delete that succeeds finishes through onDeleteSuccess; only
                // the prompt route reaches handleDeleteResult.
                contentResolver.delete(uri, null, null);
                onDeleteSuccess();
            }
            catch (SecurityException exception) {
                // Launching the exception's user action through the launcher brings the consent
                // result back to handleDeleteResult.
                RecoverableSecurityException senderException = (RecoverableSecurityException) exception;
                IntentSenderRequest req = new IntentSenderRequest.Builder(senderException.getUserAction().getActionIntent().getIntentSender()).build();
                deleteResultLauncher.launch(req);
            }
        }
        else {
            contentResolver.delete(uri, null, null);
            Intent returnIntent = new Intent();
            returnIntent.putExtra("position", position);
            requireActivity().setResult(100, returnIntent);
            requireActivity().finish();
        }
    }

    /**
     * Offers the image to other apps through an ACTION_ATTACH_DATA chooser titled "Set as:". From
     * Android N a content URI from the FileProvider with authority packageName + ".provider" is
     * used, because file URIs passed to other apps throw on those versions; below N a plain file
     * URI is used. The read grant lets the chosen app open the content URI. A null or empty path
     * does nothing, and exceptions, such as a path outside the provider's configured roots, become
     * a toast.
     */
    private void setAdsWallpaper(String path) {
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                File file = new File(path);
                Uri fromFile;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fromFile = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
                } else {
                    fromFile = Uri.fromFile(file);
                }
                intent.setDataAndType(fromFile, "image/*");
                intent.putExtra("mimeType", "image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(Intent.createChooser(intent, "Set as:"));
            }
        }
        catch (Exception e) {
            Toast.makeText(mActivity, "Exception generated " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Chooses how to show the image from its pixel size. Only the bounds are decoded; a
     * width/height ratio above 0.5 loads the image into the horizontal scroller, and anything else
     * into the vertical one. For example, 1080x1920 gives 0.5625 and scrolls sideways, while
     * 1080x2400 gives 0.45 and scrolls vertically. Each Glide listener hides the spinner, copies
     * the bitmap into the preview image and, 100 ms later, centres the scroller and sizes the
     * preview frame.
     */
    private void setImageWidhtHight() {
        try {
            // loadingLayout is hidden at once, while loadingLinear stays visible until a bitmap
            // arrives.
            loadingLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds fills outWidth and outHeight without allocating pixels, so a
                // large image costs no bitmap memory here.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                int imageHeight = options.outHeight;
                int imageWidth = options.outWidth;
                // If decoding fails, BitmapFactory sets outWidth and outHeight to -1, giving a
                // ratio of 1 and the horizontal path.
                float ratio = Float.parseFloat(String.valueOf(imageWidth)) / Float.parseFloat(String.valueOf(imageHeight));

                if (ratio > 0.5) {
                    verticalScroll.setVisibility(View.GONE);
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.placeholder);
                    // Copied into a local so the lambdas capture the value as it is at this point.
                    String imagePath = path;

                    // runOnUiThread runs the block immediately when already on the main thread,
                    // otherwise it posts the block.
                    mActivity.runOnUiThread(() -> {
                        // Phones load the image at its own scaling; tablets take the branch below,
                        // which adds centerCrop.
                        if (!isTablet(getActivity())) {
                            Glide.with(mActivity).asBitmap().load(imagePath).transition(BitmapTransitionOptions.withCrossFade(1500)).apply(requestOptions).addListener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            // Returning false leaves failure handling to Glide;
                                            // the loading row is not hidden on failure.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            try {
                                                hideLoadingProgress();
                                                bannerImage.setImageBitmap(resource);
                                                previewImage.setImageBitmap(resource);
                                                // Screen width and height in pixels; their ratio is
                                                // the shape of the viewport drawn in the preview
                                                // frame.
                                                float width = getScreenWidth(mActivity);
                                                float height = getScreenHeight(mActivity);
                                                float actualRatio = width / height;
                                                // Deferred by 100 ms so the sizes read inside come
                                                // from a layout pass after the new bitmap was set.
                                                mHandler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (bannerImage != null) {
                                                            // Centres the wide image: a 2000 px banner on a 1080
                                                            // px screen scrolls to (2000 - 1080) / 2 = 460. A
                                                            // banner narrower than the screen gives a negative
                                                            // value.
                                                            int i = (int) ((((float) bannerImage.getWidth()) - width) / 2.0f);
                                                            horizontalScroll.scrollTo(i, 0);
                                                            setHorizontalPreview(actualRatio, true);
                                                        }
                                                        // banner2Image is hidden even when bannerImage is
                                                        // null.
                                                        banner2Image.setVisibility(View.GONE);
                                                    }
                                                }, 100);
                                            }
                                            catch (Exception e) {
                                                hideLoadingProgress();
                                                e.printStackTrace();
                                            }
                                            // Returning false lets Glide still deliver the bitmap
                                            // to bannerImage with the cross-fade.
                                            return false;
                                        }
                                    }).into(bannerImage);
                            return;
                        }
                        // Tablet branch: the same steps, with centerCrop applied to the loaded
                        // bitmap.
                        Glide.with(mActivity)
                                .asBitmap()
                                .load(imagePath)
                                .centerCrop()
                                .transition(BitmapTransitionOptions.withCrossFade(1500))
                                .apply(requestOptions)
                                .addListener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        try {
                                            hideLoadingProgress();
                                            bannerImage.setImageBitmap(resource);
                                            previewImage.setImageBitmap(resource);
                                            float predefinedWidth = (float) getScreenWidth(mActivity);
                                            float predefinedHeight = (float) getScreenHeight(mActivity);
                                            float originalRatio = predefinedWidth / predefinedHeight;
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (bannerImage != null) {
                                                        int i = (int) ((((float) bannerImage.getWidth()) - predefinedWidth) / 2f);
                                                        horizontalScroll.scrollTo(i, 0);
                                                        setHorizontalPreview(originalRatio, true);
                                                    }
                                                    banner2Image.setVisibility(View.GONE);
                                                }
                                            }, 100);
                                        }
                                        catch (Exception e) {
                                            hideLoadingProgress();
                                            e.printStackTrace();
                                        }
                                        return false;
                                    }
                                })
                                .into(bannerImage);
                    });
                    return;
                }

                // Tall images, with a ratio of 0.5 or less, use the vertical scroller; the
                // horizontal one is hidden.
                horizontalScroll.setVisibility(View.GONE);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.placeholder);
                String imagePath = path;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(mActivity)
                                .asBitmap()
                                .load(imagePath)
                                .transition(BitmapTransitionOptions.withCrossFade(1500))
                                .apply(requestOptions)
                                .addListener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        try {
                                            hideLoadingProgress();
                                            verticalBannerImage.setImageBitmap(resource);
                                            previewImage.setImageBitmap(resource);
                                            final float width = (float) getScreenWidth(mActivity);
                                            final float height = (float) getScreenHeight(mActivity);
                                            final float ratio = width / height;

                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Centres vertically: a 3000 px tall banner on a
                                                    // 2340 px screen scrolls to (3000 - 2340) / 2 = 330.
                                                    int i = (int) ((verticalBannerImage.getHeight() - height) / 2.0f);
                                                    verticalScroll.scrollTo(0, i);
                                                    // false selects the vertical preview layout in
                                                    // setHorizontalPreview.
                                                    setHorizontalPreview(ratio, false);
                                                    banner2Image.setVisibility(View.GONE);
                                                }
                                            }, 100);
                                        }
                                        catch (Exception e) {
                                            hideLoadingProgress();
                                            e.printStackTrace();
                                        }
                                        return false;
                                    }
                                })
                                .into(verticalBannerImage);
                    }
                });
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the loading row is visible, so repeated calls from several listeners change
     * nothing further.
     */
    public void hideLoadingProgress() {
        if (loadingLinear.getVisibility() == View.VISIBLE) {
            loadingLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Enters full-screen. For images, the bottom bar slides down by its height plus 50 px and the
     * preview frame by its height plus 190 px, and each is set to GONE afterwards, while the
     * preview-app layout is made visible and slides to its resting position. For video, only the
     * video bar slides away. The ad container is made INVISIBLE as its animation starts.
     * fullScreenMode is set at the end of the Runnable, before the animations finish.
     */
    public void hideSystemUI() {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isVideoWall()) {
                    bottomWallLayout.animate().translationY((float) (bottomWallLayout.getHeight() + 50)).setInterpolator(new DecelerateInterpolator()).setDuration(240).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }

                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            bottomWallLayout.setVisibility(View.GONE);
                        }
                    }).start();
                    horizontalParentLayout.animate().translationY((float) (horizontalParentLayout.getHeight() + 190)).setInterpolator(new DecelerateInterpolator()).setDuration(200).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }

                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            horizontalParentLayout.setVisibility(View.GONE);
                        }
                    }).start();
                    // Made VISIBLE at animation start so it is drawn while sliding back to
                    // translation 0.
                    previewAppLayout.animate().translationY(0f).setInterpolator(new AccelerateInterpolator()).setDuration(200).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }

                        @Override
                        public void onAnimationStart(Animator animator) {
                            previewAppLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                        }
                    }).start();
                }
                else {
                    bottomVideoLayout.animate().translationY((float) (bottomVideoLayout.getHeight())).setInterpolator(new DecelerateInterpolator()).setDuration(240).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }

                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            bottomVideoLayout.setVisibility(View.GONE);
                        }
                    }).start();
                }
                // The translation target is 0, so the ad container does not move; the start
                // listener hides it.
                adContainer.animate().translationY((float) 0).setInterpolator(new DecelerateInterpolator()).setDuration(240).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                        adContainer.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                    }
                }).start();
                fullScreenMode = true;
            }
        });
    }

    /**
     * Called from onViewCreated after all views are bound, either directly for video or through
     * setupProgress for images. Starts the image load, binds and wires the action buttons, then
     * either switches to video playback with sharing hidden or shows the image action bar.
     */
    public void initOther() {
        setImageWidhtHight();
        deleteButton                = rootView.findViewById(R.id.imageDelete);
        deleteVideoButton           = rootView.findViewById(R.id.img_delete_video);
        shareButton                 = rootView.findViewById(R.id.img_share);
        setWallpaperButton          = rootView.findViewById(R.id.img_set_wallpaper);
        setVideoWallpaperButton     = rootView.findViewById(R.id.img_set_wallpaper_video);
        closeButton                 = rootView.findViewById(R.id.ivCloseView);

        setWallpaperButton.setOnClickListener(this);
        setVideoWallpaperButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        deleteVideoButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        if(isVideoWall()) {
            shareButton.setVisibility(View.GONE);
            // isVideoWall already tested the suffix, so playVideo always receives true here.
            playVideo(path.endsWith(".mp4"));
        } else {
            bottomWallLayout.setVisibility(View.VISIBLE);
            bottomVideoLayout.setVisibility(View.GONE);
        }

        // Taps on the image or on the surrounding photos layout both toggle full-screen mode.
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSystemUI();
            }
        });

        photosLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSystemUI();
            }
        });

    }

    /**
     * Takes the host as CallBackListener if it implements it; otherwise callBackListener stays
     * null and toggleSystemUI skips the callback.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof CallBackListener) {
            callBackListener = (CallBackListener) getActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any result with code Activity.RESULT_OK stores the
        // current path as the live wallpaper video.
        if (resultCode == Activity.RESULT_OK) {
            settingStore.setVideoLiveWallpaperPath(path);
        }
    }

    /**
     * Single dispatcher for the action buttons, keyed by view id. Both delete buttons open the
     * same confirmation. The video set button acts only for video files, while the image set
     * button starts the live wallpaper flow for video and the "Set as" chooser for images. Share
     * logs an analytics event with empty parameters and hands the path to Common.sharedPostNew.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete_video:
            case R.id.imageDelete:
                showDeleteAlert(requireActivity(), path);
                break;

            case R.id.img_set_wallpaper_video: {
                if(isVideoWall()) {
                    viewLiveWallpaper(path);
                }
                break;
            }

            case R.id.img_set_wallpaper: {
                if(isVideoWall()) {
                    viewLiveWallpaper(path);
                } else {
                    setAdsWallpaper(path);
                }
                break;
            }

            case R.id.img_share: {
                FirebaseAnalytics.logEventShareWallpaper(requireActivity(), "", "", "");
                Common.sharedPostNew(mActivity, getString(R.string.txt_share_text), path);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Rebuilds the bottom bar LayoutParams: in landscape the right margin equals the x value from
     * Common.getNavigationBarSize, otherwise all margins are 0. The new params replace the old
     * ones entirely, including the bottom margin set in onViewCreated. The video bar gets the same
     * params only for video files.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        RelativeLayout.LayoutParams bottomBarParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (Common.isLandscape(getResources())) {
            bottomBarParams.setMargins(0, 0, Common.getNavigationBarSize(requireActivity()).x, 0);
        }
        else {
            bottomBarParams.setMargins(0, 0, 0, 0);
        }

        bottomWallLayout.setLayoutParams(bottomBarParams);
        if(isVideoWall()) {
            bottomVideoLayout.setLayoutParams(bottomBarParams);
        }
    }

    /**
     * Reads path and position from the arguments and gets the SettingStore instance. Any
     * exception, such as missing arguments, is caught and shown as a toast, and path is then left
     * unset.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            path            = this.getArguments().getString("path");
            position        = this.getArguments().getInt("position");
            settingStore    = SettingStore.getInstance(mActivity);
            DownloadManager downloadmanager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Something went wrong. Try after later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Chooses the video or photo detail layout from the suffix, which needs path from onCreate;
     * also binds the ad container that hideSystemUI, showSystemUI and the layout listener use.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(isVideoWall() ? R.layout.fragment_video_detail_new_download : R.layout.fragment_photo_detail_new_download, container, false);
        adContainer = rootView.findViewById(R.id.AdContainer1);
        return rootView;
    }

    /**
     * Drops the view and store references; onResume and onPause test videoView for null before
     * using it.
     */
    @Override
    public void onDestroy() {
        rootView = null;
        settingStore = null;
        loadingLayout = null;
        videoView = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Pauses playback when leaving the foreground; an IllegalStateException from the player is
     * printed and ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (videoView != null) {
                videoView.pause();
            }
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any result for the storage request code reruns openBottomSheet, which checks the permission
     * again instead of reading grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MarshMallowPermission.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            openBottomSheet();
        }
    }

    /**
     * videoView is set only by playVideoLive, so image files skip this. For video files, playVideo
     * runs again on each resume, including the first one right after onViewCreated has already
     * started playback.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (videoView != null) {
                this.playVideo(path.endsWith(".mp4"));
            }
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Binds all views from rootView and hides both action bars, the preview frame, the preview-app
     * layout and the loading row. It then registers the delete launcher, adjusts margins for a
     * navigation bar and starts video or image setup. Views must be bound before initOther, which
     * reads them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingLinear           = rootView.findViewById(R.id.lin_loading);
        loadingAnimation        = rootView.findViewById(R.id.lottieLoader);

        horizontalScroll        = rootView.findViewById(R.id.scroll_img_banner);
        verticalScroll          = rootView.findViewById(R.id.scroll_img_banner_vertical);
        viewLayout              = rootView.findViewById(R.id.rel_view);
        photosLayout            = rootView.findViewById(R.id.rl_photos);

        bannerImage             = rootView.findViewById(R.id.img_banner);
        previewImage            = rootView.findViewById(R.id.rel_image_view);
        horizontalParentLayout  = rootView.findViewById(R.id.rel_parent_horizontal);
        bannerPreview           = rootView.findViewById(R.id.img_banner_preview);
        verticalBannerImage     = rootView.findViewById(R.id.img_banner_vertical);
        banner2Image            = rootView.findViewById(R.id.img_banner2);
        loadingLayout           = rootView.findViewById(R.id.layout_loading);
        ProgressBar pBar        = rootView.findViewById(R.id.pBar);
        bottomWallLayout        = rootView.findViewById(R.id.rel_bottom_wall);
        bottomVideoLayout       = rootView.findViewById(R.id.rel_bottom_video);
        previewAppLayout        = rootView.findViewById(R.id.llPreviewApp);

        bottomWallLayout.setVisibility(View.GONE);
        bottomVideoLayout.setVisibility(View.GONE);

        horizontalParentLayout.setVisibility(View.INVISIBLE);
        previewAppLayout.setVisibility(View.GONE);
        loadingLinear.setVisibility(View.GONE);
        // Registered here, before the fragment is started, as the Activity Result API requires.
        deleteResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> handleDeleteResult(result)
        );

        // Runs once at first layout, removing itself, and pads the bottom of the ad container by
        // the navigation bar height.
        bottomWallLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bottomWallLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                adContainer.setPaddingRelative(0, 0, 0, Common.getNavigationBarHeight(requireActivity()));
            }
        });

        // With a navigation bar present, both action bars and the view layout get a bottom margin
        // equal to its height.
        if (Common.hasNavBar(mActivity)) {
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) this.bottomWallLayout.getLayoutParams();
            layoutParams1.setMargins(0, 0, 0, Common.getNavigationBarHeight(mActivity));
            this.bottomWallLayout.setLayoutParams(layoutParams1);
            layoutParams1 = (RelativeLayout.LayoutParams) this.bottomVideoLayout.getLayoutParams();
            layoutParams1.setMargins(0, 0, 0, Common.getNavigationBarHeight(mActivity));
            this.bottomVideoLayout.setLayoutParams(layoutParams1);
            layoutParams1 = (RelativeLayout.LayoutParams) this.viewLayout.getLayoutParams();
            layoutParams1.setMargins(0, 0, 0, Common.getNavigationBarHeight(mActivity));
            this.viewLayout.setLayoutParams(layoutParams1);
        }

        // Videos skip the loading animation; images start it through setupProgress, which then
        // calls initOther.
        if (isVideoWall()) {
            loadingLinear.setVisibility(View.GONE);
            initOther();
        }
        else {
            setupProgress();
        }

        // Rotation 1 is Surface.ROTATION_90. The configuration passed on has orientation 2,
        // ORIENTATION_LANDSCAPE, but onConfigurationChanged decides landscape from the current
        // resources, not from this object.
        if (((WindowManager) requireActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation() == 1) {
            Configuration configuration = new Configuration();
            configuration.orientation = 2;
            onConfigurationChanged(configuration);
        }

        if (isTablet(getContext())) {
            bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            new RelativeLayout.LayoutParams(-1, -1).addRule(15, R.id.img_banner);
        }
    }

    /**
     * Looks up the VideoView, swaps the bars to video mode and starts playback of path. The
     * prepared listener turns on looping and sets both channels to zero volume, so the clip
     * repeats silently. Each call also saves the path as the temporary live wallpaper path in
     * SettingStore.
     */
    public void playVideoLive(boolean isMP4Type) {
        videoView = rootView.findViewById(R.id.videoView1);
        videoView.setVisibility(View.VISIBLE);
        bottomWallLayout.setVisibility(View.GONE);
        bottomVideoLayout.setVisibility(View.VISIBLE);
        try {
            videoView.setVideoURI(Uri.parse(path));
            videoView.requestFocus();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    try {
                        mediaPlayer.setLooping(true);
                        mediaPlayer.setVolume(0.0f, 0.0f);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            videoView.start();
            settingStore.setVideoLiveWallpaperPathTemp(path);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshContent() {
    }

    /**
     * Sizes bannerPreview, the viewport rectangle inside the small preview, and keeps it moving
     * with the main scroller. Horizontal case: the frame takes the preview's width, the viewport
     * is frame height × aspectRatio wide, and the scroll factor is preview width over banner
     * width. For a 400 px tall frame and a 1080/2340 screen, the viewport is about 184 px wide;
     * with a factor of 300/2000 = 0.15, a scroll of 460 moves it to (460 + previewImage x) × 0.15.
     * The vertical case mirrors this on the y axis.
     */
    public void setHorizontalPreview(float aspectRatio, boolean isHorizontal) {
        float scaleFactor;

        if (!isHorizontal) {
            if (previewImage != null && bannerImage != null) {
                horizontalParentLayout.getLayoutParams().width = previewImage.getMeasuredWidth();
                horizontalParentLayout.getLayoutParams().height = previewImage.getMeasuredHeight();

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerPreview.getLayoutParams();
                // The vertical viewport height is the preview width divided by the screen ratio:
                // 200 px wide at a ratio of 0.4615 gives about 433 px.
                layoutParams.height = (int) ((float) previewImage.getMeasuredWidth() / aspectRatio);
                layoutParams.width = previewImage.getMeasuredWidth();

                bannerPreview.setLayoutParams(layoutParams);

                // Maps scroll distance on the full image to the frame: frame height divided by the
                // tall banner's height.
                scaleFactor = ((float) horizontalParentLayout.getMeasuredHeight()) / ((float) verticalBannerImage.getMeasuredHeight());
                horizontalParentLayout.setBackground(mActivity.getResources().getDrawable(R.drawable.app_frame_rel));

                verticalScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // Each scroll step places the viewport at the scroll offset times
                        // scaleFactor.
                        bannerPreview.setY(((float) (verticalScroll.getScrollY() + previewImage.getScrollY())) * scaleFactor);
                    }
                });
                horizontalParentLayout.setVisibility(View.VISIBLE);
                return;
            }
            horizontalParentLayout.setVisibility(View.VISIBLE);
            return;
        }

        if (bannerImage != null) {
            horizontalParentLayout.getLayoutParams().width = previewImage.getMeasuredWidth();

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerPreview.getLayoutParams();
            layoutParams.width = (int) ((float) horizontalParentLayout.getMeasuredHeight() * aspectRatio);
            layoutParams.height = horizontalParentLayout.getMeasuredHeight();

            bannerPreview.setLayoutParams(layoutParams);

            scaleFactor = ((float) previewImage.getMeasuredWidth()) / ((float) bannerImage.getMeasuredWidth());
            horizontalParentLayout.setBackground(mActivity.getResources().getDrawable(R.drawable.app_frame_rel));

            horizontalScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    bannerPreview.setX((horizontalScroll.getScrollX() + previewImage.getX()) * scaleFactor);
                }
            });
            horizontalParentLayout.setVisibility(View.VISIBLE);
            return;
        }
        horizontalParentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows and plays the loading animation before initOther so it is visible while Glide loads;
     * the Glide listeners hide it.
     */
    public void setupProgress() {
        loadingLinear.setVisibility(View.VISIBLE);
        loadingAnimation.playAnimation();
        initOther();
    }

    /**
     * Yes acts only when the file still exists. The MediaStore id is looked up by absolute path;
     * when no row matches, the file itself is deleted.
     */
    public void showDeleteAlert(Context context, String path) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle).create();
        alertDialog.setTitle("Delete Alert");
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setMessage("Do you really want to delete this item?");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                File fdelete = new File(path);
                if (fdelete.exists()) {
                    Uri uri = null;
                    // The table is chosen by extension, so a video file is looked up only in the
                    // video table and an image only in the images table.
                    if (isVideoWall()) {
                        long id = getContentUriIdVideo(fdelete.getAbsolutePath());
                        uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), id);
                    } else {
                        long id = getContentUriId(fdelete.getAbsolutePath());
                        uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), id);
                    }

                    // A file the media index has no row for (not scanned yet) is deleted directly.
                    if (ContentUris.parseId(uri) == 0) {
                        // If File.delete returns false, nothing else happens and the screen stays
                        // open.
                        if (fdelete.delete()) {
                            onDeleteSuccess();
                        }
                    } else {
                        requestDeletePermission(uri, requireContext());
                    }
                    // Reached only on the exists branch; AlertDialog buttons also dismiss the
                    // dialog on click.
                    dialog.cancel();
                }
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Leaves full-screen: the bars slide back to translation 0 and are shown as their animations
     * start, and the preview-app layout slides down by its height and is then set to GONE. The ad
     * container becomes VISIBLE when its animation ends. fullScreenMode is cleared at once inside
     * the Runnable.
     */
    public void showSystemUI() {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isVideoWall()) {
                    bottomWallLayout.animate().translationY((float) 0).setInterpolator(new AccelerateInterpolator()).setDuration(200).setListener(new Animator.AnimatorListener() {
                        public void onAnimationCancel(Animator animator) {
                        }

                        public void onAnimationRepeat(Animator animator) {
                        }

                        public void onAnimationStart(Animator animator) {
                            bottomWallLayout.setVisibility(View.VISIBLE);
                        }

                        public void onAnimationEnd(Animator animator) {
                        }
                    }).start();
                    horizontalParentLayout.animate().translationY((float) 0).setInterpolator(new AccelerateInterpolator()).setDuration(200).setListener(new Animator.AnimatorListener() {
                        public void onAnimationCancel(Animator animator) {
                        }

                        public void onAnimationRepeat(Animator animator) {
                        }

                        public void onAnimationStart(Animator animator) {
                            horizontalParentLayout.setVisibility(View.VISIBLE);
                        }

                        public void onAnimationEnd(Animator animator) {
                        }
                    }).start();

                    previewAppLayout.animate().translationY((float) previewAppLayout.getHeight()).setInterpolator(new DecelerateInterpolator()).setDuration(200).setListener(new Animator.AnimatorListener() {
                        public void onAnimationCancel(Animator animator) {
                        }

                        public void onAnimationRepeat(Animator animator) {
                        }

                        public void onAnimationStart(Animator animator) {
                        }

                        public void onAnimationEnd(Animator animator) {
                            previewAppLayout.setVisibility(View.GONE);
                        }
                    }).start();
                }
                else {
                    bottomVideoLayout.animate().translationY((float) 0).setInterpolator(new AccelerateInterpolator()).setDuration(200).setListener(new Animator.AnimatorListener() {
                        public void onAnimationCancel(Animator animator) {
                        }

                        public void onAnimationRepeat(Animator animator) {
                        }

                        public void onAnimationStart(Animator animator) {
                            bottomVideoLayout.setVisibility(View.VISIBLE);
                        }

                        public void onAnimationEnd(Animator animator) {
                        }
                    }).start();
                }
                adContainer.animate().translationY((float) 0).setInterpolator(new AccelerateInterpolator()).setDuration(200).setListener(new Animator.AnimatorListener() {
                    public void onAnimationCancel(Animator animator) {
                    }

                    public void onAnimationRepeat(Animator animator) {
                    }

                    public void onAnimationStart(Animator animator) {
                    }

                    public void onAnimationEnd(Animator animator) {
                        adContainer.setVisibility(View.VISIBLE);
                    }
                }).start();
                fullScreenMode = false;
            }
        });
    }

    /**
     * Notifies the host with the current fullScreenMode only when a listener exists and viewLayout
     * is GONE. The bars are shown only when fullScreenMode is true and viewLayout is GONE;
     * otherwise they are hidden, so while viewLayout is visible every tap hides them again.
     */
    public void toggleSystemUI() {
        if (!(callBackListener == null || viewLayout.getVisibility() != View.GONE)) {
            callBackListener.onCallBack(fullScreenMode);
        }
        if (!fullScreenMode || viewLayout.getVisibility() != View.GONE) {
            hideSystemUI();
        }
        else {
            showSystemUI();
        }
    }

    /**
     * Passes path to Common.refreshStorageFolder, then starts newLiveWallpaper, which reads the
     * path field rather than this parameter; onClick passes the field, so both refer to the same
     * file.
     */
    public void viewLiveWallpaper(String path) {
        Common.refreshStorageFolder(mActivity, new File(path));
        newLiveWallpaper();
    }
}

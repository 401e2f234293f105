/*
 * Shows one clock post so the user can preview it and apply it as a live clock wallpaper: a masked
 * photo with a dial, hands that tick every second, and a blurred backdrop. Once storage access is
 * confirmed, initActivity blurs the local image at imagePath into the backdrop view. It also
 * starts GetAndSetBlurLocalImage, which loads the clock parts with blocking Glide calls on a
 * worker thread, scales them, and passes them to setImages on the UI thread; setImages starts the
 * one-second handsUpdater loop. Dragging either the photo or the hands moves both by the same
 * offset. Applying stores the current images in SettingStore, records the clock center in static
 * fields and opens the system live wallpaper chooser for ClockWallpaperService. Bitmaps shared
 * through the application object (photo, bitmap_blur) are cleared in onDestroy.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.florent37.tutoshowcase.TutoShowcase;
import com.google.android.material.snackbar.Snackbar;
import com.jackandphantom.blurimage.BlurImage;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import wallpapers.hdwallpapers.backgrounds.CustomView.MaskImageView;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.MarshMallowPermission;
import wallpapers.hdwallpapers.backgrounds.Utils.MySharePreferences;
import wallpapers.hdwallpapers.backgrounds.analytics.FirebaseAnalytics;
import wallpapers.hdwallpapers.backgrounds.livewallpaper.ClockWallpaperService;
import wallpapers.hdwallpapers.backgrounds.model.Post;
import wallpapers.hdwallpapers.backgrounds.notifier.EventTypes;
import wallpapers.hdwallpapers.backgrounds.notifier.NotifierFactory;

public class PIPActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Divisor in getResize: a part's width is multiplied by screen_width and divided by this, so a
     * part 600 pixels wide comes out exactly screen_width pixels wide.
     */
    public static final int ASPECT_HEIGHT = 600;
    private static final String TAG = PIPActivity.class.getSimpleName();
    /**
     * Center of img_photo in its parent's coordinates, captured when the wallpaper is applied;
     * being static, it outlives this activity and can be read without an instance.
     */
    public static float mXClock;
    public static float mYClock;
    public Dialog progressDialog;
    public ImageView blurBackground;
    public RelativeLayout progressLayout;
    public String imagePath;
    final Map<String, Object> broadcastValues = new HashMap<>();
    public Post post;
    public TextView tView;
    public TextView txt_apply;
    public TextView txt_delete;
    public TextView txt_numb;
    /**
     * Touch-down point in the touched view's own coordinates, shared by the photo and hands touch
     * listeners; each ACTION_MOVE measures the drag from it.
     */
    public float touchDownX = 0.0f;
    public float touchDownY = 0.0f;
    /**
     * Clock parts loaded by getBitmap and then scaled by getResize; bitmapmask and dialpad go to
     * img_photo, and the three hand bitmaps feed drawHands.
     */
    private Bitmap bitmapmask = null;
    private Bitmap bit_photo;
    /**
     * Backdrop image: loaded by getBitmap, fitted to the full display by getResizedBitmap, shown
     * in img_back_blur and published as the application's bitmap_blur.
     */
    private Bitmap bit_photo_blurr;
    private Calendar cal;
    private Bitmap dialpad = null;
    private MaskImageView img_photo;
    /**
     * Written only by getScreenSize, which every resize method calls first, so these always
     * reflect the display at the time of the last resize.
     */
    private int screen_height;
    private MarshMallowPermission marshMallowPermission;
    private int screen_height_origi;
    private int screen_width;
    private int screen_width_orig;
    private SettingStore settings;
    /**
     * Created with the constructing thread's looper, so handsUpdater runs on that thread; it is
     * set to null in onDestroy only after its callbacks are removed.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private Bitmap hours = null;
    private Bitmap minutes = null;
    private Bitmap seconds = null;
    private ImageView img_back_blur;
    private ImageView hands;
    /**
     * Ticks once per second: redraws the hands when the dial has loaded and reposts itself either
     * way, so the loop keeps running until onDestroy removes it.
     */
    public Runnable handsUpdater = new Runnable() {
        @Override
        public void run() {
            if (dialpad != null) {
                drawHands();
            }
            handler.postDelayed(this, 1000);
        }
    };
    ProgressBar progressBar;
    /**
     * Size of the bitmap most recently produced by getResize; overwritten on every call.
     */
    private int finalWidth;
    private int finalHeigth;


    /**
     * Prepares progressDialog with the progress layout at wrap-content size and sets its title and
     * card color. Both branches apply the same layout, size, title and color, so the flag does not
     * change the result. It only configures the dialog; callers show it.
     */
    private void createProgress(String Tittle, boolean IsCreateVerticalProgress) {

        if (IsCreateVerticalProgress) {
            progressDialog.setContentView(R.layout.progress_dialog_view);
            progressDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            progressDialog.setCancelable(false);

            TextView textView = progressDialog.findViewById(R.id.cp_title);
            CardView cardView = progressDialog.findViewById(R.id.cp_cardview);
            cardView.setCardBackgroundColor(Color.parseColor("#70000000"));
            textView.setText(Tittle);

        } else {
            progressDialog.setContentView(R.layout.progress_dialog_view);
            progressDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            progressDialog.setCancelable(false);
            TextView textView = progressDialog.findViewById(R.id.cp_title);
            textView.setText(Tittle);

            CardView cardView = progressDialog.findViewById(R.id.cp_cardview);
            cardView.setCardBackgroundColor(Color.parseColor("#70000000"));

        }
        progressDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Renders the three hands onto a new transparent bitmap the size of the dial and shows it in
     * the hands view; the dial itself is not drawn here. Each hand is drawn at its intrinsic size,
     * centered on the dial center and rotated about that point, between save and restore so one
     * rotation does not carry into the next.
     */
    private void drawHands() {
        // Refreshes cal to the current time on every tick. The fields read below are
        // Calendar.SECOND, MINUTE, HOUR_OF_DAY and HOUR (the 12-hour value).
        cal.setTime(new Date());
        Bitmap bitmap = Bitmap.createBitmap(dialpad.getWidth(), dialpad.getHeight(), Bitmap.Config.ARGB_8888);
        // Center of the dial. The integer division happens first, so an odd width of 301 gives
        // 150.
        float w = (float) (dialpad.getWidth() / 2);
        float h = (float) (dialpad.getHeight() / 2);
        Canvas c = new Canvas(bitmap);
        Drawable d = new BitmapDrawable(getResources(), dialpad);
        int iw = d.getIntrinsicWidth();
        int ih = d.getIntrinsicHeight();

        c.save();
        float seconds = (float) this.cal.get(13);
        float minutes = (float) this.cal.get(12);
        float hrHand12H = (float) this.cal.get(11);
        float minHand12Hour = ((float) this.cal.get(12)) / 2.0f;
        // Hour hand angle is 30 degrees per hour plus half a degree per minute, so 3:30 gives 90 +
        // 15 = 105 degrees.
        float hrHand12Hm = minHand12Hour + ((float) (this.cal.get(10) * 30));

        Drawable hours = new BitmapDrawable(getResources(), this.hours);
        Drawable minuteHand = new BitmapDrawable(getResources(), this.minutes);
        Drawable secondHand = new BitmapDrawable(getResources(), this.seconds);

        c.rotate(hrHand12Hm, w, h);
        int hrHand12Hmiw = hours.getIntrinsicWidth();
        int hrHand12Hmih = hours.getIntrinsicHeight();
        int hrHand12Hmiwd2 = hrHand12Hmiw / 2;
        int hrHand12Hmihd2 = hrHand12Hmih / 2;

        hours.setBounds(((int) w) - hrHand12Hmiwd2, ((int) h) - hrHand12Hmihd2, ((int) w) + hrHand12Hmiwd2, ((int) h) + hrHand12Hmihd2);
        hours.draw(c);
        c.restore();

        c.save();

        // Six degrees per minute: at 45 minutes the minute hand is turned 270 degrees.
        c.rotate((float) ((minutes / 60.0f) * 360.0f), w, h);
        int iwd = minuteHand.getIntrinsicWidth();
        int ihd = minuteHand.getIntrinsicHeight();
        int iwd2 = iwd / 2;
        int ihd2 = ihd / 2;

        minuteHand.setBounds(((int) w) - iwd2, ((int) h) - ihd2, ((int) w) + iwd2, ((int) h) + ihd2);
        minuteHand.draw(c);
        c.restore();

        c.save();

        // Also six degrees per second. Seconds are whole numbers, so the hand moves once per tick.
        c.rotate((float) ((seconds / 60.0f) * 360.0f), w, h);
        int iwds = secondHand.getIntrinsicWidth();
        int ihds = secondHand.getIntrinsicHeight();
        int iwd2s = iwds / 2;
        int ihd2s = ihds / 2;

        secondHand.setBounds(((int) w) - iwd2s, ((int) h) - ihd2s, ((int) w) + iwd2s, ((int) h) + ihd2s);
        secondHand.draw(c);
        c.restore();

        this.hands.setImageBitmap(bitmap);
    }

    /**
     * Loads every clock part with blocking Glide get() calls, so it has to run off the main
     * thread; GetAndSetBlurLocalImage calls it. The WebP flag selects which Post getters name the
     * files, and the folder follows the same flag. Loads run in a fixed order and report progress
     * 1 to 5 after each of the first five. An exception stops the remaining loads in that block
     * and leaves them null.
     */
    private void getBitmap() {


        String string_webP = "clock_file_webp/";
        String string = "clock_file/";
        try {
            if (Common.isWebPEnable()) {
                dialpad = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? "clock_file_webp/" : "clock_file/") + post.getDialpad_webp()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                updateText("1");
                hours = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? "clock_file_webp/" : "clock_file/") + post.getHours_webp()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                updateText("2");
                minutes = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? "clock_file_webp/" : "clock_file/") + post.getMinutes_webp()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                updateText("3");
                seconds = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? "clock_file_webp/" : "clock_file/") + post.getSeconds_webp()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                updateText("4");
                bitmapmask = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? "clock_file_webp/" : "clock_file/") + post.getMask_webp()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                updateText("5");
                // The backdrop load reports no progress, so the count ends at 5.
                bit_photo_blurr = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? "clock_file_webp/" : "clock_file/") + post.getBack_background_webp()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            } else {
                dialpad = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? "clock_file_webp/" : "clock_file/") + post.getDialpad()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                updateText("1");
                hours = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? "clock_file_webp/" : "clock_file/") + post.getHours()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                updateText("2");
                minutes = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? "clock_file_webp/" : "clock_file/") + post.getMinutes()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                updateText("3");
                seconds = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? "clock_file_webp/" : "clock_file/") + post.getSeconds()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                updateText("4");

                bitmapmask = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? "clock_file_webp/" : "clock_file/") + post.getMask()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                updateText("5");
                bit_photo_blurr = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? "clock_file_webp/" : "clock_file/") + post.getBack_background()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The photo has its own try block, so it is still attempted when a clock part failed
        // above.
        try {
            if (Common.isWebPEnable()) {
                bit_photo = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? string_webP : string) + post.getBackground_webp()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            } else {
                bit_photo = Glide.with(this).asBitmap().load(Common.getDomainImages() + (Common.isWebPEnable() ? string_webP : string) + post.getBackground()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Every bitmap is resized after all downloads finish. A load that failed leaves null here,
        // and the resize throws; GetAndSetBlurLocalImage then closes the screen with a message.
        bit_photo = getResizeBitmap(bit_photo);
        ((WallpaperApplication) getApplication()).photo = bit_photo;

        // Dial, hands and mask all go through getResize, which scales each by the same
        // screen_width / 600 ratio, so parts made at one scale stay aligned apart from integer
        // rounding.
        dialpad = getResize(dialpad);
        minutes = getResize(minutes);
        hours = getResize(hours);
        seconds = getResize(seconds);
        bitmapmask = getResize(bitmapmask);
    }

    /**
     * Scales a part by screen_width / 600, keeps its aspect ratio and uses integer arithmetic. On
     * a display 1080 pixels wide, screen_width is 780, so a 600 x 900 part becomes 780 x 1170.
     * Nearest-neighbour scaling is used (filter false). The result size is also stored in
     * finalWidth and finalHeigth.
     */
    private Bitmap getResize(Bitmap input) {
        getScreenSize();
        Drawable dialpad = new BitmapDrawable(getResources(), input);

        int width = dialpad.getIntrinsicWidth();
        int height = dialpad.getIntrinsicHeight();
        finalWidth = (screen_width * width) / ASPECT_HEIGHT;
        finalHeigth = (height * finalWidth) / width;
        return Bitmap.createScaledBitmap(input, finalWidth, finalHeigth, false);
    }

    /**
     * Scales with filtering so the shorter side equals screen_width, keeping the aspect ratio. The
     * local named height holds whichever side is shorter. For a 1200 x 1600 photo with
     * screen_width 780, the shorter side is the width, the scale is 0.65, and the result is 780 x
     * 1040.
     */
    public Bitmap getResizeBitmap(Bitmap bitmap) {
        getScreenSize();
        int screen_width = this.screen_width;
        float targetSize;
        int height;
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            targetSize = screen_width;
            height = bitmap.getHeight();
        } else {
            targetSize = screen_width;
            height = bitmap.getWidth();
        }
        float scale = targetSize / height;
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
    }

    /**
     * Fits a bitmap to the full display. With IsBlur it first scales to the display width; if the
     * result is taller than the display, it scales to the display height instead and centers the
     * image on a transparent canvas the size of the display. A 1000 x 3000 image on a 1080 x 2340
     * display becomes 780 x 2340, drawn 150 pixels from the left. In every other case, including a
     * blur image that fits within the height, the bitmap is stretched to the display width and
     * height, plus the navigation bar height when there is a bar.
     */
    private Bitmap getResizedBitmap(Bitmap bm, boolean IsBlur) {
        getScreenSize();

        int screen_height_temp = screen_height_origi;
        int screen_width_temp = screen_width_orig;
        Bitmap new_bitmap = null;
        if (IsBlur) {

            Bitmap resized = Bitmap.createScaledBitmap(bm, screen_width_temp, (int) ((float) bm.getHeight() * (((float) screen_width_temp / (float) bm.getWidth()))), false);
            if (screen_height_temp < resized.getHeight()) {

                resized = Bitmap.createScaledBitmap(bm, (int) ((float) bm.getWidth() * (((float) screen_height_temp / (float) bm.getHeight()))), screen_height_temp, false);
                int padding = screen_width_temp - resized.getWidth();

                new_bitmap = Bitmap.createBitmap(screen_width_temp, screen_height_temp, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(new_bitmap);
                canvas.drawBitmap(resized, padding / 2, 0f, null);
                canvas.save();

                return new_bitmap;
            }

        }

        if (Common.hasNavBar(getResources())) {
            screen_height_temp = screen_height_origi;
            screen_height_temp += Common.getNavBarHeight(PIPActivity.this);
        }
        new_bitmap = Bitmap.createScaledBitmap(bm, screen_width_temp, screen_height_temp, false);
        return new_bitmap;
    }

    /**
     * Reads the current display size. screen_width and screen_height are each 300 pixels smaller
     * than that size, and the _orig and _origi fields hold it unchanged.
     */
    private void getScreenSize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        screen_width = size.x;
        screen_width = screen_width - 300;

        screen_height = size.y;
        screen_height = screen_height - 300;

        screen_width_orig = size.x;
        screen_height_origi = size.y;
    }

    /**
     * Back only finishes; the back arrow in the layout routes here as well.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_apply:
                // Apply logs the event and then does the slow work on a new thread. It records the
                // download, shows the progress dialog, encodes and stores the bitmaps, and then,
                // on the UI thread, captures the clock center, dismisses the dialog and opens the
                // live wallpaper chooser.
                FirebaseAnalytics.logEventSetAsWallpaper(this, "from_clock", post.getPostId(), "clock");

                // setDownload and setAllBitmapToPref run on this worker thread; only dialog and
                // intent work goes through runOnUiThread.
                new Thread() {
                    @Override
                    public void run() {
                        setDownload();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                createProgress("Applying Theme...", false);
                                progressDialog.show();
                            }
                        });

                        setAllBitmapToPref();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Queued on the view, so it runs after the current UI work.
                                // Integer halving is used: a view at x 100 with width 600 gives
                                // mXClock 400.
                                img_photo.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mXClock = img_photo.getX() + (img_photo.getWidth() / 2);
                                        mYClock = img_photo.getY() + (img_photo.getHeight() / 2);
                                    }
                                });
                                progressDialog.dismiss();
                                try {
                                    // Asks the system to show the live wallpaper preview for
                                    // ClockWallpaperService. If no activity handles this action,
                                    // startActivity throws, the toast explains it and the screen
                                    // stays open.
                                    Intent intent = new Intent(
                                            WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                    intent.putExtra(
                                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                            new ComponentName(PIPActivity.this, ClockWallpaperService.class));
                                    startActivity(intent);
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();

                                    Toast.makeText(PIPActivity.this, "Live Wallpaper is not supported.", Toast.LENGTH_SHORT).show();
                                }


                            }
                        });
                    }

                }.start();
                break;

            // Delete gets this listener only in initActivity, and only when Common.isStoreVersion
            // is false.
            case R.id.txt_delete:
                Common.showDeleteAlert(this, post);
                break;

            default:
                break;
        }
    }

    /**
     * Sets up views and listeners but keeps the title, apply and delete views hidden until storage
     * access is confirmed; initActivity then shows them and starts loading. The intent must carry
     * the post extra, because getExtras() is dereferenced directly.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip);

        progressDialog = new Dialog(this, R.style.CustomDialogTheme);

        // Window content may extend under the system bars. When a navigation bar is present, the
        // spacer below gets a bottom margin of its height.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setStatusMode(this);

        blurBackground = findViewById(R.id.img_blulrr);

        txt_apply = findViewById(R.id.txt_apply);

        Space spacer = findViewById(R.id.spacer);

        if (Common.hasNavBar(this)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) spacer.getLayoutParams();
            params.setMargins(0, 0, 0, Common.getNavigationBarHeight(this));
            spacer.setLayoutParams(params);
        }

        // The tutorial overlay appears until it has been dismissed once. The flag is written only
        // in onDismissed, so closing the screen without dismissing it shows the tutorial again
        // next time.
        if (!MySharePreferences.getBooleanValue("clock_firsttime", this)) {
            TutoShowcase.from(this)
                    .setListener(new TutoShowcase.Listener() {
                        @Override
                        public void onDismissed() {
                            MySharePreferences.putBooleanValue("clock_firsttime", true, PIPActivity.this);
                        }
                    })
                    .setContentView(R.layout.tuto_sample)
                    .setFitsSystemWindows(true)
                    .show();
        }

        RelativeLayout sticker_recycler_view = findViewById(R.id.rl_photo);
        progressLayout = findViewById(R.id.ll_progress);
        txt_delete = findViewById(R.id.txt_delete);
        img_photo = findViewById(R.id.image);
        img_back_blur = findViewById(R.id.img_back_blur);

        hands = findViewById(R.id.hands);

        txt_numb = findViewById(R.id.txt_numb);
        progressBar = findViewById(R.id.pBar);


        tView = findViewById(R.id.tView);
        // These stay hidden until initActivity runs, which happens only after storage access is
        // granted.
        tView.setVisibility(View.GONE);
        txt_apply.setVisibility(View.GONE);
        txt_delete.setVisibility(View.GONE);

        settings = SettingStore.getInstance(this);

        cal = Calendar.getInstance();
        // post and imagePath come from the launching intent. post is used throughout the screen;
        // imagePath is used only by the blur load in initActivity.
        post = (Post) getIntent().getExtras().getSerializable("post");
        imagePath = getIntent().getStringExtra("path");

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Dragging the photo moves the hands by the same offset, so the two stay aligned. Event
        // coordinates are relative to this view, which moves with the finger. For example, a down
        // at (100, 50) and a move at (110, 48) shift both views by (10, -2), after which the
        // finger is again at (100, 50) in view terms.
        img_photo.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction() & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_DOWN:
                        // The cast to int truncates coordinates to whole pixels.
                        touchDownX = (int) event.getX();
                        touchDownY = (int) event.getY();
                        break;

                    case MotionEvent.ACTION_UP:

                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:

                        break;

                    case MotionEvent.ACTION_POINTER_UP:

                        break;

                    case MotionEvent.ACTION_MOVE:

                        // move the photo and the hands together
                        final float touchMoveX = (int) event.getX();
                        final float touchMoveY = (int) event.getY();
                        float x = touchMoveX - touchDownX;
                        float y = touchMoveY - touchDownY;

                        img_photo.setX(img_photo.getX() + x);
                        img_photo.setY(img_photo.getY() + y);

                        hands.setX(hands.getX() + x);
                        hands.setY(hands.getY() + y);

                        break;

                }

                return true;

            }


        });
        // Same drag as on the photo, started from the hands. It shares touchDownX and touchDownY
        // with the photo listener.
        hands.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction() & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_DOWN:
                        touchDownX = (int) event.getX();
                        touchDownY = (int) event.getY();
                        break;

                    case MotionEvent.ACTION_UP:

                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:

                        break;

                    case MotionEvent.ACTION_POINTER_UP:

                        break;

                    case MotionEvent.ACTION_MOVE:

                        // move the photo and the hands together
                        final float touchMoveX = (int) event.getX();
                        final float touchMoveY = (int) event.getY();
                        float movedDistanceX = touchMoveX - touchDownX;
                        float movedDistanceY = touchMoveY - touchDownY;


                        img_photo.setX(img_photo.getX() + movedDistanceX);
                        img_photo.setY(img_photo.getY() + movedDistanceY);

                        hands.setX(hands.getX() + movedDistanceX);
                        hands.setY(hands.getY() + movedDistanceY);
                        break;

                }

                return true;

            }


        });


        // Without storage access, a dialog asks first. Allowing triggers the system request, whose
        // answer arrives in onRequestPermissionsResult; declining closes the screen. If access is
        // already granted, loading starts at once.
        if (!(marshMallowPermission = new MarshMallowPermission(this)).checkPermissionForExternalStorage()) {
            PermissonDialog.showPermissionDialog(PIPActivity.this, new DialogClickListner() {
                @Override
                public void performButtonClick(boolean isAllow) {
                    if (isAllow) {
                        if (!marshMallowPermission.checkPermissionForExternalStorage()) {
                            marshMallowPermission.requestPermissionForExternalStorage();
                        }

                    } else {
                        Toast.makeText(PIPActivity.this, getString(R.string.media_access_denied_msg), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            });
        } else {
            initActivity();
        }


        // Logged on every create, whether or not permission has been granted yet.
        FirebaseAnalytics.logEventWallpaperFullOpen(this, "from_clock", post.getPostId(), "clock");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    /**
     * Stops the one-second hands loop, drops this screen's own bitmap and view references, and
     * clears the bitmaps it placed on the application object.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        bit_photo = null;
        bit_photo_blurr = null;
        bitmapmask = null;
        dialpad = null;
        hands = null;
        hours = null;
        seconds = null;
        img_back_blur = null;
        if (img_photo != null) {
            img_photo.cleanResource();
        }
        img_photo = null;
        minutes = null;

        // The pending tick has to be removed while handler is still set; once the field is nulled,
        // the queued runnable can no longer be reached through it.
        if (this.handler != null && this.handsUpdater != null) {
            handler.removeCallbacks(this.handsUpdater);
        }
        this.handsUpdater = null;
        this.handler = null;
        txt_numb = null;

        ((WallpaperApplication) getApplication()).bitmap_blur = null;
        ((WallpaperApplication) getApplication()).photo = null;

        Common.garbageCollector(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home button finishes the screen, and the favourite item toggles the post's
        // favourite state.
        switch (id) {
            case android.R.id.home:/*back button of toolbar clicked*/
                finish();
                return true;

            case R.id.action_fav:
                addToFav();
                return true;

            default:
                break;
        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * The favourite icon follows post.getIs_fav(): "1" shows the selected icon and any other value
     * the plain one. Exceptions, such as a null flag, are logged and the menu is still prepared.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        try {
            MenuItem item = menu.findItem(R.id.action_fav);

            if (post.getIs_fav().equalsIgnoreCase("1")) {
                item.setIcon(R.mipmap.ic_like_sel);
            } else {
                item.setIcon(R.mipmap.ic_fav);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Toggles the favourite in SettingStore: "0" becomes a favourite and any other value is
     * unfavourited. invalidateOptionsMenu makes onPrepareOptionsMenu refresh the icon, and the
     * notifier with id 6 broadcasts the change with the post.
     */
    public void addToFav() {
        SettingStore store = SettingStore.getInstance(this);
        if (post.getIs_fav().equalsIgnoreCase("0")) {
            Common.setFavoriteClock(store, post);
            post.setIs_fav("1");
            invalidateOptionsMenu();
        } else {
            Common.setUnFavoriteClock(store, post);
            post.setIs_fav("0");
            invalidateOptionsMenu();
        }
        NotifierFactory.getInstance().getNotifier(6).eventNotify(EventTypes.EVENT_DATA_LIKE_UNLIKE, post);
    }

    /**
     * A grant starts loading. A denial where a rationale may still be shown only shows a toast,
     * leaving the controls hidden. Otherwise a snackbar points the user to app settings; when it
     * is dismissed and access is still missing, the screen closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initActivity();
        } else {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                Toast.makeText(this, getString(R.string.media_access_denied_msg), Toast.LENGTH_SHORT).show();

            } else {

                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                        "You have previously declined storage access permission.\nYou must approve storage access permission in \"Permissions\" in the app settings on your device.",
                        Snackbar.LENGTH_LONG);

                snackbar.getView().setBackgroundColor(Color.WHITE);
                snackbar.getView().setBackground(getResources().getDrawable(R.drawable.app_card_shadow));
                snackbar.setTextColor(getResources().getColor(R.color.app_text_color));
                snackbar.setActionTextColor(getResources().getColor(R.color.black));
                snackbar.setAction("Settings", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens this app's details page in system settings, where the permission
                        // can be granted by hand.
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:wallpapers.hdwallpapers.backgrounds")));
                    }
                });

                snackbar.addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        if (!marshMallowPermission.checkPermissionForExternalStorage()) {
                            Toast.makeText(PIPActivity.this, getString(R.string.media_access_denied_msg), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onShown(Snackbar snackbar) {
                    }
                });
                snackbar.show();
            }
        }
    }


    /**
     * The activity's own OnTouchListener. It does the same drag as the anonymous listeners and
     * moves img_photo and hands whatever view v is. It keeps fractional coordinates and switches
     * on the action value as returned.
     */
    public boolean onTouch(View v, MotionEvent event) {
        int maskedAction = event.getAction();

        switch (maskedAction) {

            case MotionEvent.ACTION_DOWN:

                touchDownX = event.getX();
                touchDownY = event.getY();

                break;

            case MotionEvent.ACTION_POINTER_DOWN:

                break;

            case MotionEvent.ACTION_MOVE:

                float x = event.getX();
                float y = event.getY();
                float movedDistanceX = x - touchDownX;
                float movedDistanceY = y - touchDownY;

                img_photo.setX(img_photo.getX() + movedDistanceX);
                img_photo.setY(img_photo.getY() + movedDistanceY);

                hands.setX(hands.getX() + movedDistanceX);
                hands.setY(hands.getY() + movedDistanceY);
                break;

            case MotionEvent.ACTION_UP:

                break;

            case MotionEvent.ACTION_POINTER_UP:

                break;
        }

        return true;
    }

    /**
     * Runs once storage access is confirmed. It shows the controls, blurs the local image into the
     * backdrop, starts GetAndSetBlurLocalImage on a new thread to fetch the clock parts, and
     * records the view.
     */
    public void initActivity() {

        tView.setVisibility(View.VISIBLE);
        txt_apply.setVisibility(View.VISIBLE);

        if (!Common.isStoreVersion(this)) {
            txt_delete.setVisibility(View.VISIBLE);
            txt_delete.setOnClickListener(this);
        } else {
            txt_delete.setVisibility(View.GONE);
        }

        txt_apply.setOnClickListener(this);

        // The local file is loaded only for its listener: submit() has no view target, so the blur
        // result is applied in onResourceReady. Returning false from both callbacks leaves Glide's
        // normal handling in place.
        Glide.with(this)
                .asBitmap()
                .load(imagePath)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            try {
                                // From API 23 the BlurImage library blurs asynchronously straight
                                // into blurBackground. Older versions blur with Common.fastBlur on
                                // a new thread and set the result as the view background on the UI
                                // thread. Both paths use 25 for the blur strength.
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    BlurImage.with(PIPActivity.this).load(resource).intensity(25).Async(true).into(blurBackground);
                                } else {
                                    Thread thread = new Thread() {
                                        @Override
                                        public void run() {
                                            super.run();
                                            final Bitmap blurBitmap;
                                            try {
                                                blurBitmap = Common.fastBlur(resource, 25, PIPActivity.this);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            Drawable blurDrawable = new BitmapDrawable(getResources(), blurBitmap);
                                                            blurBackground.setBackground(blurDrawable);
                                                        } catch (Exception e1) {
                                                            e1.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    };
                                    thread.start();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (Error e) {
                                e.printStackTrace();
                            }
                        }
                        return false;
                    }
                })
                .submit();

        // Runs the blocking loads of getBitmap off the UI thread.
        GetAndSetBlurLocalImage task = new GetAndSetBlurLocalImage();

        new Thread(task).start();

        setViewCountToServer();

    }

    /**
     * Encodes the current images with Common.encodeTobase64 and stores them in SettingStore. Each
     * group has its own try, so a failure, such as a drawable that is not a BitmapDrawable, skips
     * only that group. The two flags are set even when some encodings failed. Nothing is stored
     * when img_photo is null.
     */
    private void setAllBitmapToPref() {
        try {
            if (img_photo != null) {
                try {
                    // The stored dial pad is whatever bitmap img_photo currently displays.
                    settings.setCreatedDialPad(Common.encodeTobase64(((BitmapDrawable) img_photo.getDrawable()).getBitmap()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    settings.setCreatedPIPPhotoBlur(Common.encodeTobase64(((WallpaperApplication) getApplication()).bitmap_blur));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The three hands share one try, so the first failure skips the hands after
                    // it.
                    settings.setHours(Common.encodeTobase64(hours));
                    settings.setMinutes(Common.encodeTobase64(minutes));
                    settings.setSecond(Common.encodeTobase64(seconds));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                settings.setIsFirst(false);
                settings.setIsClockUpdate(true);
            }
        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(PIPActivity.this, "Please select image again.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setDownload() {
        SettingStore store = SettingStore.getInstance(this);
        // Post IDs are kept as one string joined by "_". An ID is appended only if the string does
        // not already hold it as a whole ID.
        store.setDownloadCountClock(Common.appendId(store.getDownloadCountClock(), post.getPostId()));
    }

    /**
     * Runs on the UI thread after getBitmap has finished. It publishes the backdrop as the
     * application's bitmap_blur, which setAllBitmapToPref later encodes. It also builds the masked
     * photo from the photo, mask and dial, and starts the hands loop with no delay.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setImages() {
        try {
            //for blur back ground
            img_back_blur.setImageBitmap(bit_photo_blurr);
            ((WallpaperApplication) getApplication()).bitmap_blur = bit_photo_blurr;
            img_photo.setMaskWithImageAndFrame(bit_photo, bitmapmask, dialpad);
            img_photo.setTransformation(false);

            handler.postDelayed(handsUpdater, 0L);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds this post's ID to the stored view list. An empty list becomes just the ID; otherwise
     * appendId adds the ID only if it is absent. Nothing happens without a post.
     */
    private void setViewCountToServer() {
        if (post == null)
            return;

        try {
            SettingStore settings = SettingStore.getInstance(this);
            if (TextUtils.isEmpty(settings.getViewCountClock())) {
                settings.setViewCountClock(post.getPostId());
            } else {
                settings.setViewCountClock(Common.appendId(settings.getViewCountClock(), post.getPostId()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts progress to the UI thread: the text "3" shows "3/5" and sets the bar to 75. The text
     * must parse as an integer. The update is skipped once onDestroy has cleared txt_numb.
     */
    private void updateText(final String text) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (txt_numb != null && progressBar != null) {
                    txt_numb.setText(text + "/5");
                    progressBar.setProgress(Integer.parseInt(text) * 25);
                }
            }
        });

    }

    /**
     * Background job started by initActivity. It hides apply, loads and scales every part through
     * getBitmap and fits the backdrop to the display. Then, on the UI thread, it shows the images,
     * reveals apply and hides the progress layout.
     */
    public class GetAndSetBlurLocalImage implements Runnable {

        @Override
        public void run() {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped if onDestroy has already cleared the views.
                        if (txt_numb != null && txt_apply != null) {
                            txt_numb.setText("0/6");
                            txt_apply.setVisibility(View.GONE);
                        }
                    }
                });
                // Blocking network loads; this call has to stay on this worker thread.
                getBitmap();
                // The blur flag is set, so a backdrop taller than the display is scaled by height
                // and centered instead of stretched.
                bit_photo_blurr = getResizedBitmap(bit_photo_blurr, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setImages();
                        txt_apply.setVisibility(View.VISIBLE);
                        progressLayout.setVisibility(View.GONE);

                        FirebaseAnalytics.logEventDownloadWallpaper(PIPActivity.this, "from_clock", post.getPostId(), "", "clock");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // A clock image that did not load leaves nothing to apply: say so and close.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PIPActivity.this, R.string.detail_download_failed, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

        }

    }
}

/*
 * Live wallpaper service that shows the image files listed in the settings store as a slideshow,
 * holding each image for a configurable time frame and fading it out over the frame's last
 * seconds. On each start command the service reads the duration, counts the files that exist and
 * registers a receiver through which a "stopservice" broadcast stops it. Each LoveEngine drives
 * itself with a handler tick every 1000 ms while visible. Each tick bumps a seconds counter and
 * calls draw, which advances the image when the frame ends, loads and center-crops the file to the
 * screen and queues the next tick. Hiding the wallpaper stamps the time in lastBlockTime, and
 * showing it again adds the elapsed whole seconds to the counter, so the schedule keeps running
 * while unseen.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.File;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.Logger;

public class AutoWallpaperServiceOld extends WallpaperService {
    /**
     * Number of listed paths whose files exist; getBitmapFromPath counts by the same rule, so
     * valid image indexes run from 0 to this value minus one.
     */
    private int totalSavedImages = 0;
    /**
     * Wall-clock millis when the wallpaper was hidden, or 0 when no hidden period is pending.
     */
    public double lastBlockTime = 0;
    public SettingStore settingStore;
    /**
     * Milliseconds each image stays up; draw compares it, divided by 1000, against the per-second
     * counter.
     */
    public double timeFrameDuration = 1 * 1000.0;
    public BroadcastReceiver broadcastReceiver;

    public static void refreshImageCount(AutoWallpaperServiceOld service) {
        service.countSavedImages();
    }

    public static int getTotalSavedImages(AutoWallpaperServiceOld service) {
        return service.totalSavedImages;
    }

    /**
     * Splits the stored '#'-separated path list and counts only paths that exist on disk; "a#b#c"
     * with b deleted gives 2.
     */
    private void countSavedImages() {
        totalSavedImages = 0;
        String[] imageSavedPaths = settingStore.getImages().split("#");
        for (int i = 0; i < imageSavedPaths.length; i++) {
            File imageFile = new File(imageSavedPaths[i]);
            if (imageFile.exists()) {
                totalSavedImages++;
            }
        }
    }

    @Override
    public Engine onCreateEngine() {
        return new LoveEngine();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        settingStore = SettingStore.getInstance(AutoWallpaperServiceOld.this);
        // The stored index picks one of the preset durations in AppConstant.
        timeFrameDuration = AppConstant.time_frame_duration[settingStore.getTimeDurationIndex()];
        countSavedImages();

        // The null check keeps repeated start commands from registering a second receiver.
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    AutoWallpaperServiceOld.this.stopSelf();
                }
            };
            // The "stopservice" broadcast stops the service; the receiver is unregistered in the
            // service's onDestroy.
            getApplicationContext().registerReceiver(broadcastReceiver, new IntentFilter("stopservice"));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Unregisters only when a receiver was registered, then clears the field to match.
        if (broadcastReceiver != null) {
            getApplicationContext().unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Renders the slideshow onto the wallpaper surface, timing itself with handler ticks on the
     * looper of the thread that creates the engine.
     */
    public class LoveEngine extends Engine {
        public int imageIndex = 0;
        /**
         * Opacity used while fading; reset to 255 whenever the image changes.
         */
        public int alpha = 255;
        public Canvas canvas;
        public int screenWidth;
        public int screenHeight;
        private final Handler mHandler = new Handler(Looper.myLooper());
        /**
         * Seconds elapsed in the current image's frame: raised by each tick and by addBlockTime,
         * reset when draw advances the image.
         */
        private int counter = 0;
        private boolean mVisible = false;
        /**
         * One tick counts a second and redraws; draw itself queues the next tick, so the loop
         * lives only as long as draw keeps posting it.
         */
        private final Runnable mUpdateDisplay = new Runnable() {
            @Override
            public void run() {
                counter++;
                Log.e("Counter", counter + "");
                AutoWallpaperServiceOld.LoveEngine.this.draw();
            }
        };

        public LoveEngine() {
            super();
            DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            // The status and navigation bar heights are added so that screenHeight also covers the
            // area under both bars.
            screenHeight += Common.getStatusBarHeight(getApplicationContext());
            screenHeight += Common.getNavigationBarHeight(getApplicationContext());
            Logger.e("AutoWallpaperService", "width:" + screenWidth + " height:" + screenHeight);
            settingStore = SettingStore.getInstance(AutoWallpaperServiceOld.this);
            timeFrameDuration = 0;
            // Clamps a stored index past the end of the preset table to the last entry, so the
            // lookup below stays in range.
            if (AppConstant.time_frame_duration.length <= settingStore.getTimeDurationIndex()) {
                settingStore.setTimeDurationIndex(AppConstant.time_frame_duration.length - 1);
            }
            timeFrameDuration = AppConstant.time_frame_duration[settingStore.getTimeDurationIndex()];
            refreshImageCount(AutoWallpaperServiceOld.this);
        }

        private void draw() {
            SurfaceHolder surfaceHolder = getSurfaceHolder();
            canvas = null;
            // Nothing is drawn when no listed file exists, but the tick is still rescheduled
            // below.
            if (getTotalSavedImages(AutoWallpaperServiceOld.this) != 0 && getTotalSavedImages(AutoWallpaperServiceOld.this) > 0) {
                try {
                    canvas = surfaceHolder.lockCanvas();
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    // Frame over: move to the next existing image, wrapping to 0 after the last,
                    // and restart the frame at full opacity. With a 10000 ms frame this happens
                    // when the counter reaches 10.
                    if (counter >= timeFrameDuration / 1000) {
                        Log.e("Counter-205", counter + "");
                        imageIndex++;
                        counter = 0;
                        alpha = 255;
                        if (imageIndex >= getTotalSavedImages(AutoWallpaperServiceOld.this)) {
                            imageIndex = 0;
                        }
                    }
                    Paint paint = new Paint();
                    paint.setColor(Color.BLACK);
                    // While at least 5 seconds of the frame remain, the image is drawn opaque;
                    // with a 10000 ms frame that covers counters 0 to 5, and counters 6 to 9 take
                    // the fade branch.
                    if (((double) timeFrameDuration) / 1000 - ((double) counter) >= 5.0d) {
                        Bitmap bitmap = getBitmapFromPath(imageIndex);
                        Log.e("imageId", "imageId: " + imageIndex);
                        paint.setAlpha(255);
                        // Images shorter than the screen by more than 20 px are centered
                        // vertically and the rest are pinned to the top. A bitmap from
                        // getBitmapFromPath is exactly screenWidth by screenHeight, so it takes
                        // the top branch at x = 0.
                        if (bitmap.getHeight() < screenHeight - 20) {
                            canvas.drawBitmap(bitmap, (float) ((screenWidth / 2) - (bitmap.getWidth() / 2)), (float) ((screenHeight / 2) - (bitmap.getHeight() / 2)), paint);
                        } else {
                            canvas.drawBitmap(bitmap, (float) ((screenWidth / 2) - (bitmap.getWidth() / 2)), 0, paint);
                        }
                    } else {
                        // Last seconds of the frame: fade the current image out
                        Log.e("Counter", ((((double) timeFrameDuration) / 100.0) - ((double) counter)) + "");
                        Bitmap bitmap;
                        // Guards against an index that is no longer below the image count, falling
                        // back to the first image.
                        if (imageIndex >= getTotalSavedImages(AutoWallpaperServiceOld.this)) {
                            imageIndex = 0;
                            bitmap = getBitmapFromPath(0);
                        } else {
                            bitmap = getBitmapFromPath(imageIndex);
                        }
                        Log.e("AutoWallpaperServiceE", "imageId: " + imageIndex);
                        canvas.drawColor(Color.BLACK);
                        // Each fading draw lowers alpha by 25.5, truncated to int: 255 becomes
                        // 229, then 203, 177 and 151 over four one-second ticks.
                        paint.setAlpha(this.alpha = (int) (((double) this.alpha) - 25.5d));
                        if (bitmap.getHeight() < screenHeight - 20) {
                            canvas.drawBitmap(bitmap, (float) ((screenWidth / 2) - (bitmap.getWidth() / 2)), (float) ((screenHeight / 2) - (bitmap.getHeight() / 2)), paint);
                        } else {
                            canvas.drawBitmap(bitmap, (float) ((screenWidth / 2) - (bitmap.getWidth() / 2)), 0, paint);
                        }
                    }
                    // Posting the canvas is what puts the new frame on screen.
                    if (canvas != null) {
                        try {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("Exception-309", " " + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Every failure path still posts a locked canvas so that the surface is
                    // released; any throwable other than an Exception or Error is rethrown after
                    // that.
                    e.printStackTrace();
                    Log.e("Exception-299", " " + e.getMessage());
                    if (canvas != null) {
                        try {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        } catch (Exception unlockError) {
                            unlockError.printStackTrace();
                            Log.e("Exception-309", " " + unlockError.getMessage());
                        }
                    }
                } catch (Error e) {
                    e.printStackTrace();
                    Log.e("Exception-302", " " + e.getMessage());
                    if (canvas != null) {
                        try {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        } catch (Exception unlockError) {
                            unlockError.printStackTrace();
                            Log.e("Exception-309", " " + unlockError.getMessage());
                        }
                    }
                } catch (Throwable t) {
                    if (canvas != null) {
                        try {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        } catch (Exception unlockError) {
                            unlockError.printStackTrace();
                            Log.e("Exception-309", " " + unlockError.getMessage());
                        }
                    }
                    throw t;
                }
            }
            // Removing a pending tick first keeps only one tick queued even when draw is also
            // called from the surface and visibility callbacks; no tick is queued while hidden.
            mHandler.removeCallbacks(mUpdateDisplay);
            if (mVisible) {
                mHandler.postDelayed(mUpdateDisplay, 1000);
            }
        }

        /**
         * Turns the hidden period into counter seconds so the slideshow advances as if it had kept
         * running: hidden at 10000 ms and shown at 17500 ms adds 7. A stamp of 0 means no hidden
         * period was recorded.
         */
        public void addBlockTime() {
            if (lastBlockTime != 0) {
                lastBlockTime = ((double) System.currentTimeMillis()) - lastBlockTime;
                Log.d("lastBlockTime", lastBlockTime + "");
                if (lastBlockTime > 0) {
                    counter += (int) (lastBlockTime / 1000);
                    lastBlockTime = 0;
                }
            }
        }

        /**
         * Called when the wallpaper is hidden; addBlockTime uses the stamp on the next show.
         */
        public void countBlockTime() {
            lastBlockTime = (double) System.currentTimeMillis();
        }

        /**
         * Returns the index-th path whose file exists, counted as in countSavedImages, decoded
         * near 600x600 and cropped to the screen, or null when no such file exists. Because &&
         * short-circuits, found++ runs only for existing files, so with "a#b#c" and b missing,
         * index 1 yields c.
         */
        public Bitmap getBitmapFromPath(int index) {
            String[] imageSavedPaths = settingStore.getImages().split("#");
            File imageFile = null;
            int found = 0;
            for (String path : imageSavedPaths) {
                File candidate = new File(path);
                if (candidate.exists() && found++ == index) {
                    imageFile = candidate;
                    break;
                }
            }
            Bitmap bitmap = null;
            if (imageFile == null || !imageFile.exists()) {
                return bitmap;
            }
            bitmap = scaleCenterCrop(Common.decodeSampledBitmapFromFile(getResources(), imageFile.getAbsolutePath(), 600, 600), screenHeight, screenWidth);
            return bitmap;
        }

        @Override
        public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
            // Wallpaper commands are ignored and the extras are returned as given.
            return extras;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Clearing mVisible and the pending tick ends the draw loop for this engine.
            mVisible = false;
            mHandler.removeCallbacks(mUpdateDisplay);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            // Redraws at once for the new surface, which also restarts the tick loop when the
            // engine is visible.
            draw();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            super.onSurfaceCreated(surfaceHolder);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
            // With no surface left to draw on, the tick loop stops here too.
            mVisible = false;
            mHandler.removeCallbacks(mUpdateDisplay);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            mVisible = visible;
            if (mVisible) {
                try {
                    // Rereads the duration so that a setting changed while hidden takes effect; an
                    // out-of-range index is logged and the previous duration kept.
                    timeFrameDuration = AppConstant.time_frame_duration[settingStore.getTimeDurationIndex()];
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Exception", " " + e.getMessage());
                }
                // Hidden time is credited before drawing, so the first draw after returning may
                // already move to the next image.
                addBlockTime();
                draw();
                return;
            }
            // Hidden: stamp the time and stop ticking until visible again.
            countBlockTime();
            mHandler.removeCallbacks(mUpdateDisplay);
        }

        /**
         * targetHeight and targetWidth give the target size. The larger scale factor makes the image
         * cover the whole target, and the overflow is cropped evenly on both sides. For example,
         * 600x400 into 1080x1920 uses max(1.8, 4.8) = 4.8, giving 2880x1920 drawn at x = -900.
         */
        public Bitmap scaleCenterCrop(Bitmap bitmap, int targetHeight, int targetWidth) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float max = Math.max(((float) targetWidth) / ((float) width), ((float) targetHeight) / ((float) height));
            float scaledWidth = ((float) width) * max;
            float scaledHeight = ((float) height) * max;
            float left = (((float) targetWidth) - scaledWidth) / 2.0f;
            float top = (((float) targetHeight) - scaledHeight) / 2.0f;
            RectF rectF = new RectF(left, top, scaledWidth + left, scaledHeight + top);
            Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, bitmap.getConfig());
            Canvas canvas = new Canvas(result);
            // A null source rect draws the whole bitmap stretched into rectF, and whatever falls
            // outside the result bitmap is clipped, which performs the crop.
            canvas.drawBitmap(bitmap, null, rectF, null);
            return result;
        }
    }
}

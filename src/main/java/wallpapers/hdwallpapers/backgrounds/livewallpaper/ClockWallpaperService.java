package wallpapers.hdwallpapers.backgrounds.livewallpaper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import java.util.Date;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.PIPActivity;

/**
 * Live wallpaper of the analog clock built in PIPActivity. Each second the engine sets the
 * AnalogClock view to the current time, lays it out over the whole surface and draws it there.
 */
public class ClockWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new ClockEngine();
    }

    public class ClockEngine extends Engine {
        /**
         * Ticks run on the looper of the thread that creates the engine.
         */
        private final Handler mHandler = new Handler(Looper.myLooper());
        private final Paint paint = new Paint();
        private AnalogClock analogClock;
        private boolean mVisible = false;
        private int width;
        private int height;
        private final Runnable mUpdateDisplay = new Runnable() {
            @Override
            public void run() {
                draw();
            }
        };

        /**
         * Nothing is drawn until PIPActivity has stored a clock, but the next tick is still
         * scheduled while visible. The clock sits where it was placed in PIPActivity, or in the
         * middle when that position is not known in this process.
         */
        private void draw() {
            SurfaceHolder surfaceHolder = getSurfaceHolder();
            Canvas canvas = null;
            if (width > 0 && !TextUtils.isEmpty(SettingStore.getInstance(ClockWallpaperService.this).getCreatedDialPad())) {
                try {
                    if (analogClock == null) {
                        analogClock = new AnalogClock(ClockWallpaperService.this);
                    }
                    float x = PIPActivity.mXClock != 0 ? PIPActivity.mXClock : width / 2f;
                    float y = PIPActivity.mYClock != 0 ? PIPActivity.mYClock : height / 2f;
                    analogClock.config(x, y, -1, new Date(), paint, null, false);
                    analogClock.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                    analogClock.layout(0, 0, width, height);
                    canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        canvas.drawColor(Color.BLACK);
                        analogClock.draw(canvas);
                    }
                } catch (Exception e) {
                    Log.e("ClockWallpaperService", " " + e.getMessage());
                } finally {
                    // The surface must be unlocked on every path, or later lockCanvas calls fail.
                    if (canvas != null) {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                }
            }
            mHandler.removeCallbacks(mUpdateDisplay);
            if (mVisible) {
                mHandler.postDelayed(mUpdateDisplay, 1000);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            mVisible = false;
            mHandler.removeCallbacks(mUpdateDisplay);
            if (analogClock != null) {
                analogClock.cleanResources();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            super.onSurfaceChanged(surfaceHolder, format, width, height);
            this.width = width;
            this.height = height;
            draw();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
            mVisible = false;
            mHandler.removeCallbacks(mUpdateDisplay);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            mVisible = visible;
            if (mVisible) {
                draw();
                return;
            }
            mHandler.removeCallbacks(mUpdateDisplay);
        }
    }
}

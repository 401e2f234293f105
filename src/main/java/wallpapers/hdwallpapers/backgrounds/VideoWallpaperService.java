/*
 * Each engine owns one MediaPlayer that draws the stored video straight onto the wallpaper
 * surface. Creating the surface starts playback, and destroying the surface or the engine releases
 * the player, while being hidden only pauses it. On becoming visible the stored path is read
 * again, and the player is rebuilt when that path differs from playingPath, otherwise resumed.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.File;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;

/**
 * Live wallpaper that plays the saved video whose path SettingStore holds, looping and muted.
 * A path changed while this is the wallpaper is picked up the next time it shows.
 */
public class VideoWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public class VideoEngine extends Engine {
        private MediaPlayer mediaPlayer;
        private String playingPath;

        /**
         * Starts the stored video on the surface; a missing file leaves the surface as it is.
         */
        private void play() {
            // Releasing first keeps at most one player per engine and clears playingPath, so a
            // failed start below leaves nothing recorded.
            release();
            String path = SettingStore.getInstance(VideoWallpaperService.this).getVideoLiveWallpaperPath();
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                return;
            }
            try {
                mediaPlayer = new MediaPlayer();
                // setSurface comes before prepare and start so the frames are drawn onto the
                // wallpaper surface.
                mediaPlayer.setSurface(getSurfaceHolder().getSurface());
                mediaPlayer.setDataSource(path);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.prepare();
                mediaPlayer.start();
                // Recorded only after start succeeds, so onVisibilityChanged compares the stored
                // path with what is really playing.
                playingPath = path;
            } catch (Exception e) {
                Log.e("VideoWallpaperService", " " + e.getMessage());
                release();
            }
        }

        private void release() {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Cleared with the player so the next visibility check sees nothing playing.
            playingPath = null;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            release();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            super.onSurfaceCreated(surfaceHolder);
            play();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
            release();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (!visible) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                return;
            }
            String path = SettingStore.getInstance(VideoWallpaperService.this).getVideoLiveWallpaperPath();
            // A null player, from a missing file or a failed start, retries play, and a changed
            // path restarts playback with the new file.
            if (mediaPlayer == null || !path.equals(playingPath)) {
                play();
            } else {
                mediaPlayer.start();
            }
        }
    }
}

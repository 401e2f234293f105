package wallpapers.hdwallpapers.backgrounds;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

/**
 * Sends the pending view, like and download counters to the server when the app's task is
 * swiped away from recents. Below API 26 the main screen starts it and it waits for
 * onTaskRemoved. From API 26 the alarm starts it as a foreground service ("isFromAlarm"), so it
 * shows its notification, sends the counters at once and stops.
 */
public class OnClearFromRecentService extends Service {

    private static final String CHANNEL_ID = "sync";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getBooleanExtra("isFromAlarm", false)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started through getForegroundService must call startForeground quickly.
            startForeground(NOTIFICATION_ID, buildNotification());
            WallpaperApplication.getApplication().sendAllDataToServer(true);
            stopForeground(true);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        WallpaperApplication.getApplication().sendAllDataToServer(true);
        stopSelf();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                getString(R.string.sync_channel_name), NotificationManager.IMPORTANCE_LOW);
        manager.createNotificationChannel(channel);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.sync_notification_text))
                .build();
    }
}

// The app's helper that sets a wall-clock AlarmManager alarm allowed while the device idles.
package wallpapers.hdwallpapers.backgrounds.Utils;

import android.app.AlarmManager;
import android.app.PendingIntent;

public class Alarms {

    /**
     * Sets a one-off wall-clock alarm that may also fire while the device idles.
     */
    public static void setAllowWhileIdle(AlarmManager alarmManager, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
    }
}

// The app's own helper (an AlarmManager call) that the shrinker had moved under this package name.
package com.google.android.gms.internal.ads;

import android.app.AlarmManager;
import android.app.PendingIntent;

public class b_2 {

    /**
     * Sets a one-off wall-clock alarm that may also fire while the device idles.
     */
    public static void b(AlarmManager alarmManager, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
    }
}

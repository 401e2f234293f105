// The app's own helper (an API 26 call) that the shrinker had moved under this package name.
package androidx.work.impl.background.systemjob;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class a_2 {

    /**
     * Returns the PendingIntent that starts the service the intent names as a foreground service.
     */
    public static PendingIntent b(Context context, Intent intent, int flags) {
        return PendingIntent.getForegroundService(context, 0, intent, flags);
    }
}

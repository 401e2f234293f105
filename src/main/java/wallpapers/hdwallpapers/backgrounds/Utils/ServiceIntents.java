// The app's helper that builds the PendingIntent starting a foreground service (an API 26 call).
package wallpapers.hdwallpapers.backgrounds.Utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class ServiceIntents {

    /**
     * Returns the PendingIntent that starts the service the intent names as a foreground service.
     */
    public static PendingIntent foregroundServicePendingIntent(Context context, Intent intent, int flags) {
        return PendingIntent.getForegroundService(context, 0, intent, flags);
    }
}

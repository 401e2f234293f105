package wallpapers.hdwallpapers.backgrounds.notifier;

import android.util.SparseArray;

/**
 * Process-wide source of notifiers, one per channel number. Asking for a channel again returns
 * the same notifier, so listeners registered on it hear every later eventNotify on it.
 */
public class NotifierFactory {

    private static NotifierFactory sInstance;

    private final SparseArray<EventNotifier> notifiers = new SparseArray<>();

    private NotifierFactory() {
    }

    public static synchronized NotifierFactory getInstance() {
        if (sInstance == null)
            sInstance = new NotifierFactory();
        return sInstance;
    }

    /**
     * The notifier for one channel, created on first use.
     */
    public synchronized EventNotifier getNotifier(int type) {
        EventNotifier notifier = notifiers.get(type);
        if (notifier == null) {
            notifier = new EventNotifier();
            notifiers.put(type, notifier);
        }
        return notifier;
    }
}

package wallpapers.hdwallpapers.backgrounds.notifier;

import java.util.ArrayList;
import java.util.List;

/**
 * One notifier channel. eventNotify hands the event to the registered listeners on the calling
 * thread, highest ListenerPriority first; a listener that answers EventState.EVENT_CONSUMED stops
 * the event there.
 */
public class EventNotifier {

    private static class Registration {
        final IEventListener listener;
        final int priority;

        Registration(IEventListener listener, int priority) {
            this.listener = listener;
            this.priority = priority;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();

    /**
     * Registering a listener again only updates its priority.
     */
    public synchronized void registerListener(IEventListener listener, int priority) {
        unRegisterListener(listener);
        int index = 0;
        while (index < registrations.size() && registrations.get(index).priority >= priority) {
            index++;
        }
        registrations.add(index, new Registration(listener, priority));
    }

    public synchronized void unRegisterListener(IEventListener listener) {
        for (int i = 0; i < registrations.size(); i++) {
            if (registrations.get(i).listener == listener) {
                registrations.remove(i);
                return;
            }
        }
    }

    /**
     * Listeners may register or unregister from inside eventNotify; this event still goes to the
     * ones registered when it was sent.
     */
    public void eventNotify(int eventType, Object data) {
        List<Registration> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(registrations);
        }
        for (Registration registration : snapshot) {
            if (registration.listener.eventNotify(eventType, data) == EventState.EVENT_CONSUMED)
                break;
        }
    }
}

package wallpapers.hdwallpapers.backgrounds.notifier;

/**
 * <pre>
 *  This interface must be implemented by the class
 *  who is interested in listening various application
 *  wide events
 * </pre>
 */
public interface IEventListener {

    /**
     * type is an EventTypes value; what data holds depends on it.
     */
    int eventNotify(int type, Object data);
}

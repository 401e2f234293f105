package wallpapers.hdwallpapers.backgrounds.notifier;

/**
 * <pre>
 *     Events Global State Values
 *     Current Values in Use
 *     1.  EVENT_CONSUMED
 *     2.  EVENT_PROCESSED
 *     3.  EVENT_IGNORED
 *     4.  EVENT_ERROR
 * </pre>
 */
public class EventState {

    /**
     * Four distinct codes, 1 to 4; a new state needs an unused value.
     */
    public static final int EVENT_CONSUMED      = 1;
    public static final int EVENT_PROCESSED     = 2;
    public static final int EVENT_IGNORED       = 3;
    public static final int EVENT_ERROR         = 4;
}

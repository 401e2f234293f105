package wallpapers.hdwallpapers.backgrounds.notifier;

/**
 * <pre>
 *     Event Listeners Priority Levels
 *     1. PRIORITY_LOW     - 100
 *     2. PRIORITY_MEDIUM  - 500
 *     3. PRIORITY_HIGH    - 1000
 * </pre>
 */
public class ListenerPriority {

    /**
     * Levels are spaced apart, leaving room for in-between values such as 250.
     */
    public static final int PRIORITY_LOW    = 100;
    public static final int PRIORITY_MEDIUM = 500;
    public static final int PRIORITY_HIGH   = 1000;
}

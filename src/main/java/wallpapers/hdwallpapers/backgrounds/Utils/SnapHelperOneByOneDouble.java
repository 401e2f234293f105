package wallpapers.hdwallpapers.backgrounds.Utils;

/**
 * The one-item-per-fling snap helper of the double-wallpaper list. It behaves exactly like
 * SnapHelperOneByOne, whose snapPosition listener and setSnapPosition it inherits.
 */
public class SnapHelperOneByOneDouble extends SnapHelperOneByOne {
}

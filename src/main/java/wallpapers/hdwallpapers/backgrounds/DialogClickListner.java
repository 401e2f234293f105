package wallpapers.hdwallpapers.backgrounds;

/**
 * Answer of the app's own permission dialogs: true when Allow was pressed, false when the user
 * declined.
 */
public interface DialogClickListner {
    void performButtonClick(boolean isAllowpressed);
}

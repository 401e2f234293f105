package wallpapers.hdwallpapers.backgrounds;

/**
 * Listener interface used to report whether an event succeeded or failed; implement it in your class and pass it through the constructor.
 */
public interface CallBackListener {
    public void onCallBack(boolean isSuccess);
}

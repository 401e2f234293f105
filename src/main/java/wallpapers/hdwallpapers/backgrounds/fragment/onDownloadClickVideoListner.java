/*
 * Single-method callback passing a link string and an integer position.
 */
package wallpapers.hdwallpapers.backgrounds.fragment;

public interface onDownloadClickVideoListner {
    public void performButtonClick(String link, int pos);
}

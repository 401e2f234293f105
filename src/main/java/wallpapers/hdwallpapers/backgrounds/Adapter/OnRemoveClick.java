/*
 * Callback that receives a list position together with a seasons id string.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

public interface OnRemoveClick {
    void Onremove(int position, String seasonsId);
}

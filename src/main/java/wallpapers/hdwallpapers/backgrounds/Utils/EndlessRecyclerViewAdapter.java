package wallpapers.hdwallpapers.backgrounds.Utils;

/**
 * Home of the paging callback. The lists that implement it watch their own scrolling and call
 * onLoadMoreRequested when the last row comes into view.
 */
public class EndlessRecyclerViewAdapter {

    public interface RequestToLoadMoreListener {
        void onLoadMoreRequested();
    }
}

/*
 * Stores the host as a FragmentActivity when the fragment attaches, and lets a subclass stop its
 * refresh spinner; refreshContent does nothing unless a subclass overrides it.
 */
package wallpapers.hdwallpapers.backgrounds.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of the list fragments: the host activity, and the pull-to-refresh hooks they override.
 */
public class BaseFragment extends Fragment {

    public FragmentActivity mActivity;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    public void refreshContent() {
    }

    public void removeRefresh() {
        // swipeRefreshLayout stays null until a subclass assigns it, so without one this call does
        // nothing.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}

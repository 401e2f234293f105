/*
 * Shows the wallpaper categories from the user info that UserInfoManager holds, and first fetches
 * that info through APIManager when none is available. The network reply comes back to this
 * fragment's onSuccess or onFail. onSuccess hands it to UserInfoManager, then either fills the
 * grid or falls back to the error view. Both callbacks return early when no view has been created,
 * since every step after that works on rootView.
 */
package wallpapers.hdwallpapers.backgrounds.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import wallpapers.hdwallpapers.backgrounds.Adapter.homeAdapter.WallpaperCategoryAdapter;
import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.IModel;

/**
 * Category tab: the wallpaper categories in two columns; a tap opens CategoryDetailActivity.
 */
public class CategoryHomeFragment extends BaseFragment implements CommunicationManager.CommunicationListnerNew {

    private View rootView;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parent_notification, container, false);
        recyclerView = rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Pull-to-refresh is turned off here, and this fragment never sets BaseFragment's
        // swipeRefreshLayout, so removeRefresh has no effect for it.
        rootView.findViewById(R.id.swiperefresh).setEnabled(false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (UserInfoManager.getInstance(mActivity).isDataAvailable()) {
            showCategories();
        } else {
            new APIManager(mActivity).getCategoryListService(this);
        }
    }

    private void showCategories() {
        rootView.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        recyclerView.setAdapter(new WallpaperCategoryAdapter(mActivity, UserInfoManager.getInstance(mActivity).getUserInfo().getCategory()));
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onSuccess(IModel model, int operationCode) {
        // UserInfoManager must take the reply first, because isDataAvailable below reads the state
        // it stores.
        UserInfoManager.getInstance(mActivity).onSuccess(model, operationCode);
        if (rootView == null) {
            return;
        }
        if (UserInfoManager.getInstance(mActivity).isDataAvailable()) {
            showCategories();
        } else {
            // A reply that leaves no data shows the same no-network message as a failed request;
            // onFail never reads the error, so null is passed.
            onFail(null);
        }
    }

    @Override
    public void onFail(WebServiceError error) {
        if (rootView == null) {
            return;
        }
        rootView.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        rootView.findViewById(R.id.rl_no_content).setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.txt_no)).setText(R.string.error_msg_no_network);
    }
}

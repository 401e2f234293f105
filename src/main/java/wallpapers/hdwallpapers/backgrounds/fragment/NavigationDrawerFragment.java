/*
 * Hosts the navigation drawer's list and connects it to the activity. onAttach requires the
 * activity to implement NavigationDrawerCallbacks. The host calls setUp after the view exists,
 * which fills the list from the given items and installs a toggle that reports drawer open and
 * close as item 0. SelectItem closes the drawer and reports the chosen position to the activity.
 */
package wallpapers.hdwallpapers.backgrounds.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Adapter.CustomDrawerAdapter;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.model.DrawerItem;

public class NavigationDrawerFragment extends Fragment {

    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerListView;
    private View mFragmentContainerView;
    private SettingStore settings;
    private CustomDrawerAdapter drawerAdapter;
    public List<DrawerItem> drawerItems;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails early with a clear message if the host activity does not implement
            // the callbacks.
            callbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = SettingStore.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        mDrawerListView = root.findViewById(R.id.list_drawer);
      ImageView imgUpdates=root.findViewById(R.id.img_update_profile);




        updateInfo();

        return root;
    }



    @Override
    public void onDetach() {
        super.onDetach();
        // The activity reference is dropped when the fragment detaches.
        callbacks = null;
    }


    /**
     * Needs onCreateView to have run, since it uses mDrawerListView, and does nothing if the
     * fragment has no activity yet. fragmentId is the id of the drawer's container view, used
     * later to close it.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar, List<DrawerItem> adapterList) {
        FragmentActivity parent = getActivity();
        if (parent == null) return; mFragmentContainerView = parent.findViewById(fragmentId);
        mDrawerLayout = drawerLayout; this.drawerItems = adapterList;
        drawerAdapter = new CustomDrawerAdapter(NavigationDrawerFragment.this, parent, R.layout.custom_drawer_item, adapterList);
        // The first entry starts selected.
        drawerAdapter.setSelectedItem(0);
        mDrawerListView.setAdapter(drawerAdapter);
        mDrawerToggle = new ActionBarDrawerToggle(
                parent,
                mDrawerLayout,
                toolbar, //actionbar toolbar to set as the back button
                R.string.drawer_open,
                R.string.drawer_close
        ) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Closing reports item 0 as a click selection with the drawer closed.
                callbacks.onNavigationDrawerItemSelected(0, true,false);
                getActivity().supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                try {
                    getActivity().supportInvalidateOptionsMenu();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opening reports item 0 with the drawer marked open, so the activity can tell the
                // two events apart.
                callbacks.onNavigationDrawerItemSelected(0, true,true);
            }
        };

        // syncState runs after the layout pass, once the drawer's restored open or closed state is
        // known, so the toolbar icon matches it.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

    public void updateInfo() {
    }
    public void SelectItem(int position) {
        // The drawer closes first, then the position goes to the activity as a list choice, not a
        // toggle event.
        mDrawerLayout.closeDrawer(mFragmentContainerView);
        callbacks.onNavigationDrawerItemSelected(position, false,false);
    }


    public static interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int reqCode, boolean isClickSelection, boolean isDrawerOpen);
    }

    public NavigationDrawerCallbacks callbacks;
}

/*
 * Builds the shop's pager from this fragment's child fragment manager, so the four pages belong to
 * this fragment rather than to the activity. Position 1 maps to cart, 2 to orders and 3 to
 * profile, and every other position maps to the home page.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import wallpapers.hdwallpapers.backgrounds.databinding.FragmentMenuBinding;

/**
 * The shop's pages: covers, cart, orders and account. All four stay created and resumed, because a
 * login or logout on one of them changes the content of the others.
 */
public class MenuFragment extends Fragment {
    public FragmentMenuBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMenuBinding.inflate(inflater, container, false);
        // With four pages, a limit of 3 keeps every page alive from any position, e.g. from page 0
        // pages 1 to 3 are kept.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 1:
                        return new MainCartFragment();
                    case 2:
                        return new MainOrderFragment();
                    case 3:
                        return new ProfileFragment();
                    // The default branch serves position 0.
                    default:
                        return new MobileHomeFragment();
                }
            }

            @Override
            public int getCount() {
                // Must match the cases in getItem; a larger count would show extra home pages at
                // the added positions.
                return 4;
            }
        });
        return binding.getRoot();
    }
}

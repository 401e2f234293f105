/*
 * Hosts the cart tab: its view holds a single container, and every resume refills it with the cart
 * screen for a logged-in user or with the login screen otherwise. The container id is kept in a
 * static field so setCartFragment can swap in content from any caller.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.LoginFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentMainCartBinding;

public class MainCartFragment extends Fragment {

    /**
     * Set in onCreateView; setCartFragment replaces into this id, so it needs a view created
     * first.
     */
    public static int framCartID;
    public FragmentMainCartBinding binding;

    /**
     * Replaces whatever the container shows with the given fragment, in one committed transaction.
     */
    public static void setCartFragment(Fragment fragment, FragmentActivity fragmentActivity) {
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(framCartID, fragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainCartBinding.inflate(inflater, container, false);
        framCartID = binding.framMainCart.getId();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tab always gets a new cart or login instance when it
        // becomes visible again.
        if (Preferences.getIsLogin()) {
            setCartFragment(new CartFragment(), getActivity());
        } else {
            Fragment fragment = new LoginFragment();
            Bundle bundle = new Bundle();
            // lgnDn value this host hands to the login screen; MainOrderFragment passes "7".
            bundle.putString("lgnDn", "8");
            fragment.setArguments(bundle);
            setCartFragment(fragment, getActivity());
        }
    }
}

/*
 * Hosts the order tab: its view holds a single container, and every resume refills it with the
 * order list for a logged-in user or with the login screen otherwise. The container id is kept in
 * a static field so setOrderFragment can swap in content from any caller.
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
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentMainOrderBinding;

public class MainOrderFragment extends Fragment {

    /**
     * Set in onCreateView; setOrderFragment replaces into this id, so it needs a view created
     * first.
     */
    public static int framOrderID;
    public FragmentMainOrderBinding binding;

    /**
     * Replaces whatever the container shows with the given fragment, in one committed transaction.
     */
    public static void setOrderFragment(Fragment fragment, FragmentActivity fragmentActivity) {
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(framOrderID, fragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainOrderBinding.inflate(inflater, container, false);
        framOrderID = binding.framMainOrder.getId();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tab always gets a new order or login instance when it
        // becomes visible again.
        if (Preferences.getIsLogin()) {
            setOrderFragment(new OrderFragment(), getActivity());
        } else {
            Fragment fragment = new LoginFragment();
            Bundle bundle = new Bundle();
            // lgnDn value this host hands to the login screen; MainCartFragment passes "8".
            bundle.putString("lgnDn", "7");
            fragment.setArguments(bundle);
            setOrderFragment(fragment, getActivity());
        }
    }
}

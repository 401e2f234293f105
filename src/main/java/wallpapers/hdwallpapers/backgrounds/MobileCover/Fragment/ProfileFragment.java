/*
 * Hosts either MyAccountFragment or LoginFragment in its own container, chosen on every onResume
 * from the login flag, so the content follows login changes when the user comes back. The
 * container id is kept in a static field so the static setFragment can also be called from other
 * classes.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.LoginFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentProfileBinding;

public class ProfileFragment extends Fragment {

    public static int framID;
    public static FragmentProfileBinding binding;

    public ProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Replaces whatever fills the container with the given fragment through the given activity's
     * fragment manager; framID must already be set by onCreateView.
     */
    public static void setFragment(Fragment fragment, FragmentActivity frag) {
        FragmentManager fm = frag.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(framID, fragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        framID = binding.framProfile.getId();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (Preferences.getIsLogin()) {
            setFragment(new MyAccountFragment(),getActivity());
        }else {
            LoginFragment loginFragment = new LoginFragment();
            Bundle args = new Bundle();
            // LoginFragment receives the "lgnDn" argument with the value "6".
            args.putString("lgnDn", "6");
            loginFragment.setArguments(args);
            setFragment(loginFragment,getActivity());
        }
    }
}

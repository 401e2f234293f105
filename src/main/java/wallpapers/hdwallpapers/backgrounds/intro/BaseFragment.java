package wallpapers.hdwallpapers.backgrounds.intro;

import androidx.fragment.app.Fragment;

/**
 * Base of the intro pages.
 */
public class BaseFragment extends Fragment {
}

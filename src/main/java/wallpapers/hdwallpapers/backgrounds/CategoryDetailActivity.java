/*
 * Reads the category name and the video flag from the launching intent, shows the name as the
 * title, and passes both to a ParentHomeFragment with isFromCategory set and screenType
 * "Category". The fragment is created only on a fresh start; after recreation the fragment manager
 * restores it with its arguments.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.os.Bundle;

import wallpapers.hdwallpapers.backgrounds.fragment.ParentHomeFragment;

/**
 * The wallpapers of one category: the home grid filtered by the category name it is given.
 */
public class CategoryDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_detail);
        setTitle(getIntent().getStringExtra("category"));
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", getIntent().getStringExtra("category"));
            bundle.putBoolean("isFromCategory", true);
            bundle.putBoolean("isVideoWall", getIntent().getBooleanExtra("isVideoWall", false));
            bundle.putString("screenType", "Category");
            ParentHomeFragment fragment = new ParentHomeFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
        }
    }
}

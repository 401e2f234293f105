package wallpapers.hdwallpapers.backgrounds;

import android.os.Bundle;
import android.view.MenuItem;

import wallpapers.hdwallpapers.backgrounds.databinding.ActivityCategoryRingtoneBinding;
import wallpapers.hdwallpapers.backgrounds.fragment.RingToneFragment;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Category;

/**
 * The ringtones of one category: the ringtone list filtered by the Category extra "category".
 * Started without one (by the host), it shows every ringtone with the category strip on top.
 */
public class RingtonCategoryActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCategoryRingtoneBinding binding = ActivityCategoryRingtoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusMode(this);
        Category category = (Category) getIntent().getSerializableExtra("category");
        setSupportActionBar(binding.appBar.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(category == null ? getString(R.string.ringtones) : category.getName());
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            if (category != null)
                bundle.putSerializable("category", category);
            RingToneFragment fragment = new RingToneFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

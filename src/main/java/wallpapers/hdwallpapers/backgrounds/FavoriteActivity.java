/*
 * Sets a toolbar titled with the favourites string and an up arrow, and adds MyFavFragment into
 * frame_layout on a fresh start. The up arrow finishes the activity.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import wallpapers.hdwallpapers.backgrounds.fragment.MyFavFragment;

/**
 * Hosts the favourites grid (MyFavFragment) under a toolbar.
 */
public class FavoriteActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.nav_favourite);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_layout, new MyFavFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen rather than starting a parent activity, so the user
        // returns to whichever screen opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

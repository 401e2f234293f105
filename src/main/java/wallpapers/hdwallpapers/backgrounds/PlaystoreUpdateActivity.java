package wallpapers.hdwallpapers.backgrounds;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * Shown instead of the main screen when the settings carry a change link: the app has moved,
 * and the button opens the new one's store page ("link").
 */
public class PlaystoreUpdateActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playstore_update);

        final String link = getIntent().getStringExtra("link");
        findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(PlaystoreUpdateActivity.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

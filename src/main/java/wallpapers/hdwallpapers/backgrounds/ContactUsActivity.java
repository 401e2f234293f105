/*
 * Sets up a toolbar with an up arrow and fills the version line from Common.appVerstionName. It
 * also makes the address text start an ACTION_SENDTO intent whose subject carries the same version
 * name. The up arrow only finishes the activity.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import wallpapers.hdwallpapers.backgrounds.Utils.Common;

/**
 * About screen from the drawer: the app's name and version, and the address that takes
 * feedback. Tapping the address opens a mail app.
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.nav_about);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView txtVersion = findViewById(R.id.txtVersion);
        TextView txtEmail = findViewById(R.id.txtEmail);
        txtVersion.setText(getString(R.string.about_version, Common.appVerstionName(this)));
        txtEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with a mailto: URI is handled by mail apps, with the about_email
                // string as the recipient.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.about_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Version - " + Common.appVerstionName(ContactUsActivity.this));
                // resolveActivity returns null when no installed app handles the intent; calling
                // startActivity then would throw ActivityNotFoundException, so a toast is shown
                // instead.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(ContactUsActivity.this, "No app to send email. Please install at least one", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; every other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

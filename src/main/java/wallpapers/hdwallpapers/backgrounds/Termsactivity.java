package wallpapers.hdwallpapers.backgrounds;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;

/**
 * Shows one page of the content server in a WebView: the live-wallpaper help page when
 * "auto_wallpaper" is set, the privacy policy otherwise.
 */
public class Termsactivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        boolean autoWallpaper = getIntent().getBooleanExtra("auto_wallpaper", false);

        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(autoWallpaper ? R.string.terms_help_title : R.string.terms_privacy_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = findViewById(R.id.webView);
        // Links stay inside this screen instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Common.getDomain() + (autoWallpaper ? AppConstant.AUTO_WALLPAPER_SETTING_URL : AppConstant.PRIVACY_POLICY_URL));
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

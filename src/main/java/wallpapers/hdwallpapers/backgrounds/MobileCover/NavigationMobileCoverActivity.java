/*
 * Hosts the mobile-cover store's main screen: a drawer toolbar, a cart-count badge, a Login or
 * Feedback row chosen by the stored login flag, and a MenuFragment in the main frame. On creation
 * it publishes itself and its title view through static fields, so other code can push cart counts
 * through AddCountData and retitle the toolbar. onDestroy clears those fields only while they
 * still point at this instance. It also fetches a settings response and stores its key under
 * PREF_REZORPAY_ID, and it re-reads the badge count from Preferences on every resume.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MenuFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant.OnCartData;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RazorPayData;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityNavigationMobileCoverBinding;

public class NavigationMobileCoverActivity extends AppCompatActivity implements OnCartData {
    public ActivityNavigationMobileCoverBinding binding;
    /**
     * Static handle set to the live instance in onCreate and cleared in onDestroy; it is null when
     * no instance is alive, so callers must check it before calling AddCountData.
     */
    public static OnCartData NavonCartData;
    /**
     * Shared reference to this screen's toolbar title view, with the same lifetime rule as
     * NavonCartData.
     */
    public static AppCompatTextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNavigationMobileCoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        NavonCartData = this;

        // The toolbar's back icon is reused as the drawer opener; its image is swapped to the
        // drawer icon below.
        binding.llTool.imgToolBack.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        // Logged-in users see Feedback instead of Login, and the two rows are never both visible;
        // this is decided once at creation, not on resume.
        if (Preferences.getIsLogin()) {
            binding.llLogin.setVisibility(View.GONE);
            binding.llFeedback.setVisibility(View.VISIBLE);
        } else {
            binding.llLogin.setVisibility(View.VISIBLE);
            binding.llFeedback.setVisibility(View.GONE);
        }

        titleText = binding.llTool.txtToolTitle;
        binding.llTool.imgToolBack.setImageResource(R.drawable.mbl_drwr_icn);
        // getDimension returns pixels as a float, and the cast truncates any fraction.
        int padding = (int) getResources().getDimension(R.dimen._15sdp);
        binding.llTool.imgToolBack.setPadding(padding, padding, padding, padding);

        binding.llTool.rlCount.setVisibility(View.VISIBLE);
        // getTotalCount returns 0 while logged out, so the badge shows 0 whatever count is stored.
        binding.llTool.tvCartCount.setText(String.valueOf(Preferences.getTotalCount()));
        // Type 6 opens SignUpCoverActivity on the cart fragment; type 0, used just below, opens
        // the login fragment.
        binding.llTool.imgCart.setOnClickListener(v ->
                SignUpCoverActivity.openActivity(this, 6, 0, "", "", false));
        binding.llLogin.setOnClickListener(v ->
                SignUpCoverActivity.openActivity(this, 0, 0, "", "", false));
        binding.llFeedback.setOnClickListener(v -> {
            // ACTION_SENDTO with an empty mailto URI only matches email apps; when none is
            // installed, startActivity throws and the exception is logged.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("TAG", "--feedback--no email app-----");
            }
        });

        setFragment(new MenuFragment());

        getSetting();
    }

    private void getSetting() {
        APIClient.getClient().doSetting().enqueue(new Callback<RazorPayData>() {
            @Override
            public void onResponse(Call<RazorPayData> call, Response<RazorPayData> response) {
                RazorPayData razorPayData = response.body();
                // Only a non-null body whose status string contains "201" counts as success; a
                // null body or a failure leaves the stored key at its previous value.
                if (razorPayData != null && razorPayData.getStatusCode().contains("201")) {
                    // getPrefsHelper returns the last constructed Preferences, so one must exist
                    // before this response arrives.
                    Preferences.getPrefsHelper().setData(Preferences.PREF_REZORPAY_ID, razorPayData.getData().getRazorpayKey());
                }
            }

            @Override
            public void onFailure(Call<RazorPayData> call, Throwable t) {
                Log.e("TAG", "--getSetting--Error-----");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace drops whatever fragment is already in mainFrame, and with no back-stack entry
        // Back cannot return to it.
        fragmentTransaction.replace(R.id.mainFrame, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer and finishes the activity in the same step, so Back never only
        // closes an open drawer.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        finish();
    }

    @Override
    public void AddCountData(int setData) {
        binding.llTool.tvCartCount.setText(String.valueOf(setData));
    }

    @Override
    protected void onDestroy() {
        // Guards against clearing a handle that a newer instance has already replaced.
        if (NavonCartData == this) {
            NavonCartData = null;
        }
        if (titleText == binding.llTool.txtToolTitle) {
            titleText = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up any count or login change made on the cart or login screens while this one was
        // paused.
        binding.llTool.tvCartCount.setText(String.valueOf(Preferences.getTotalCount()));
    }
}

/*
 * One host activity for the account and shopping sub-screens, picking a single fragment by the
 * integer extra "getFrgm" and setting a matching toolbar title. openActivity is the shared entry
 * point: it packs that code with click, country-code and mobile-number extras, and callers pass
 * codes such as 0 for login and 6 for cart. The OTP and forget-password fragments get every intent
 * extra as arguments, while login gets only the mobile number under "lgnDn". The cart badge stays
 * hidden here but is still refreshed from Preferences on create and resume.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.CartFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.OrderFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.ForgetMobileFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.ForgetPswdFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.LoginFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.OtpFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.RegisterFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.ResetPswdFragment;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivitySignupCoverBinding;

public class SignUpCoverActivity extends AppCompatActivity {
    /**
     * Fragment code: 0 login, 1 register, 2 change password, 3 mobile verification, 4 OTP, 5
     * forget password, 6 cart, 7 order; any other value leaves the frame empty and the title
     * unset.
     */
    public int FrgmType;
    public ActivitySignupCoverBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySignupCoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Defaults to 0, so an intent without this extra opens login.
        FrgmType = getIntent().getIntExtra("getFrgm", 0);

        binding.llTool.imgToolBack.setOnClickListener(v -> onBackPressed());
        binding.llTool.rlCount.setVisibility(View.GONE);
        binding.llTool.tvCartCount.setText(String.valueOf(Preferences.getTotalCount()));
        binding.llTool.imgCart.setOnClickListener(v ->
                SignUpCoverActivity.openActivity(this, 6, 0, "", "", false));

        if (FrgmType == 0) {
            binding.llTool.txtToolTitle.setText("Login");
            Fragment fragment = new LoginFragment();
            Bundle bundle = new Bundle();
            // Null if the launching intent had no "MobileNo"; openActivity always sets it, often
            // to "".
            String mobileNo = getIntent().getStringExtra("MobileNo");
            bundle.putString("lgnDn", mobileNo);
            fragment.setArguments(bundle);
            setFragment(fragment);
        } else if (FrgmType == 1){
            binding.llTool.txtToolTitle.setText("Register");
            setFragment(new RegisterFragment());
        } else if (FrgmType == 2) {
            binding.llTool.txtToolTitle.setText("Change Password");
            setFragment(new ResetPswdFragment());

        } else if (FrgmType == 3) {
            binding.llTool.txtToolTitle.setText("Mobile Verification");
            setFragment(new ForgetMobileFragment());

        } else if (FrgmType == 4) {
            binding.llTool.txtToolTitle.setText("Verify OTP");
            Fragment fragment = new OtpFragment();
            // The whole extras bundle goes along, so the fragment sees getFrgm, mFrgClick,
            // CountryCode and MobileNo as openActivity set them.
            fragment.setArguments(getIntent().getExtras());
            setFragment(fragment);

        } else if (FrgmType == 5) {
            binding.llTool.txtToolTitle.setText("Forget Password");
            Fragment fragment = new ForgetPswdFragment();
            fragment.setArguments(getIntent().getExtras());
            setFragment(fragment);

        } else if (FrgmType == 6) {
            binding.llTool.txtToolTitle.setText("Cart");
            setFragment(new CartFragment());

        } else if (FrgmType == 7) {
            binding.llTool.txtToolTitle.setText("Order");
            setFragment(new OrderFragment());
        }
    }

    private void setFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace with no back-stack entry, so Back finishes the activity instead of popping
        // fragments.
        fragmentTransaction.replace(R.id.mainLgnFrame, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Each parameter maps to one extra; FrgmClick travels as "mFrgClick", which this class does
     * not read itself.
     */
    public static void openActivity(Activity activity, int getFrgm, int FrgmClick, String countryCode,
                                    String mobileNo, boolean isFinish) {
        Intent intent = new Intent(activity, SignUpCoverActivity.class);
        intent.putExtra("getFrgm", getFrgm);
        intent.putExtra("mFrgClick", FrgmClick);
        intent.putExtra("CountryCode", countryCode);
        intent.putExtra("MobileNo", mobileNo);
        activity.startActivity(intent);
        // With isFinish true the caller is closed right after launching, so Back from the new
        // screen does not return to it.
        if (isFinish) {
            activity.finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.llTool.tvCartCount.setText(String.valueOf(Preferences.getTotalCount()));
    }
}

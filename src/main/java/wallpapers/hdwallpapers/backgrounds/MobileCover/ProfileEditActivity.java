/*
 * Lets a logged-in user edit name and email, shows the stored mobile number read-only, and posts
 * the update with the stored token and customer id. onCreate copies stored profile values from
 * Preferences into fields and views. A response whose status contains "201" writes every profile
 * field the server returns back to Preferences and finishes the activity; any other outcome shows
 * a toast and keeps the screen open. A picked gallery image is previewed and wrapped in a request
 * body. The progress dialog opened before the request is hidden on every outcome.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.RegisterFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.AppUtils;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityProfileEditBinding;

public class ProfileEditActivity extends AppCompatActivity {
    public ActivityProfileEditBinding binding;
    public Dialog dialog;
    private static RequestBody requestFile;
    public String fullName, email, mobileNo, countryCode;
    public SettingStore settingStore;
    public File imageFile;

    public String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProfileEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        settingStore = SettingStore.getInstance(this);

        binding.llTool.imgToolBack.setOnClickListener(v -> onBackPressed());
        binding.llTool.txtToolTitle.setText("Profile Edit");
        binding.llTool.rlCount.setVisibility(View.GONE);
        binding.llTool.tvCartCount.setText(String.valueOf(Preferences.getTotalCount()));
        binding.llTool.imgCart.setOnClickListener(v ->
                SignUpCoverActivity.openActivity(this, 6, 0, "", "", false));

        fullName = Preferences.getPrefsHelper().getPref(Preferences.PREF_FULL_NAME, "");
        email = Preferences.getPrefsHelper().getPref(Preferences.PREF_EMAIL, "");
        mobileNo = Preferences.getPrefsHelper().getPref(Preferences.PREF_MOBILE_NO, "");
        countryCode = Preferences.getPrefsHelper().getPref(Preferences.PREF_COUNTRY_CODE, "");

        binding.edtUserName.setText(fullName);
        binding.edtUserEmail.setText(email);

        // For example, code 91 and number 98765 render as "+91 98765"; missing values fall back to
        // empty strings, leaving just "+ ".
        binding.tvUserMobile.setText("+" + countryCode + " " + mobileNo);

        // theme 2 uses the dark image
        if (2 == settingStore.getTheme()) {
            binding.imgUserSelect.setImageResource(R.drawable.mbl_select_image_dark);
        } else {
            binding.imgUserSelect.setImageResource(R.drawable.mbl_select_image);
        }
        binding.imgUserSelect.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Request code 1000 is the one onActivityResult checks for.
            startActivityForResult(intent, 1000);
        });

        binding.tvBtnUpdate.setOnClickListener(v -> {
            if (validate()) {
                dialog = AppUtils.ShowProcessDilog(ProfileEditActivity.this);
                userProfileEdit();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("reg", "---1->");
        // Only a successful pick with code 1000 is handled; cancelling leaves the current image
        // and request body as they were.
        if (resultCode == RESULT_OK) {
            Log.e("reg", "---2->");
            if (requestCode == 1000) {
                Log.e("reg", "---3->");
                // RegisterFragment.getPathFromURI turns the picked content URI into a file path
                // for Glide and OkHttp.
                imageFile = new File(RegisterFragment.getPathFromURI(this, data.getData()));
                Glide.with(this).load(imageFile).into(binding.imgUserSelect);
                // The file is wrapped with a wildcard image media type rather than its actual
                // format.
                requestFile = RequestBody.create(imageFile, MediaType.parse("image/*"));
            }
        }
    }

    public boolean validate() {
        // Names of 1 to 32 characters pass, counted on the raw text including spaces.
        if (binding.edtUserName.length() < 1 || binding.edtUserName.length() > 32) {
            binding.edtUserName.setError("Please enter user name");
            return false;
        }
        // The trimmed text is matched, while the request below sends the untrimmed text.
        if (binding.edtUserEmail.length() < 1 || !binding.edtUserEmail.getText().toString().trim().matches(emailPattern)) {
            binding.edtUserEmail.setError("Please enter valid email address");
            return false;
        }
        return true;
    }

    private void userProfileEdit() {
        // The unchecked cast unboxes to int, so the stored value must be a present Integer; a
        // missing key throws NullPointerException.
        int userId = Preferences.getPrefsHelper().getPref(Preferences.PREF_CUSTOMER_ID);
        // The mobile number comes from the stored value read in onCreate, since this screen cannot
        // edit it.
        APIClient.getClient().doProfileUpdate(Preferences.getPrefsHelper().getPref(Preferences.PREF_USER_TOKEN, ""),
                String.valueOf(userId), binding.edtUserName.getText().toString(),
                binding.edtUserEmail.getText().toString(), mobileNo).enqueue(new Callback<RegisterUser>() {
            @Override
            public void onResponse(Call<RegisterUser> call, Response<RegisterUser> response) {
                RegisterUser registerUser = response.body();
                // A null body, as on a non-2xx response, gets the same toast as a network failure,
                // and the dialog is hidden before returning.
                if (registerUser == null) {
                    Toast.makeText(ProfileEditActivity.this, "Failed to Update Profile! Try Again!", Toast.LENGTH_LONG).show();
                    AppUtils.HideLoading(dialog);
                    return;
                }
                // On success the server's copy of each profile field replaces the local one,
                // including the customer id.
                if (registerUser.getStatusCode().contains("201")) {
                    Preferences.getPrefsHelper().setData(Preferences.PREF_FULL_NAME, registerUser.getUser().getFullName());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_EMAIL, registerUser.getUser().getEmail());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_COUNTRY_CODE, registerUser.getUser().getCountryCode());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_MOBILE_NO, registerUser.getUser().getMobileNo());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_COUNTRY, registerUser.getUser().getCountry());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_STATE, registerUser.getUser().getState());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_CITY, registerUser.getUser().getCity());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_ADDRESS, registerUser.getUser().getAddress());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_CUSTOMER_ID, registerUser.getUser().getId());
                    // finish only schedules the close, so the HideLoading call below still runs
                    // and dismisses the dialog.
                    finish();
                } else {
                    Toast.makeText(ProfileEditActivity.this, registerUser.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Reached both after success and after a server-reported failure, so the dialog is
                // hidden in both cases.
                AppUtils.HideLoading(dialog);
            }

            @Override
            public void onFailure(Call<RegisterUser> call, Throwable t) {
                Log.e("TAG", "--userProfileEdit--Error-----");
                Toast.makeText(ProfileEditActivity.this, "Failed to Update Profile! Try Again!", Toast.LENGTH_LONG).show();
                AppUtils.HideLoading(dialog);
            }
        });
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

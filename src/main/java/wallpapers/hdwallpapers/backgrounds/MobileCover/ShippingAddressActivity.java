/*
 * Shows an address form filled in from saved preferences. Once the five editable fields are
 * non-blank it posts them with the stored customer id, country, mobile and email. On a status
 * containing "201" the server's address fields overwrite the saved ones and the screen closes, so
 * the next visit shows the server's version. Otherwise the server's message appears and the form
 * stays. Submit opens the progress dialog in dialog, and every callback branch hides it.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;
import wallpapers.hdwallpapers.backgrounds.Utils.AppUtils;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityDeliveryTruckBinding;

/**
 * The delivery address of the logged-in user, filled from the stored profile and saved on the
 * server; a logged-out user is sent to the login instead.
 */
public class ShippingAddressActivity extends AppCompatActivity {
    public ActivityDeliveryTruckBinding binding;
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeliveryTruckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only the login screen is opened for a logged-out user; nothing below is set up.
        if (!Preferences.getIsLogin()) {
            SignUpCoverActivity.openActivity(this, 0, 0, "", "", true);
            return;
        }

        binding.llTool.imgToolBack.setOnClickListener(v -> finish());
        binding.llTool.txtToolTitle.setText("Delivery Address");
        binding.llTool.rlCount.setVisibility(View.GONE);

        // Each field falls back to an empty string when its key was never saved.
        binding.edtUserName.setText(Preferences.getPrefsHelper().getPref(Preferences.PREF_FULL_NAME, ""));
        binding.edtUserEmail.setText(Preferences.getPrefsHelper().getPref(Preferences.PREF_EMAIL, ""));
        binding.edtAddrs.setText(Preferences.getPrefsHelper().getPref(Preferences.PREF_ADDRESS, ""));
        binding.edtUserCity.setText(Preferences.getPrefsHelper().getPref(Preferences.PREF_CITY, ""));
        binding.edtUserState.setText(Preferences.getPrefsHelper().getPref(Preferences.PREF_STATE, ""));
        binding.edtUserPincode.setText(Preferences.getPrefsHelper().getPref(Preferences.PREF_PIN_CODE, ""));
        binding.tvUsrCountry.setText(Preferences.getPrefsHelper().getPref(Preferences.PREF_COUNTRY, ""));
        // E.g. code 91 and number 12345 show as "+91 12345"; with neither saved the text is "+ ".
        binding.tvUserMobile.setText("+" + Preferences.getPrefsHelper().getPref(Preferences.PREF_COUNTRY_CODE, "")
                + " " + Preferences.getPrefsHelper().getPref(Preferences.PREF_MOBILE_NO, ""));

        binding.tvBtnSubmit.setOnClickListener(v -> {
            if (validate()) {
                // The dialog opens only after validation passes and is kept in dialog for the
                // callbacks to hide.
                dialog = AppUtils.ShowProcessDilog(this);
                saveAddress();
            }
        });
    }

    /**
     * Checks name, address, city, state and pin code, leaving email, country and mobile unchecked.
     * Every field is checked, so all blanks show an error at once.
     */
    public boolean validate() {
        boolean isValid = true;
        for (AppCompatEditText field : new AppCompatEditText[]{binding.edtUserName, binding.edtAddrs,
                binding.edtUserCity, binding.edtUserState, binding.edtUserPincode}) {
            // Trimmed, so a field holding only spaces counts as blank.
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                field.setError("Please fill this in");
                isValid = false;
            }
        }
        return isValid;
    }

    private void saveAddress() {
        int customerId = Preferences.getPrefsHelper().getPref(Preferences.PREF_CUSTOMER_ID, 0);
        // Arguments go as address, country, state, city, pin code, name, mobile and email. The
        // mobile is taken from preferences, not from the shown text, so it carries no country
        // code.
        APIClient.getClient().doGetDeliveryAdd(String.valueOf(customerId),
                binding.edtAddrs.getText().toString(), binding.tvUsrCountry.getText().toString(),
                binding.edtUserState.getText().toString(), binding.edtUserCity.getText().toString(),
                binding.edtUserPincode.getText().toString(), binding.edtUserName.getText().toString(),
                Preferences.getPrefsHelper().getPref(Preferences.PREF_MOBILE_NO, ""),
                binding.edtUserEmail.getText().toString()).enqueue(new Callback<RegisterUser>() {
            @Override
            public void onResponse(Call<RegisterUser> call, Response<RegisterUser> response) {
                RegisterUser registerUser = response.body();
                // Retrofit leaves the body null for an error HTTP status, which is handled like a
                // failed save.
                if (registerUser == null) {
                    Toast.makeText(ShippingAddressActivity.this, "Failed to Save Address! Try Again!", Toast.LENGTH_LONG).show();
                    AppUtils.HideLoading(dialog);
                    return;
                }
                Toast.makeText(ShippingAddressActivity.this, registerUser.getMessage(), Toast.LENGTH_LONG).show();
                // Only the address parts are stored locally; a changed name or email is sent but
                // the saved copies stay as they were.
                if (registerUser.getStatusCode().contains("201")) {
                    Preferences.getPrefsHelper().setData(Preferences.PREF_ADDRESS, registerUser.getUser().getAddress());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_CITY, registerUser.getUser().getCity());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_STATE, registerUser.getUser().getState());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_PIN_CODE, registerUser.getUser().getPincode());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_COUNTRY, registerUser.getUser().getCountry());
                    // Finishing only after a 201 keeps the form open for another try after a
                    // refusal.
                    finish();
                }
                AppUtils.HideLoading(dialog);
            }

            @Override
            public void onFailure(Call<RegisterUser> call, Throwable t) {
                // Network errors and replies that cannot be parsed arrive here.
                Log.e("TAG", "--saveAddress--Error-----");
                Toast.makeText(ShippingAddressActivity.this, "Failed to Save Address! Try Again!", Toast.LENGTH_LONG).show();
                AppUtils.HideLoading(dialog);
            }
        });
    }
}

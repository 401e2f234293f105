/*
 * Checks an old and a new password, then sends both with the stored customer id to the
 * change-password call while a progress dialog shows. Every callback branch hides that dialog. The
 * server's message appears whenever a body arrives, and the host activity finishes only when the
 * status contains "201".
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;
import wallpapers.hdwallpapers.backgrounds.Utils.AppUtils;
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentResetPswdBinding;

/**
 * Changes the logged-in user's password: the old one, then a new one of at least 8 characters.
 */
public class ResetPswdFragment extends Fragment {
    public FragmentResetPswdBinding binding;
    public Dialog processDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentResetPswdBinding.inflate(inflater, container, false);
        binding.tvBtnChngePswd.setOnClickListener(view -> {
            // The dialog is opened only after validation passes and is kept in processDialog so
            // the callbacks can hide it.
            if (validate()) {
                processDialog = AppUtils.ShowProcessDilog(getActivity());
                userChangePassword();
            }
        });
        return binding.getRoot();
    }

    /**
     * Both checks always run, so both fields can show an error at once.
     */
    public boolean validate() {
        boolean isValid = true;
        // Any non-empty old password passes here; whether it is correct is decided by the server.
        if (binding.edtOldPswd.length() < 1) {
            binding.edtOldPswd.setError("Please enter your current password");
            isValid = false;
        }
        // Counts raw characters, e.g. seven letters and a space make 8 and pass.
        if (binding.edtNewPswd.length() < 8) {
            binding.edtNewPswd.setError("Password must be at least 8 characters");
            isValid = false;
        }
        return isValid;
    }

    private void userChangePassword() {
        // Falls back to 0 when no customer id is stored; the id is sent as a string.
        int customerId = Preferences.getPrefsHelper().getPref(Preferences.PREF_CUSTOMER_ID, 0);
        APIClient.getClient().doChangePswd(String.valueOf(customerId),
                binding.edtOldPswd.getText().toString(), binding.edtNewPswd.getText().toString())
                .enqueue(new Callback<RegisterUser>() {
                    @Override
                    public void onResponse(Call<RegisterUser> call, Response<RegisterUser> response) {
                        RegisterUser registerUser = response.body();
                        // Retrofit leaves the body null for an error HTTP status, which is handled
                        // like a network failure.
                        if (registerUser == null) {
                            Toast.makeText(getActivity(), "Failed to Change Password! Try Again!", Toast.LENGTH_LONG).show();
                            AppUtils.HideLoading(processDialog);
                            return;
                        }
                        Toast.makeText(getActivity(), registerUser.getMessage(), Toast.LENGTH_LONG).show();
                        // contains, so any status string with 201 in it counts as a changed
                        // password.
                        if (registerUser.getStatusCode().contains("201")) {
                            getActivity().finish();
                        }
                        AppUtils.HideLoading(processDialog);
                    }

                    @Override
                    public void onFailure(Call<RegisterUser> call, Throwable t) {
                        // Network errors and replies that cannot be parsed arrive here.
                        Log.e("TAG", "--userChangePassword--Error-----");
                        Toast.makeText(getActivity(), "Failed to Change Password! Try Again!", Toast.LENGTH_LONG).show();
                        AppUtils.HideLoading(processDialog);
                    }
                });
    }
}

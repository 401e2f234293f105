/*
 * Sets a new password for an account identified by a mobile number passed in the fragment
 * arguments. The change button runs validate(), then shows a progress dialog and sends the number
 * and the new password through the API client. The asynchronous callback shows a toast and hides
 * the progress dialog, and on success it finishes the host activity.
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

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;
import wallpapers.hdwallpapers.backgrounds.Utils.AppUtils;
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentForgetPswdBinding;

public class ForgetPswdFragment extends Fragment {
    public FragmentForgetPswdBinding binding;
    /**
     * Read from the "MobileNo" argument and empty if that argument is absent.
     */
    private String mobileNO;
    /**
     * Created just before the request; each callback path passes it to HideLoading.
     */
    public Dialog processDialog;

    private void userForgatePassword() {
        // Only the first password field is sent; the confirm field is checked only locally, in
        // validate().
        APIClient.getClient().doForgetPswd(mobileNO, binding.edtUserPswd.getText().toString())
                .enqueue(new Callback<RegisterUser>() {
                    @Override
                    public void onResponse(Call<RegisterUser> call, Response<RegisterUser> response) {
                        RegisterUser registerUser = response.body();

                        if (registerUser == null) {
                            Toast.makeText(ForgetPswdFragment.this.getActivity(), "Failed to Change Password! Try Again!", Toast.LENGTH_LONG).show();

                            AppUtils.HideLoading(processDialog);
                            return;
                        }

                        // Success is decided by a substring test on the status code containing
                        // "201"; any other code shows the server's message and keeps the screen
                        // open.
                        if (registerUser.getStatusCode().contains("201")) {
                            Toast.makeText(ForgetPswdFragment.this.getActivity(), "Password change successfully...", Toast.LENGTH_LONG).show();

                            getActivity().finish();
                        } else {
                            Toast.makeText(ForgetPswdFragment.this.getActivity(), registerUser.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        AppUtils.HideLoading(processDialog);
                    }

                    @Override
                    public void onFailure(Call<RegisterUser> call, Throwable th) {
                        Log.e("TAG", "--userForgatePassword--Error-----");

                        Toast.makeText(ForgetPswdFragment.this.getActivity(), "Failed to Change Password! Try Again!", Toast.LENGTH_LONG).show();

                        AppUtils.HideLoading(processDialog);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentForgetPswdBinding.inflate(layoutInflater, viewGroup, false);

        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle.
        mobileNO = getArguments().getString("MobileNo", "");

        binding.tvBtnChngePswd.setOnClickListener(view -> {
            if (validate()) {
                processDialog = AppUtils.ShowProcessDilog(getActivity());

                userForgatePassword();
            }
        });

        return binding.getRoot();
    }

    /**
     * Every check runs with no early return, so several fields can be flagged at once, and a later
     * setError on the same field replaces an earlier one. An empty password with an empty confirm
     * field trips both the empty check and the 8-character check. Because the two empty strings
     * match, the user sees "Password must be at least 8 characters".
     */
    public boolean validate() {
        boolean isLoginFlag = true;

        if (binding.edtUserPswd.length() < 1) {
            binding.edtUserPswd.setError("Please enter valid password");
            isLoginFlag = false;
        }

        if (binding.edtUserPswd.length() < 8) {
            binding.edtUserPswd.setError("Password must be at least 8 characters");
            isLoginFlag = false;
        }

        if (binding.edtUserConfirmPswd.length() < 1) {
            binding.edtUserConfirmPswd.setError("Please enter valid password");
            isLoginFlag = false;
        }

        // The mismatch error is placed on the password field, not on the confirm field, and it
        // replaces any length error set there above.
        if (!binding.edtUserConfirmPswd.getText().toString().equals(binding.edtUserPswd.getText().toString())) {
            binding.edtUserPswd.setError("Passwords don't match!");
            isLoginFlag = false;
        }

        return isLoginFlag;

    }

}

/*
 * Logs a user in with email and password and stores the returned session. The login button runs
 * validate(), shows a progress dialog and sends the credentials. On a "201" status, the callback
 * writes the token and user profile into Preferences. It then either swaps the account, order and
 * cart screens to new fragments or finishes the activity, depending on the "lgnDn" argument read
 * in onCreateView. Forgot-password and register taps go to listener objects that receive this
 * fragment.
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

import app.common.ui.login.listeners.ForgotPasswordClickListener;
import app.common.ui.login.listeners.RegisterClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.CartFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MainCartFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MainOrderFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MyAccountFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.OrderFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.ProfileFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;
import wallpapers.hdwallpapers.backgrounds.Utils.AppUtils;
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentLoginBinding;

public class LoginFragment extends Fragment {
    public FragmentLoginBinding binding;
    public Dialog processDialog;

    public String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    /**
     * Login source from the arguments, "1" by default; read through getLoginSource and tested by
     * substring in the success branch.
     */
    private String lgnDn;

    private void userLogin() {
        APIClient.getClient()
                .doLogin(binding.edtEmail.getText().toString(), binding.edtPswd.getText().toString())
                .enqueue(new Callback<RegisterUser>() {

                    @Override
                    public void onResponse(Call<RegisterUser> call, Response<RegisterUser> response) {
                        // Retrofit returns a null body for a non-2xx HTTP response, and that path
                        // is reported as a failed login.
                        RegisterUser registerUser = response.body();

                        if (registerUser == null) {
                            Toast.makeText(LoginFragment.this.getActivity(), "Failed to Login! Try Again!", Toast.LENGTH_LONG).show();
                            AppUtils.HideLoading(processDialog);
                            return;
                        }

                        // Anything other than a status containing "201" shows the server's message
                        // and stores nothing.
                        if (registerUser.getStatusCode().contains("201")) {

                            // The login flag is written first, then the token and each user field.
                            // These reads assume getUser() returns a user whenever the status
                            // contains "201".
                            Preferences.getPrefsHelper().setData("PREF_ISLOGIN", Boolean.TRUE);

                            Preferences.getPrefsHelper().setData("PREF_USER_TOKEN", registerUser.getToken());
                            Preferences.getPrefsHelper().setData("PREF_FULL_NAME", registerUser.getUser().getFullName());
                            Preferences.getPrefsHelper().setData("PREF_EMAIL", registerUser.getUser().getEmail());
                            Preferences.getPrefsHelper().setData("PREF_COUNTRY_CODE", registerUser.getUser().getCountryCode());
                            Preferences.getPrefsHelper().setData("PREF_MOBILE_NO", registerUser.getUser().getMobileNo());
                            Preferences.getPrefsHelper().setData("PREF_COUNTRY", registerUser.getUser().getCountry());
                            Preferences.getPrefsHelper().setData("PREF_STATE", registerUser.getUser().getState());
                            Preferences.getPrefsHelper().setData("PREF_CITY", registerUser.getUser().getCity());
                            Preferences.getPrefsHelper().setData("PREF_PIN_CODE", registerUser.getUser().getPincode());
                            Preferences.getPrefsHelper().setData("PREF_ADDRESS", registerUser.getUser().getAddress());
                            Preferences.getPrefsHelper().setData("PREF_CUSTOMER_ID", registerUser.getUser().getId());
                            Preferences.getPrefsHelper().setData("PREF_CART_COUNT", registerUser.getCartCount());

                            // A source containing "6", "7" or "8" keeps the activity open and
                            // replaces its profile, order and cart screens in place. Any other
                            // value, including the default "1", closes the activity. Because the
                            // test is by substring, a value such as "16" also takes the first
                            // branch.
                            if (getLoginSource(LoginFragment.this).contains("6")
                                    || getLoginSource(LoginFragment.this).contains("7")
                                    || getLoginSource(LoginFragment.this).contains("8")) {

                                ProfileFragment.setFragment(new MyAccountFragment(), LoginFragment.this.getActivity());

                                MainOrderFragment.setOrderFragment(new OrderFragment(), LoginFragment.this.getActivity());

                                MainCartFragment.setCartFragment(new CartFragment(), LoginFragment.this.getActivity());

                            } else {
                                getActivity().finish();
                            }

                        } else {
                            Toast.makeText(LoginFragment.this.getActivity(), registerUser.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        // Reached after both the success branch and the server-error branch; the
                        // null-body path hides the dialog itself before returning.
                        AppUtils.HideLoading(processDialog);
                    }

                    @Override
                    public void onFailure(Call<RegisterUser> call, Throwable th) {
                        Log.e("TAG", "--userLogin--Error-----");

                        Toast.makeText(LoginFragment.this.getActivity(), "Failed to Login! Try Again!", Toast.LENGTH_LONG).show();

                        AppUtils.HideLoading(processDialog);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentLoginBinding.inflate(layoutInflater, viewGroup, false);

        // getArguments() must be non-null; a missing "lgnDn" falls back to "1".
        lgnDn = getArguments().getString("lgnDn", "1");

        binding.tvForgrtPswd.setOnClickListener(new ForgotPasswordClickListener(this));

        binding.tvBtnReg.setOnClickListener(new RegisterClickListener(this));

        binding.tvBtnLgn.setOnClickListener(view -> {
            if (validate()) {
                processDialog = AppUtils.ShowProcessDilog(getActivity());

                userLogin();
            }
        });

        return binding.getRoot();
    }


    public boolean validate() {
        boolean isLoginFlag = true;

        if (binding.edtEmail.length() < 1 || !binding.edtEmail.getText().toString().trim().matches(emailPattern)) {
            binding.edtEmail.setError("Please enter valid email address");
            isLoginFlag = false;
        }

        if (binding.edtPswd.length() < 8) {
            binding.edtPswd.setError("Please enter valid password");
            isLoginFlag = false;
        }

        return isLoginFlag;
    }

    /**
     * Static accessor for the private lgnDn field; the response callback calls it.
     */
    public static String getLoginSource(LoginFragment loginFragment) {
        return loginFragment.lgnDn;
    }
}

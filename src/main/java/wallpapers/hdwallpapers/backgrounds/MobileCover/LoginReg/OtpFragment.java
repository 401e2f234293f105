/*
 * Verifies a phone number by SMS code and then either registers the user or opens a further
 * screen. onCreateView reads the number, dial code and a mode flag from the arguments, then starts
 * Firebase phone verification and a 30-second resend countdown. When Firebase reports the code as
 * sent, its verification id is kept in a static field. verifyTypedCode later combines that id with
 * the typed code into a credential and signs in with it. After a successful sign-in, mode 1 calls
 * the sign-up API and stores the returned session, while mode 3 opens SignUpCoverActivity.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import app.common.ui.login.listeners.VerifyOtpClickListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;
import wallpapers.hdwallpapers.backgrounds.Utils.AppUtils;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentOtpBinding;

public class OtpFragment extends Fragment {
    public static final int initialValue = 0;
    /**
     * Static, so it is shared by every instance and outlives the fragment. It is null until the
     * first onCodeSent, and after a resend it holds the newest id. Verifying before a code is sent
     * uses whatever value it holds at that moment.
     */
    private static String verificationID;

    private String CountryCode;
    /**
     * Incremented once per countdown tick and never reset here, so it grows by roughly 30 for each
     * full countdown.
     */
    public int counter = initialValue;
    /**
     * Mode flag from "mFrgClick": 1 registers after sign-in and 3 opens the next activity. Any
     * other value does nothing after a successful sign-in.
     */
    private int getFrgm;
    public FragmentOtpBinding binding;
    private String mobileNO;
    private FirebaseAuth mAuth;

    /**
     * Receives the outcome of the verification started in SendOtp.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String codeS, PhoneAuthProvider.ForceResendingToken forceToken) {
            super.onCodeSent(codeS, forceToken);

            setVerificationId(codeS);

            Log.e("NavigationMobileCover", "---1---verificationID-");
        }

        // Automatic verification only logs and does not sign in, so the flow always waits for the
        // user to submit the code.
        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            String code = phoneAuthCredential.getSmsCode();

            Log.e("NavigationMobileCover", "---2--1--");

            if (code != null) {
                Log.e("NavigationMobileCover", "---2--2--");
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException firebaseException) {
            // Shows Firebase's message as a toast; the countdown keeps running, and the resend
            // link appears when it ends.
            Log.e("NavigationMobileCover", "---3----" + firebaseException.getMessage());

            Toast.makeText(OtpFragment.this.getActivity(), firebaseException.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Joins dial code and number with no separator, so "+1" and "5551234567" give "+15551234567".
     * An empty country-code argument leaves just the raw number. Firebase is given 60 seconds for
     * the verification, twice the local countdown.
     */
    private void SendOtp() {
        mAuth = FirebaseAuth.getInstance();

        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(CountryCode + mobileNO)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(getActivity())                 // Activity (for callback binding)
                        .setCallbacks(mCallBack)          // OnVerificationStateChangedCallbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Runs the Firebase sign-in with the listener bound to the activity. Only on success does the
     * flow continue, along the branch chosen by getFrgm; a failed sign-in shows "Invalid OTP".
     */
    private void signInTheUserByCredentials(PhoneAuthCredential phoneAuthCredential) {
        FirebaseAuth.getInstance().signInWithCredential(phoneAuthCredential)
                .addOnCompleteListener(getActivity(), task -> {

                    if (task.isSuccessful()) {
                        if (getFrgm == 1) {
                            userSignUp();
                        } else if (getFrgm == 3) {
                            AppUtils.HideLoading(null);

                            // Passes the verified mobile number on to the next activity.
                            SignUpCoverActivity.openActivity(getActivity(), 5, 4, "", mobileNO, true);
                        }
                    } else {
                        Toast.makeText(getActivity(), "Invalid OTP", Toast.LENGTH_LONG).show();

                        AppUtils.HideLoading(null);
                    }
                });
    }

    /**
     * Returns its argument unchanged; onCodeSent calls it to store the id.
     */
    public static String setVerificationId(String id) {
        verificationID = id;
        return id;
    }

    /**
     * Counts down 30 seconds, ticking every second. It hides the resend link while running and
     * shows the link again on finish.
     */
    private void startTimer() {
        new CountDownTimer(30000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                NumberFormat decimalFormat = new DecimalFormat("00");
                // With 29500 ms left, minutes = 29500/60000 % 60 = 0 and seconds = 29500/1000 % 60
                // = 29, shown as "00:29". For a 30-second timer the minutes part stays 0.
                long minutes = millisUntilFinished / 60000 % 60;
                long seconds = millisUntilFinished / 1000 % 60;
                binding.tvTimer.setText(decimalFormat.format(minutes) + ":" + decimalFormat.format(seconds));
                binding.tvResendOtp.setVisibility(View.GONE);
                binding.tvTimer.setVisibility(View.VISIBLE);
                counter++;
            }

            @Override
            public void onFinish() {
                binding.tvTimer.setText("FINISH!!");
                binding.tvResendOtp.setVisibility(View.VISIBLE);
                binding.tvTimer.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Registers the phone-verified user. It sends the dial code without "+" ("+44" becomes "44"),
     * the number, the device's ANDROID_ID and a "manufacturer - model" string. It also sends the
     * stored FCM token, the fixed string "4.54" and the saved location fields. The location fields
     * default to ""; the token is read without a default.
     */
    private void userSignUp() {
        final String androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        String FcmToken = (String) Preferences.getPrefsHelper().getPref("PREF_FCM_TOKEN");
        final String currentCountry = Preferences.getPrefsHelper().getPref("PREF_CURRENT_COUNTRY", "");
        final String currentState = Preferences.getPrefsHelper().getPref("PREF_CURRENT_STATE", "");
        final String currentCity = Preferences.getPrefsHelper().getPref("PREF_CURRENT_CITY", "");
        final String currentPincode = Preferences.getPrefsHelper().getPref("PREF_CURRENT_PIN_CODE", "");
        final String currentAddress = Preferences.getPrefsHelper().getPref("PREF_CURRENT_ADDRESS", "");

        APIClient.getClient().doSignUp(
                CountryCode.replace("+", ""),
                mobileNO,
                androidId,
                Build.MANUFACTURER + " - " + Build.MODEL,
                FcmToken,
                "4.54",
                currentCountry,
                currentState,
                currentCity,
                currentAddress,
                currentPincode)
                .enqueue(new Callback<RegisterUser>() {

                    @Override
                    public void onResponse(Call<RegisterUser> call, Response<RegisterUser> response) {
                        RegisterUser registerUser = response.body();

                        if (registerUser == null) {
                            Toast.makeText(OtpFragment.this.getActivity(), "Failed to Register! Try Again!", Toast.LENGTH_LONG).show();

                            AppUtils.HideLoading(null);
                            return;
                        }

                        // On a "201" status the same session fields as in the email login are
                        // stored and the activity closes; otherwise the server's message is shown.
                        if (registerUser.getStatusCode().contains("201")) {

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
                            getActivity().finish();

                        } else {
                            Toast.makeText(OtpFragment.this.getActivity(), registerUser.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        AppUtils.HideLoading(null);
                    }

                    @Override
                    public void onFailure(Call<RegisterUser> call, Throwable th) {
                        Log.e("TAG", "--userSignUp--Error-----");

                        Toast.makeText(OtpFragment.this.getActivity(), "Failed to Register! Try Again!", Toast.LENGTH_LONG).show();

                        AppUtils.HideLoading(null);
                    }
                });
    }

    /**
     * The verification id comes from the latest onCodeSent, not from this call, so a resend that
     * has not yet answered leaves the older id in use.
     */
    private void verifyCode(String otp) {
        signInTheUserByCredentials(PhoneAuthProvider.getCredential(verificationID, otp));
    }

    /**
     * Verifies the code typed into the fragment's OTP field.
     */
    public static void verifyTypedCode(OtpFragment otpFragment) {
        // Requires the fragment's view to exist, because getView() is null before onCreateView
        // returns; spaces around the typed code are trimmed.
        EditText otp = otpFragment.getView().findViewById(R.id.edtOtp);
        otpFragment.verifyCode(otp.getText().toString().trim());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentOtpBinding.inflate(layoutInflater, viewGroup, false);

        // getArguments() must be non-null; missing values give an empty number, mode 1 and an
        // empty dial code.
        mobileNO = getArguments().getString("MobileNo", "");
        getFrgm = getArguments().getInt("mFrgClick", 1);
        CountryCode = getArguments().getString("CountryCode", "");

        // The code is requested as soon as the view is created, so each recreation of the view
        // sends a new SMS and later replaces the stored verification id.
        SendOtp();
        startTimer();

        // Click Listener
        binding.tvBtnVerify.setOnClickListener(VerifyOtpClickListener.INSTANCE);

        // Resend restarts the countdown and requests a fresh code; the new code's id replaces
        // verificationID when onCodeSent fires.
        binding.tvResendOtp.setOnClickListener(view -> {
            startTimer();
            SendOtp();
        });

        return binding.getRoot();
    }
}

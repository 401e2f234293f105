/*
 * Collects a registration form, checks it locally and posts it as a multipart request with an
 * optional photo file. The photo comes from a gallery pick turned into a file path and held in
 * imageFile until Register is tapped. The tap opens a progress dialog, kept in processDialog,
 * which every callback branch hides. On a status containing "201" the token, profile fields and
 * cart count go into preferences and the host activity finishes. Any other status shows the
 * server's message and keeps the form.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;
import wallpapers.hdwallpapers.backgrounds.Utils.AppUtils;
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentRegisterBinding;

/**
 * Registration with e-mail and password and an optional photo; a registered user is logged in.
 */
public class RegisterFragment extends Fragment {
    public FragmentRegisterBinding binding;
    public Dialog processDialog;
    public File imageFile;

    public String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    /**
     * The asset's text, or "" when it cannot be read.
     */
    public static String getJsonFromAssets(Context context, String fileName) {
        // The stream is closed whether the read succeeds or throws.
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The file path behind a picked image: the media store's DATA column, or the Uri's own path
     * when the store does not know it.
     */
    public static String getPathFromURI(Activity activity, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // The cursor is closed by try-with-resources; a null cursor or an empty result falls
        // through to the Uri path.
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider's result
                // has no DATA column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        // The Uri's path part is returned as is when the media store gives no row.
        return uri.getPath();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater, container, false);

        // Starts from Constant.getCountryCode; the dialog's callback later replaces it with the
        // chosen dial code.
        binding.tvCountryCode.setText(Constant.getCountryCode(getActivity()));
        binding.llCountryCode.setOnClickListener(view -> Constant.DialogCountryCodeGet(getActivity(),
                dialCode -> binding.tvCountryCode.setText(dialCode)));
        binding.imgUserSelect.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Request code 1000 is the one onActivityResult accepts.
            startActivityForResult(intent, 1000);
        });
        binding.tvRegLgn.setOnClickListener(view ->
                SignUpCoverActivity.openActivity(getActivity(), 0, 0, "", "", true));
        binding.tvBtnRegister.setOnClickListener(view -> {
            // The dialog opens only after validation passes, so a rejected form never leaves one
            // showing.
            if (validate()) {
                processDialog = AppUtils.ShowProcessDilog(getActivity());
                userRegister();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            // The picked Uri becomes a File here, so the later upload reads straight from that
            // path.
            imageFile = new File(getPathFromURI(getActivity(), data.getData()));
            Glide.with(this).load(imageFile).into(binding.imgUserSelect);
        }
    }

    /**
     * Runs every check instead of stopping at the first, so all bad fields show an error at once.
     * It returns true only when none failed.
     */
    public boolean validate() {
        boolean isValid = true;
        // The 1 to 32 bounds apply to the untrimmed text, while the name is sent trimmed.
        if (binding.edtUserName.length() < 1 || binding.edtUserName.length() > 32) {
            binding.edtUserName.setError("Please enter user name");
            isValid = false;
        }
        if (!binding.edtUserEmail.getText().toString().trim().matches(emailPattern)) {
            binding.edtUserEmail.setError("Please enter valid email address");
            isValid = false;
        }
        // The mobile check, and any error text on that field, are left to Constant.validate.
        if (!Constant.validate(binding.edtUserMobile)) {
            isValid = false;
        }
        // Counts raw characters, spaces included.
        if (binding.edtUserPswd.length() < 8) {
            binding.edtUserPswd.setError("Password must be at least 8 characters");
            isValid = false;
        }
        // Compares untrimmed text, so a trailing space on one side alone makes them differ.
        if (!binding.edtUserConfirmPswd.getText().toString().equals(binding.edtUserPswd.getText().toString())) {
            binding.edtUserConfirmPswd.setError("Passwords don't match!");
            isValid = false;
        }
        return isValid;
    }

    /**
     * Each form value travels as its own text/plain multipart part.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /**
     * Sends name, email, dial code, mobile, password and confirmation in that order, followed by
     * the photo part named image. The dial code loses its plus sign, e.g. +91 is sent as 91.
     */
    private void userRegister() {
        // The photo is optional: Retrofit leaves out a null part.
        MultipartBody.Part photo = imageFile == null ? null : MultipartBody.Part.createFormData("image",
                imageFile.getName(), RequestBody.create(imageFile, MediaType.parse("image/*")));
        APIClient.getClient().doRegister(
                text(binding.edtUserName.getText().toString().trim()),
                text(binding.edtUserEmail.getText().toString().trim()),
                text(binding.tvCountryCode.getText().toString().replace("+", "")),
                text(binding.edtUserMobile.getText().toString()),
                text(binding.edtUserPswd.getText().toString()),
                text(binding.edtUserConfirmPswd.getText().toString()),
                photo).enqueue(new Callback<RegisterUser>() {
            @Override
            public void onResponse(Call<RegisterUser> call, Response<RegisterUser> response) {
                RegisterUser registerUser = response.body();
                // Retrofit leaves the body null for an error HTTP status, which is handled like a
                // failed request.
                if (registerUser == null) {
                    Toast.makeText(getActivity(), "Failed to Register! Try Again!", Toast.LENGTH_LONG).show();
                    AppUtils.HideLoading(processDialog);
                    return;
                }
                // contains, so any status string with 201 in it counts as a registered user.
                if (registerUser.getStatusCode().contains("201")) {
                    // Other screens read these values through Preferences constants such as
                    // PREF_CUSTOMER_ID, so those constants must equal these literal keys.
                    Preferences.getPrefsHelper().setData("PREF_ISLOGIN", Boolean.TRUE);
                    Preferences.getPrefsHelper().setData("PREF_USER_TOKEN", registerUser.getToken());
                    Preferences.getPrefsHelper().setData("PREF_FULL_NAME", registerUser.getUser().getFullName());
                    Preferences.getPrefsHelper().setData("PREF_EMAIL", registerUser.getUser().getEmail());
                    Preferences.getPrefsHelper().setData("PREF_COUNTRY_CODE", registerUser.getUser().getCountryCode());
                    Preferences.getPrefsHelper().setData("PREF_MOBILE_NO", registerUser.getUser().getMobileNo());
                    // The user's id becomes the customer id that the address, feedback and
                    // password screens send back.
                    Preferences.getPrefsHelper().setData("PREF_CUSTOMER_ID", registerUser.getUser().getId());
                    Preferences.getPrefsHelper().setData("PREF_CART_COUNT", registerUser.getCartCount());
                    // Finishing the host activity leaves the login and registration flow with the
                    // user logged in.
                    getActivity().finish();
                } else {
                    Toast.makeText(getActivity(), registerUser.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Runs after either branch, so the dialog closes on both success and a server-side
                // refusal.
                AppUtils.HideLoading(processDialog);
            }

            @Override
            public void onFailure(Call<RegisterUser> call, Throwable t) {
                // Network errors and replies that cannot be parsed arrive here.
                Log.e("TAG", "--userRegister--Error-----");
                Toast.makeText(getActivity(), "Failed to Register! Try Again!", Toast.LENGTH_LONG).show();
                AppUtils.HideLoading(processDialog);
            }
        });
    }
}

/*
 * Shows either the signed-in account panel or a phone-number sign-in form, chosen on each onResume
 * from the stored login flag. The account panel shows the stored full name and cart count and
 * wires each action button to a listener that receives this fragment. Confirming logout in the
 * dialog resets the stored user fields, switches this view to the sign-in form and then calls
 * static logout methods on OrderFragment and CartFragment. The fragment also puts itself in a
 * static field so other code can push new cart counts into it while its view exists.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.listeners.mobile.cover.fragment.AccountSendOtpClickListener;
import app.listeners.mobile.cover.fragment.OrderClickListener;
import app.listeners.mobile.cover.fragment.CancelClickListener;
import app.listeners.mobile.cover.fragment.ProfileClickListener;
import app.listeners.mobile.cover.fragment.CartClickListener;
import app.listeners.mobile.cover.fragment.CountryPickerClickListener;
import app.listeners.mobile.cover.fragment.DeliveryTrackClickListener;
import app.listeners.mobile.cover.fragment.ChangePasswordClickListener;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentMyAccountBinding;

public class MyAccountFragment extends Fragment implements Constant.OnCartData {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view of this
     * fragment exists and callers need to check before use.
     */
    public static Constant.OnCartData AconCartData;

    public FragmentMyAccountBinding binding;

    public MyAccountFragment() {
        // Required empty public constructor
    }

    private void showData() {
        binding.acData.setVisibility(View.VISIBLE);
        binding.llMobileMain.setVisibility(View.GONE);
        // The count is read from preferences when the panel is shown; later changes arrive through
        // AddCountData.
        binding.tvCartCount.setText(String.valueOf(Preferences.getTotalCount()));
        // "Mobile Cover" is shown when no full name is stored.
        String fullName = Preferences.getPrefsHelper().getPref("PREF_FULL_NAME","Mobile Cover");

        SettingStore store = SettingStore.getInstance(getActivity());
        binding.tvUserName.setText(fullName);

        binding.imgAcCart.setOnClickListener(new CartClickListener(this));
        binding.imgAcOrder.setOnClickListener(new OrderClickListener(this));
        binding.imgAcDelivryTrk.setOnClickListener(new DeliveryTrackClickListener(this));
        binding.imgAcProfile.setOnClickListener(new ProfileClickListener(this));
        binding.imgAcChngPswd.setOnClickListener(new ChangePasswordClickListener(this));
        binding.imgAcLogout.setOnClickListener(view -> {
            ShowLogout();
        });
    }

    /**
     * Builds and shows a logout confirmation that back presses and outside touches cannot close;
     * only its two buttons do. Any exception during setup is printed and the dialog is still
     * returned, possibly already shown.
     */
    private Dialog ShowLogout() {
        final Dialog dialog = new Dialog(getActivity());
        try {
            dialog.setContentView(R.layout.dialog_logout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            AppCompatTextView tvLogout = dialog.findViewById(R.id.tvBtnLogout);
            AppCompatTextView tvCancel = dialog.findViewById(R.id.tvBtnCancel);
            tvCancel.setOnClickListener(new CancelClickListener(dialog));
            tvLogout.setOnClickListener(view -> {
                // Resets every stored user field: the login flag to false, text fields to empty
                // strings, the customer id to 0 and the cart data to null.
                Preferences.getPrefsHelper().setData("PREF_ISLOGIN", false);
                Preferences.getPrefsHelper().setData("PREF_USER_TOKEN", "");
                Preferences.getPrefsHelper().setData("PREF_FULL_NAME", "");
                Preferences.getPrefsHelper().setData("PREF_EMAIL", "");
                Preferences.getPrefsHelper().setData("PREF_COUNTRY_CODE", "");
                Preferences.getPrefsHelper().setData("PREF_MOBILE_NO", "");
                Preferences.getPrefsHelper().setData("PREF_COUNTRY", "");
                Preferences.getPrefsHelper().setData("PREF_STATE", "");
                Preferences.getPrefsHelper().setData("PREF_CITY", "");
                Preferences.getPrefsHelper().setData("PREF_PIN_CODE", "");
                Preferences.getPrefsHelper().setData("PREF_ADDRESS", "");
                Preferences.getPrefsHelper().setData("PREF_CUSTOMER_ID", 0);
                Preferences.getPrefsHelper().setData("PREF_CART_DATA", null);
                // After the dialog closes, this view switches to the sign-in form; OrderLogout
                // then writes through OrderFragment's static binding, so it changes the last order
                // view that was created.
                dialog.dismiss();
                logoutData();
                OrderFragment.OrderLogout();
                CartFragment.CartLogout();
            });

        } catch (Exception expection) {
            expection.printStackTrace();
        }
        return dialog;
    }

    /**
     * Resets the sign-in form: empties the number, fills the country code from
     * Constant.getCountryCode and attaches the picker and send-OTP listeners bound to this
     * fragment.
     */
    private void logoutData() {
        binding.acData.setVisibility(View.GONE);
        binding.llMobileMain.setVisibility(View.VISIBLE);
        binding.llAppBarMobile.edtUserMobile.setText("");
        binding.llAppBarMobile.tvCountryCode.setText(Constant.getCountryCode(getActivity()));
        binding.llAppBarMobile.llCountryCode.setOnClickListener(new CountryPickerClickListener(this));
        binding.llAppBarMobile.tvBtnSendOtp.setOnClickListener(new AccountSendOtpClickListener(this));
    }

    /**
     * Called through the static AconCartData hook; the new count goes straight into the cart
     * badge.
     */
    @Override
    public void AddCountData(int count) {
        binding.tvCartCount.setText(String.valueOf(count));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyAccountBinding.inflate(inflater, container, false);

        AconCartData = this;

        return  binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared only when the static still points at this instance, so a newer instance that
        // registered since stays hooked.
        if (AconCartData == this) {
            AconCartData = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the screen follows login changes made elsewhere while this
        // fragment was hidden.
        if (Preferences.getIsLogin()){
            showData();
        }else {
            logoutData();
        }
    }
}

/*
 * Lets the user enter a mobile number and pick a country dial code for it. Tapping the
 * country-code row opens a non-cancelable dialog that loads a country list from a bundled JSON
 * asset. The dialog shows the list in a RecyclerView and filters it by name as the user types.
 * Picking an item and closing the dialog are handled by listener objects that receive this
 * fragment and the dialog. The send button is wired to a listener that receives this fragment, and
 * validate() reports whether the number field holds at least 10 characters.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.login.listeners.CloseDialogClickListener;
import app.common.ui.login.listeners.CountryCodePickListener;
import app.common.ui.login.listeners.SendOtpClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter.CountryCodeDesign;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.CountryCodes;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentForgetMobileBinding;

public class ForgetMobileFragment extends Fragment {
    /**
     * Start index for the country-parsing loop.
     */
    public static final int initialValue = 0;
    /**
     * Set in onCreateView and null before then, so validate() can only run once the view exists.
     */
    public FragmentForgetMobileBinding binding;

    /**
     * Builds, shows and returns the country-code picker. The dialog is shown before its list is
     * filled. If reading or parsing the asset throws, the exception is only printed and the dialog
     * stays on screen with whatever was wired before the failure.
     */
    private Dialog ShowCountryCode() {
        Dialog dialog = new Dialog(getActivity());

        try {
            dialog.setContentView(R.layout.dialog_country_code);
            // Color 0 gives a transparent window background, so only the layout's own drawing
            // shows; in setLayout, width -1 fills the screen and height -2 wraps the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Back press and outside touches cannot dismiss it, so closing is left to the
            // listeners attached below.
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(-1, -2);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            RecyclerView recyclerView = dialog.findViewById(R.id.rvCountrycode);
            AppCompatImageView appCompatImageView = dialog.findViewById(R.id.closeDlog);

            appCompatImageView.setOnClickListener(new CloseDialogClickListener(dialog));

            ArrayList<CountryCodes> countryList = new ArrayList<>();
            String loadJSONFromAsset = RegisterFragment.getJsonFromAssets(getActivity(), "CountryCodes.json");

            // The asset must be a JSON object whose "countries" array holds objects with string
            // fields "name", "dial_code" and "code". A missing key throws into the catch, and the
            // rows parsed so far are never shown.
            JSONArray countries = new JSONObject(loadJSONFromAsset).getJSONArray("countries");

            for (int i = initialValue ; i < countries.length(); i++) {
                JSONObject countryJson = countries.getJSONObject(i);
                CountryCodes country = new CountryCodes();
                country.setName(countryJson.getString("name"));
                country.setDial_code(countryJson.getString("dial_code"));
                country.setCode(countryJson.getString("code"));
                countryList.add(country);
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            final CountryCodeDesign countryCodeDesign = new CountryCodeDesign(getActivity(), countryList);
            recyclerView.setAdapter(countryCodeDesign);

            SearchView searchView = dialog.findViewById(R.id.searchView);
            searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    // This is a case-insensitive substring match on the name only. An empty query
                    // matches every country and restores the full list; the query "in" keeps any
                    // name containing "in" in any case. Returning false leaves further handling to
                    // the SearchView.
                    ArrayList<CountryCodes> filtered = new ArrayList<>();
                    for (CountryCodes country : countryList) {
                        if (country.getName().toLowerCase().contains(newText.toLowerCase())) {
                            filtered.add(country);
                        }
                    }
                    countryCodeDesign.setFilertLit(filtered);
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String str) {
                    return false;
                }
            });
            countryCodeDesign.OnCoverItemClick(new CountryCodePickListener(this, dialog));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentForgetMobileBinding.inflate(layoutInflater, viewGroup, false);

        // The returned dialog is ignored, and each tap builds and shows a new dialog.
        binding.llCountryCode.setOnClickListener(view -> {
            ShowCountryCode();
        });

        binding.tvBtnSendOtp.setOnClickListener(new SendOtpClickListener(this));

        // Fills the dial-code label before any pick is made.
        binding.tvCountryCode.setText(Constant.getCountryCode(getActivity()));

        return binding.getRoot();
    }

    /**
     * Fails for any entry shorter than 10 characters: "98765" (5) sets the error and returns
     * false, while "9876543210" (10) passes. No upper limit or digit check is applied here.
     */
    public boolean validate() {
        if (binding.edtUserMobile.length() < 1 || binding.edtUserMobile.length() < 10) {
            binding.edtUserMobile.setError("Please enter valid mobile number");
            return false;
        }
        return true;
    }
}

package wallpapers.hdwallpapers.backgrounds;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityPurchaseBinding;

/**
 * The "Go Pro" offer, shown as a dialog over the main screen: the offer picture and a button
 * with the subscription price that starts the main screen's purchase flow. BaseActivity dismisses
 * it once a purchase went through.
 */
public class ProActivity extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityPurchaseBinding binding = ActivityPurchaseBinding.inflate(inflater, container, false);

        // The price is stored once the store's product details arrive; "0" means none came, and
        // the store may list the product without one.
        String price = SettingStore.getInstance(requireContext()).getPrice();
        Button buyButton = new Button(requireContext());
        buyButton.setText(TextUtils.isEmpty(price) || "0".equals(price) ? getString(R.string.pro_buy) : getString(R.string.pro_buy_price, price));
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainBottomNavigationActivity) requireActivity()).performPurchaseAction();
            }
        });
        binding.getRoot().addView(buyButton, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return binding.getRoot();
    }
}

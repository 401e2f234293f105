/*
 * Shows the screen reached when a payment did not go through. It wires the toolbar, shows an
 * optional "Reason" extra once as a long toast, and sets up a cart icon and a button that closes
 * the screen. It also hooks up three collapsible sections, whose header, body and arrow are joined
 * by expander, starting collapsed.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityCancelPaymentBinding;

/**
 * The end of an unpaid checkout: no order was placed. "Place order" goes back to the checkout to
 * pay again.
 */
public class CancelPaymentActivity extends AppCompatActivity {
    public ActivityCancelPaymentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCancelPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.llTool.imgToolBack.setOnClickListener(v -> finish());
        binding.llTool.txtToolTitle.setText("Payment not completed");
        binding.llTool.rlCount.setVisibility(View.GONE);
        // Reason is optional; when the caller sends none, no toast appears.
        String reason = getIntent().getStringExtra("Reason");
        if (reason != null) {
            Toast.makeText(this, reason, Toast.LENGTH_LONG).show();
        }

        // Passes 6 as the cover list's cart listener does, but with true as the last flag instead
        // of false.
        binding.imgCart.setOnClickListener(v -> SignUpCoverActivity.openActivity(this, 6, 0, "", "", true));
        // Closing this screen is the button's whole action; nothing is sent from here.
        binding.llBtnPlaceOrder.setOnClickListener(v -> finish());
        expander(binding.baseLlExpand1, binding.hiddenView1, binding.imgDropDown1);
        expander(binding.baseLlExpand2, binding.hiddenView2, binding.imgDropDown2);
        expander(binding.baseLlExpand3, binding.hiddenView3, binding.imgDropDown3);
    }

    /**
     * Starts the body collapsed with the down arrow, then flips both on each header tap. The open
     * state is read back from the body's visibility rather than kept in a field, so a body shown
     * or hidden elsewhere stays in step.
     */
    private static void expander(LinearLayoutCompat header, LinearLayoutCompat body, AppCompatImageView arrow) {
        body.setVisibility(View.GONE);
        arrow.setImageResource(R.drawable.mbl_arrow_down);
        header.setOnClickListener(v -> {
            // Anything but VISIBLE, INVISIBLE included, counts as closed, so the tap opens it.
            boolean open = body.getVisibility() != View.VISIBLE;
            body.setVisibility(open ? View.VISIBLE : View.GONE);
            arrow.setImageResource(open ? R.drawable.mbl_arrow_up : R.drawable.mbl_arrow_down);
        });
    }
}

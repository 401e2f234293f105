/*
 * Sends a non-blank feedback text with the stored customer id and reports the server's answer as a
 * toast. The screen closes only when the status code contains "201". A missing body or a network
 * failure shows a fixed retry message and keeps the typed text in place.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityFeedbackBinding;

/**
 * Sends the logged-in user's feedback about the shop.
 */
public class FeedbackActivity extends AppCompatActivity {
    public ActivityFeedbackBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.llTool.imgToolBack.setOnClickListener(v -> finish());
        binding.llTool.txtToolTitle.setText("Feedback");
        binding.llTool.rlCount.setVisibility(View.GONE);

        binding.tvBtnSubmit.setOnClickListener(v -> {
            // Trimming makes an all-space entry count as empty, though the untrimmed text is what
            // gets sent.
            if (binding.edtFeedback.getText().toString().trim().isEmpty()) {
                binding.edtFeedback.setError("Please write your feedback");
                return;
            }
            // Falls back to 0 when no customer id is stored, and that 0 is then sent as the id
            // string.
            int customerId = Preferences.getPrefsHelper().getPref(Preferences.PREF_CUSTOMER_ID, 0);
            APIClient.getClient().doGetFeedback(String.valueOf(customerId), binding.edtFeedback.getText().toString())
                    .enqueue(new Callback<RegisterUser>() {
                        @Override
                        public void onResponse(Call<RegisterUser> call, Response<RegisterUser> response) {
                            // Retrofit leaves the body null for an error HTTP status, which is
                            // handled like a failed send.
                            if (response.body() == null) {
                                Toast.makeText(FeedbackActivity.this, "Failed to Send! Try Again!", Toast.LENGTH_LONG).show();
                                return;
                            }
                            Toast.makeText(FeedbackActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                            // contains rather than equals, so any status string with 201 in it
                            // counts as success and closes the screen.
                            if (response.body().getStatusCode().contains("201")) {
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<RegisterUser> call, Throwable t) {
                            // Network errors and replies that cannot be parsed arrive here.
                            Log.e("TAG", "--feedback--Error-----");
                            Toast.makeText(FeedbackActivity.this, "Failed to Send! Try Again!", Toast.LENGTH_LONG).show();
                        }
                    });
        });
    }
}

package wallpapers.hdwallpapers.backgrounds;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;

import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityPostNotificationBinding;
import wallpapers.hdwallpapers.backgrounds.model.Post;

/**
 * Landing screen of a pushed post: shows the post's picture full screen, with a back button and
 * the banner slot below.
 */
public class NotificationOpenScreen extends BaseActivity {

    private ActivityPostNotificationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPostNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Post post = (Post) getIntent().getSerializableExtra("post");
        if (post != null) {
            // The full-screen picture, as the detail screen shows it; small/ is the lists' thumbnail.
            Glide.with(this).load(Common.getDomainImages() + "thumb/" + post.getImg()).into(binding.imgBlulrr);
        }

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setFbBannerAds(this, binding.ggAdView);
    }
}

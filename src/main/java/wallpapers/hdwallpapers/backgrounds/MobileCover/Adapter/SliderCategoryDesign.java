/*
 * Shows slider categories as a row of tiles, each with a name and a logo image from the image
 * server. Taps report the tile's adapter position at the moment of the tap to the listener set
 * through OnSliderItemClick. The tap handler is attached once, per holder when it is created, not
 * on each bind.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.AllSlider;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.ItemMblSliderCatBinding;

/**
 * Typed on MyCatHolder, so bind receives the holder without a cast.
 */
public class SliderCategoryDesign extends RecyclerView.Adapter<SliderCategoryDesign.MyCatHolder> {
    public Activity activity;
    public ArrayList<AllSlider.Category> categories = new ArrayList<>();

    public OnViewClick clickListener;

    public SliderCategoryDesign(Activity activity, ArrayList<AllSlider.Category> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    public void OnSliderItemClick(OnViewClick clickListener) {
        this.clickListener = clickListener;
    }

    @NotNull
    @Override
    public SliderCategoryDesign.MyCatHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                               int viewType) {

        // getItemViewType returns 2 for every position, so this case builds every tile.
        switch (viewType) {
            case 2:
                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_mbl_slider_cat, parent, false);
                return new MyCatHolder(view1);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCatHolder holder, int position) {
        AllSlider.Category category = categories.get(position);

        if (getItemViewType(position) == 2) {
            holder.binding.txtMblName.setText(category.getName());

            // DiskCacheStrategy.DATA keeps the downloaded source bytes on disk, so later loads of
            // the same logo decode from disk instead of fetching again.
            Glide.with(activity)
                    .load(APIClient.imgBase + category.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {

                            // Returning false lets Glide put the drawable into the view with the
                            // cross-fade.
                            return false;
                        }
                    })
                    .into(holder.binding.imgMblBrandLogo);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so the categories passed in must not be null.
        return categories.size();
    }

    public class MyCatHolder extends RecyclerView.ViewHolder {

        public ItemMblSliderCatBinding binding;

        public MyCatHolder(View view1) {
            super(view1);
            binding = ItemMblSliderCatBinding.bind(view1);

            // getAdapterPosition is read when the tile is tapped, so the reported index follows
            // the holder's current position rather than the one from its first bind.
            view1.setOnClickListener(v -> clickListener.OnItemClicked(getAdapterPosition()));
        }
    }

    public interface OnViewClick {
        /**
         * Receives the adapter position of the tapped tile.
         */
        void OnItemClicked(int posi);
    }

}

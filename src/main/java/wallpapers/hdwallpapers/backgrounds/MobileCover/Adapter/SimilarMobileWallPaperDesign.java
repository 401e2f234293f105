/*
 * Shows wallpapers similar to the current one as cards. Each card has a name line, a price, a
 * phone-model image and the wallpaper thumbnail laid over it at the model's measured size. Each
 * bind tags the row view with its wallpaper. The asynchronous image callbacks compare that tag
 * with the wallpaper they were started for, and a row rebound in the meantime is left alone. Taps
 * pass the wallpaper and its bound position to the listener set through OnCoverItemClick.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.MobileWallpaper;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.ItemMblSimilarCoverWallpaperBinding;

/**
 * Declared as a raw adapter, so holders are cast to MyCatHolder when bound.
 */
public class SimilarMobileWallPaperDesign extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<MobileWallpaper.Datum> wallpapers = new ArrayList<>();
    public OnViewClick clickListener;

    public SimilarMobileWallPaperDesign(Activity activity, ArrayList<MobileWallpaper.Datum> wallpapers) {
        this.activity = activity;
        this.wallpapers = wallpapers;
    }

    public void OnCoverItemClick(OnViewClick clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
                                                      int viewType) {
        // viewType is ignored, so every row uses the similar-wallpaper layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mbl_similar_cover_wallpaper, parent, false);

        return new MyCatHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        MobileWallpaper.Datum wallpaper = wallpapers.get(position);

        MyCatHolder coverHolder = (MyCatHolder) holder;

        // Name and model name are joined with one space; for example "Cover" and "X1" give "Cover
        // X1".
        coverHolder.binding.txtMblCoverName.setText(wallpaper.getName() + " "+wallpaper.getModalName());
        coverHolder.binding.txtMblCoverPricce.setText("₹ " + wallpaper.getPrice());
        // Visibility and card colour are reset on every bind, so a recycled card starts from the
        // same state.
        coverHolder.binding.imgMblCover.setVisibility(View.VISIBLE);
        coverHolder.binding.crdMain.setCardBackgroundColor(activity
                .getResources().getColor(R.color.mbl_wall_gray));

        // The tag is compared by reference in both callbacks below: the row only accepts results
        // started for this exact Datum object.
        coverHolder.itemView.setTag(wallpaper);
        // Cancels the previous cover request on this view before the new chain starts.
        Glide.with(activity).clear(coverHolder.binding.imgMblCover);
        // The SimpleTarget is not tied to a view, so the tag checks are what keep a late bitmap
        // out of a recycled row.
        Glide.with(activity)
                .asBitmap()
                .load(APIClient.imgBase + wallpaper.getnModalImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        // The row has been rebound to another wallpaper since this request began,
                        // so its result is dropped.
                        if (coverHolder.itemView.getTag() != wallpaper) {
                            return;
                        }

                        coverHolder.binding.imgMblModel.setImageBitmap(resource);

                        // Size the cover to the measured model image, then load the wallpaper thumb
                        coverHolder.binding.imgMblModel.post(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again because the row can be rebound between the bitmap
                                // arriving and this posted task running.
                                if (coverHolder.itemView.getTag() != wallpaper) {
                                    return;
                                }
                                ViewGroup.LayoutParams lp =
                                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT);

                                // The model view's measured pixels are copied onto the cover; a
                                // 320x640 model gives a 320x640 thumbnail area.
                                lp.width = coverHolder.binding.imgMblModel.getMeasuredWidth();
                                lp.height = coverHolder.binding.imgMblModel.getMeasuredHeight();

                                coverHolder.binding.imgMblCover.setLayoutParams(lp);

                                Glide.with(activity)
                                        .load(APIClient.imgBase + wallpaper.getThumbWallpaperImage())
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .into(coverHolder.binding.imgMblCover);
                            }
                        });
                    }
                });

        // The position is captured at bind time and passed along with the wallpaper.
        coverHolder.itemView.setOnClickListener(v -> clickListener.OnItemClicked(
                wallpaper,
                position));
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty.
        return wallpapers == null ? 0 : wallpapers.size();
    }

    public class MyCatHolder extends RecyclerView.ViewHolder {

        public ItemMblSimilarCoverWallpaperBinding binding;

        public MyCatHolder(View view) {
            super(view);

            binding = ItemMblSimilarCoverWallpaperBinding.bind(itemView);
        }
    }

    /**
     * Gets the tapped wallpaper and the position it was bound at.
     */
    public interface OnViewClick {
        void OnItemClicked(MobileWallpaper.Datum wallpaper, int position);
    }
}

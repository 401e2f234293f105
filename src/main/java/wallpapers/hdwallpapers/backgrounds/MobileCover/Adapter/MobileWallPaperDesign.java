/*
 * Shows wallpaper cover entries in a two-column grid that grows page by page, with an optional
 * loading footer. The footer is an empty placeholder Datum appended by addLoading, and
 * isLoaderVisible marks it. While the flag is set, getItemViewType reports type 1 for the last
 * position, and onCreateViewHolder builds a ProgressHolder for it. Callers must call removeLoading
 * before addItems and addLoading after it, so the placeholder stays last. Position 0 shows only
 * the model image with an add-image area sized to it; other positions overlay a thumbnail on the
 * model image.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.MobileWallpaper;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.ItemMblCoverLoadingBinding;
import wallpapers.hdwallpapers.backgrounds.databinding.ItemMblCoverWallpaperBinding;

public class MobileWallPaperDesign extends RecyclerView.Adapter {
    public ArrayList<MobileWallpaper.Datum> items = new ArrayList<>();
    public Activity context;
    /**
     * True between addLoading and removeLoading. It tells getItemViewType that the last slot is
     * the footer placeholder.
     */
    private boolean isLoaderVisible = false;
    public OnViewClick listener;

    public MobileWallPaperDesign(Activity context, ArrayList<MobileWallpaper.Datum> items){
        this.context = context ; this.items = items;
    }

    public void OnCoverItemClick(OnViewClick listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 cards plus the footer, size is 11: position 10 gives type 1 and positions 0 to 9
        // give type 2. With the flag off, every position is 2.
        return isLoaderVisible ? position == items.size() - 1 ? 1 : 2 : 2;
    }

    @Override
    public int getItemCount() {
        return items == null? 0: items.size();
    }

    @Override
    @NonNull
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Type 1 builds the loading footer and type 2 a cover card. Any other value returns null.
        switch ( viewType ) {
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mbl_cover_loading, parent, false);
                return new ProgressHolder(view1);
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mbl_cover_wallpaper, parent, false);
                return new MyCatHolder(view2);
            default:
                return null;
            }
        }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // For the footer row this is the empty placeholder, which the type 1 branch never reads.
        MobileWallpaper.Datum item = items.get(position);
        switch ( getItemViewType(position) ) {
            case 1: //Loader
                break;
            case 2:
                MyCatHolder myCatHolder = (MyCatHolder) holder;
                // Cancels the model bitmap request from this holder's previous binding, so its
                // onResourceReady does not write into the reused row. The cover request is cleared
                // and the old model drawable removed so nothing stale shows while loading.
                Glide.with(context).clear(myCatHolder.modelTarget);
                Glide.with(context).clear(myCatHolder.binding.imgMblCover);
                myCatHolder.binding.imgMblModel.setImageDrawable(null);
                myCatHolder.binding.txtMblCoverName.setText(item.getName()+" "+item.getModalName());
                myCatHolder.binding.txtMblCoverPricce.setText("\u20B9 "+item.getPrice());
                // Position 0 is a different tile: the cover is hidden, the card is white and the
                // add-image area appears only after the model image is measured.
                if (position == 0){
                    myCatHolder.binding.imgMblCover.setVisibility(View.GONE);
                    myCatHolder.binding.llAddImage.setVisibility(View.GONE);
                    myCatHolder.binding.crdMain.setCardBackgroundColor(context.getResources().getColor(R.color.white));

                    //----------------------Mobile Model img Set Here----------------------//
                    myCatHolder.modelTarget = Glide.with(context).asBitmap().load(APIClient.imgBase+item.getnModalImage())
                            .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                            myCatHolder.binding.imgMblModel.setImageBitmap(resource);
                            // Runs after the next layout pass so the measured size belongs to the
                            // newly set bitmap.
                            myCatHolder.binding.imgMblModel.post(new Runnable() {
                                @Override
                                public void run() {
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    params.width  = myCatHolder.binding.imgMblModel.getMeasuredWidth() ;
                                    params.height = myCatHolder.binding.imgMblModel.getMeasuredHeight();
                                    // Sizes the add-image area to the model image, then makes it
                                    // visible. It was hidden at bind so it never shows at a stale
                                    // size.
                                    myCatHolder.binding.llAddImage.setLayoutParams(params);
                                    myCatHolder.binding.llAddImage.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    });

                } else {
                    // Recycled holders may have been used at position 0 before, so the cover
                    // visibility and background color are set again for every other position.
                    myCatHolder.binding.imgMblCover.setVisibility(View.VISIBLE);
                    myCatHolder.binding.llAddImage.setVisibility(View.GONE);
                    myCatHolder.binding.crdMain.setCardBackgroundColor(context.getResources().getColor(R.color.mbl_wall_gray));

                    //----------------------Mobile Model img Set Here----------------------//
                    myCatHolder.modelTarget = Glide.with(context).asBitmap().load(APIClient.imgBase+item.getnModalImage())
                            .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                            myCatHolder.binding.imgMblModel.setImageBitmap(resource);

                            //----------------------Model Img Get Set height And width and set in cover Img----------------------//
                            myCatHolder.binding.imgMblModel.post(new Runnable() {
                                @Override
                                public void run() {
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    params.width  = myCatHolder.binding.imgMblModel.getMeasuredWidth() ;
                                    params.height = myCatHolder.binding.imgMblModel.getMeasuredHeight();
                                    // The cover takes the model's measured size, for example
                                    // 300×600 px, before the thumbnail is loaded into it, so the
                                    // thumbnail lines up with the phone outline.
                                    myCatHolder.binding.imgMblCover.setLayoutParams(params);
                                    Glide.with(context).load(APIClient.imgBase + item.getThumbWallpaperImage())
                                            .transition(DrawableTransitionOptions.withCrossFade()).into(myCatHolder.binding.imgMblCover);
                                }
                            });
                        }
                    });
                }
                // The handler captures both the item and its position at bind time.
                myCatHolder.itemView.setOnClickListener(new CoverItemClickListener(this,item, position));

                //----------------------Grid column divider lines visibility-----------------------------//
                if ( position % 2 == 0 ) {
                    myCatHolder.binding.llLftLine.setVisibility(View.INVISIBLE);
                    myCatHolder.binding.llRgtLine.setVisibility(View.VISIBLE);
                    LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) myCatHolder.binding.llBtmLine.getLayoutParams();
                    params.setMargins(20, 0, 0, 0);
                    myCatHolder.binding.llBtmLine.setLayoutParams(params);
                } else {
                    myCatHolder.binding.llLftLine.setVisibility(View.VISIBLE);
                    myCatHolder.binding.llRgtLine.setVisibility(View.INVISIBLE);
                    LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) myCatHolder.binding.llBtmLine.getLayoutParams();
                    params.setMargins(0, 0, 20, 0);
                    myCatHolder.binding.llBtmLine.setLayoutParams(params);
                }
                break;
        }
    }

    //------------------Loader View Holder Implement---------------//
    public class ProgressHolder extends RecyclerView.ViewHolder{
        ItemMblCoverLoadingBinding binding;
        public ProgressHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = ItemMblCoverLoadingBinding.bind(itemView);
        }
    }

    //------------------View Holder Implement---------------//
    public class MyCatHolder extends RecyclerView.ViewHolder {
        public ItemMblCoverWallpaperBinding binding;
        /**
         * The last model bitmap target started for this holder. It is kept so the next bind can
         * cancel it; it is null until the first card bind.
         */
        SimpleTarget<Bitmap> modelTarget;
        public MyCatHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemMblCoverWallpaperBinding.bind(itemView);
        }
    }

    //----------------------List Item add Function-------------------------//
    public void addItems(List<MobileWallpaper.Datum> postItems) {
        // Old size marks where the new range begins. With 10 entries and 5 added, rows 10 to 14
        // are announced as inserted. The footer must be removed first, or the placeholder stays
        // between cards.
        int start = items.size();
        items.addAll(postItems);
        notifyItemRangeInserted(start, postItems.size());
    }

    /**
     * Removes every entry, including any footer placeholder. The loader flag is left unchanged.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    //----------------------Add Loader Function--------------------//
    public void addLoading() {
        // The flag is set before notifying, so when the new last row is created it already reports
        // type 1.
        isLoaderVisible = true;
        // An empty Datum only takes up the footer slot; nothing reads its fields.
        items.add(new MobileWallpaper.Datum());
        notifyItemInserted(items.size() - 1);
    }

    //----------------------Remove Loader Function-------------------------//
    public void removeLoading() {
        // This removes the last element whatever it is, so it must only follow addLoading. On an
        // empty list the index becomes -1 and items.get throws.
        isLoaderVisible = false;
        int position = items.size() - 1;
        MobileWallpaper.Datum item = items.get(position);
        if (item != null) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Callback taking a wallpaper entry and an int id. This adapter only stores it.
     */
    public interface OnViewClick {
        void OnItemClicked(MobileWallpaper.Datum item, int id);
    }
}

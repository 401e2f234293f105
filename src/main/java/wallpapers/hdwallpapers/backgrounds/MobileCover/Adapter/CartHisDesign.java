/*
 * Shows cart entries in a RecyclerView, one row layout per entry, with the product name, the
 * subtotal after a rupee sign, the quantity and a delete tap handler built from the adapter, the
 * item and its position. Each row first loads the phone model image as a bitmap. Once that image
 * is drawn and measured, the cover view is resized to the model's size and the cover image is
 * loaded on top of it. The model view's tag holds the bound item, so image callbacks that arrive
 * after the row was rebound are dropped. The listener set through OnItemClick is only stored here;
 * this class never calls it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.Cart;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.ItemMblCartHisBinding;

public class CartHisDesign extends RecyclerView.Adapter {
    /**
     * The constructor replaces this list with the caller's reference. A null list is tolerated by
     * getItemCount, which then reports zero rows.
     */
    public ArrayList<Cart.Datum> items = new ArrayList<>();
    public Activity context;
    public OnViewClick listener;

    public CartHisDesign(Activity context, ArrayList<Cart.Datum> items){
        this.context = context ; this.items = items;
    }

    public void OnItemClick(OnViewClick listener){this. listener = listener;}

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 2, so onCreateViewHolder only ever takes its row branch. Any
        // other type would make it return null.
        return 2;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never runs and never calls
        // items.get on null.
        return items == null? 0: items.size();
    }

    @Override
    @NonNull
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        switch ( viewType ) {
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mbl_cart_his, parent, false);
                return new MyCodeHolder(view2);
            default:
                return null;
            }
        }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        Cart.Datum item = items.get(position);
        switch ( getItemViewType(position) ) {
            case 2:
                MyCodeHolder myCodeHolder = (MyCodeHolder) holder;
                myCodeHolder.binding.txtCoverName.setText(item.getProductName());
                myCodeHolder.binding.txtCoverAmmount.setText("\u20B9 "+item.getSubTotal());
                myCodeHolder.binding.txtCoverQuntity.setText(""+item.getQuantity());
                // The handler keeps the position from bind time. Rows that move without being
                // rebound still hold their old index.
                myCodeHolder.binding.imgDeleteItem.setOnClickListener(new DeleteItemClickListener(this, item, position));

                //----------------------Mobile Model img Set Here----------------------//
                myCodeHolder.binding.imgMblModel.setTag(item);
                // Cancels any cover request still pending for this recycled view and clears the
                // cover it showed, so the previous entry's cover does not stay visible while the
                // new model bitmap loads.
                Glide.with(context).clear(myCodeHolder.binding.imgMblCover);
                Glide.with(context).asBitmap().load(APIClient.imgBase+item.getnModalImage())
                        .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                        // The holder may have been rebound to another entry before this bitmap
                        // arrived. Comparing the tag by identity with the captured item discards
                        // the stale result.
                        if (myCodeHolder.binding.imgMblModel.getTag() != item) return;
                        myCodeHolder.binding.imgMblModel.setImageBitmap(resource);

                        //----------------------Model Img Get Set height And width and set in cover Img----------------------//
                        myCodeHolder.binding.imgMblModel.post(new Runnable() {
                            @Override
                            public void run() {
                                // The tag is checked again because the row can be rebound between
                                // setting the bitmap and this posted run.
                                if (myCodeHolder.binding.imgMblModel.getTag() != item) return;
                                // New RelativeLayout params carry no positioning rules, so any
                                // rules the cover view had from its layout are dropped when these
                                // are applied.
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                // The cover takes the model's exact measured size. For example, a
                                // model view measured at 300×600 px makes the cover 300×600 px, so
                                // the cover image overlays the phone outline.
                                params.width  = myCodeHolder.binding.imgMblModel.getMeasuredWidth() ;
                                params.height = myCodeHolder.binding.imgMblModel.getMeasuredHeight();
                                myCodeHolder.binding.imgMblCover.setLayoutParams(params);
                                Glide.with(context).load(APIClient.imgBase + item.getImage())
                                        .transition(DrawableTransitionOptions.withCrossFade()).into(myCodeHolder.binding.imgMblCover);
                            }
                        });
                    }
                });
                break;
        }
    }

    //------------------View Holder----------------------//
    public class MyCodeHolder extends RecyclerView.ViewHolder {
        public ItemMblCartHisBinding binding;
        public MyCodeHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemMblCartHisBinding.bind(itemView);
        }
    }

    /**
     * Callback taking a cart entry and an int id. Nothing in this adapter invokes it.
     */
    public interface OnViewClick {
        void OnItemClicked(Cart.Datum item, int id);
    }
}

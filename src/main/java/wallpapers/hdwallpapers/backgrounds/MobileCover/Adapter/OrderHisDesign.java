/*
 * Binds a list of past orders to rows that show product name, date, price, quantity and a coloured
 * payment status, and forwards taps on a row to a listener with that row's Order. Each row also
 * shows a phone-model image with a cover image laid over it. The model bitmap loads first, and its
 * completion callback sizes the cover view to the model view's measured size and only then starts
 * the cover load. The Activity passed in supplies both the colour resources and the Glide request
 * scope.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.OrderHis;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.ItemMblOrderHisBinding;

/**
 * Declared as a raw RecyclerView.Adapter, so onBindViewHolder receives a plain ViewHolder and
 * casts it to MyCodeHolder itself.
 */
public class OrderHisDesign extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<OrderHis.Order> orders = new ArrayList<>();
    /**
     * Assigned through OnItemClick and read at tap time, so it must be set before the user can tap
     * a row.
     */
    public OnViewClick clickListener;

    public OrderHisDesign(Activity activity, ArrayList<OrderHis.Order> orders) {
        this.activity = activity;
        this.orders = orders;
    }

    public void OnItemClick(OnViewClick clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // getItemViewType answers 2 for every position, so this case is the one every row takes.
        switch (viewType) {
            case 2:
                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_mbl_order_his, parent, false);
                return new MyCodeHolder(view1);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        OrderHis.Order order = orders.get(position);

        if (getItemViewType(position) == 2) {
            MyCodeHolder orderHolder = (MyCodeHolder) holder;

            orderHolder.binding.txtCoverName.setText(order.getProductName());
            orderHolder.binding.txtCoverPlace.setText(order.getOrdersdate());
            // The price gets a rupee prefix, so a price of 499 shows as "₹ 499"; the empty-string
            // concatenation turns the quantity into a String before setText.
            orderHolder.binding.txtCoverAmmount.setText("₹ " +order.getPrice());
            orderHolder.binding.txtCoverQuantity.setText(""+order.getQuantity());

            // The listener is replaced on every bind, so a recycled row reports the order it
            // currently shows.
            orderHolder.itemView.setOnClickListener(v -> clickListener.OnItemClicked(order));

            // The status match is a substring test, so "Payment Success" counts as success. Any
            // other non-null status is drawn in red, and a null status shows dashes in black.
            if (order.getOrderStatus() != null) {
                orderHolder.binding.txtCoverPayment.setText(order.getOrderStatus());

                if (order.getOrderStatus().contains("Success")) {
                    orderHolder.binding.txtCoverPayment.setTextColor(activity.getResources()
                            .getColor(R.color.bg_color));
                } else {
                    orderHolder.binding.txtCoverPayment.setTextColor(activity.getResources()
                            .getColor(R.color.red));
                }
            } else {
                orderHolder.binding.txtCoverPayment.setText("-----");
                orderHolder.binding.txtCoverPayment.setTextColor(activity.getResources()
                        .getColor(R.color.black));
            }

            // Cancels any pending request on the cover view and drops its old image, so a recycled
            // row does not keep the previous order's cover while the new one loads.
            Glide.with(activity).clear(orderHolder.binding.imgMblCover);
            // The model image is requested as a Bitmap into a custom target on imgMblModel, and
            // that target's success callback is the only place the cover load is started.
            Glide.with(activity)
                    .asBitmap()
                    .load(APIClient.imgBase + order.getnModalImage())
                    .into(new CustomViewTarget<ImageView, Bitmap>(orderHolder.binding.imgMblModel) {
                        // On failure the model view keeps whatever it showed, and no cover request
                        // is made for this bind.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }

                        // Called when Glide clears this target; showing the placeholder stops the
                        // view from holding a bitmap Glide may reuse.
                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            orderHolder.binding.imgMblModel.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {

                            orderHolder.binding.imgMblModel.setImageBitmap(resource);

                            // Size the cover to the measured model image, then load the cover
                            orderHolder.binding.imgMblModel.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The measured size is read inside a posted task so that it
                                    // reflects the new bitmap. The fresh RelativeLayout params
                                    // start as WRAP_CONTENT and are then set to exact pixels, so a
                                    // model view measured at 300x600 gives a 300x600 cover.
                                    // Because the params are new, they carry no RelativeLayout
                                    // rules.
                                    ViewGroup.LayoutParams lp =
                                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                    RelativeLayout.LayoutParams.WRAP_CONTENT);

                                    lp.width = orderHolder.binding.imgMblModel.getMeasuredWidth();
                                    lp.height = orderHolder.binding.imgMblModel.getMeasuredHeight();

                                    orderHolder.binding.imgMblCover.setLayoutParams(lp);

                                    // The cover is loaded with a cross-fade straight into the
                                    // resized view, so it appears at the model's dimensions.
                                    Glide.with(activity)
                                            .load(APIClient.imgBase + order.getImage())
                                            .transition(DrawableTransitionOptions.withCrossFade())
                                            .into(orderHolder.binding.imgMblCover);
                                }
                            });
                        }
                    });

        }
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        // A null list reads as an empty list rather than failing.
        return orders == null ? 0 : orders.size();
    }

    /**
     * Binds the inflated row once, when the holder is created, so each bind reuses the generated
     * view references.
     */
    public class MyCodeHolder extends RecyclerView.ViewHolder {

        public ItemMblOrderHisBinding binding;

        public MyCodeHolder(View view) {
            super(view);
            binding = ItemMblOrderHisBinding.bind(itemView);
        }
    }

    /**
     * Receives the full Order of the tapped row.
     */
    public interface OnViewClick {
        void OnItemClicked(OrderHis.Order order);
    }

}

/*
 * Shows ringtone categories as RecyclerView cards. Each card shows the category name, a background
 * drawable chosen from that name, and a Glide image loaded from the shared image domain plus
 * "category/". Tapping a card checks the network first. When online, the category goes to the
 * callback set through setCategoryCallback; when offline, the internet dialog opens. The adapter
 * keeps the caller's list reference, so each bind reads whatever that list holds at the time.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.CategoryRingtoneCallback;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Category;

public class DiscoverInnerRingtoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context activity;
    private CategoryRingtoneCallback categoryCallback;
    private LayoutInflater layoutInflater;
    /**
     * The constructor replaces this empty list with the caller's list, stored by reference and not
     * copied.
     */
    private List<Category> picList = new ArrayList();

    /**
     * Looks up the views of one inflated item_category_image row once, so binding does not search
     * for them again.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView postImage;
        public ProgressBar progressBar;
        public RelativeLayout selectorLayout;
        public TextView titleView;
        private View view;
        private View view_gradiant_category;

        public ImageHolder(View view) {
            super(view);
            this.view = view;
            this.postImage = view.findViewById(R.id.postImage);
            this.progressBar = view.findViewById(R.id.progress);
            this.selectorLayout = view.findViewById(R.id.ll_selector);
            this.view_gradiant_category = view.findViewById(R.id.view_gradiant_category);
            this.titleView = view.findViewById(R.id.tvTitle);
        }
    }

    public DiscoverInnerRingtoneAdapter(Context activity, List<Category> picList) {
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(activity);
        this.picList = picList;
    }

    /**
     * May stay unset or null; taps then pass the network check and do nothing more.
     */
    public void setCategoryCallback(CategoryRingtoneCallback categoryCallback) {
        this.categoryCallback = categoryCallback;
    }

    public int getItemCount() {
        return this.picList.size();
    }

    /**
     * Rebinding a recycled row resets its title, background, image, progress bar and click
     * listener, so nothing from the previous category remains.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        final Category category = this.picList.get(adapterPosition);
        ImageHolder holder = (ImageHolder) viewHolder;
        // A new centerCrop option set is built on each bind; centerCrop fills the image view and
        // trims the overflow.
        BaseRequestOptions options2 = new RequestOptions();
        options2.centerCrop();
        holder.titleView.setText(category.getName());
        setBackgroundGradient(holder.view_gradiant_category, category.getName());
        // A null or empty image name skips loading. Clearing the Glide request and the drawable
        // stops a recycled row from keeping the last picture or getting a late result.
        if (!TextUtils.isEmpty(category.getImage())) {
            // For example, image "a.jpg" loads getDomainImages() + "category/a.jpg", with a
            // cross-fade as it appears.
            Glide.with(this.activity).load(Common.getDomainImages() + "category/" + category.getImage()).transition(DrawableTransitionOptions.withCrossFade()).apply(options2).into(holder.postImage);
        } else {
            Glide.with(this.activity).clear(holder.postImage);
            holder.postImage.setImageDrawable(null);
        }
        // Hidden at once on every bind, not when the image finishes loading.
        holder.progressBar.setVisibility(View.GONE);
        // The listener captures this bind's category, and each rebind replaces it, so a recycled
        // card reports its current category.
        holder.selectorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Common.isNetworkAvailable(DiscoverInnerRingtoneAdapter.this.activity)) {
                    if (DiscoverInnerRingtoneAdapter.this.categoryCallback != null) {
                        DiscoverInnerRingtoneAdapter.this.categoryCallback.clickCategory(category, false);
                        return;
                    }
                    return;
                }
                Common.showInternetDialog(DiscoverInnerRingtoneAdapter.this.activity);
            }
        });
    }

    /**
     * Inflates against the parent for its layout params, with attach false because RecyclerView
     * adds the view itself.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageHolder(this.layoutInflater.inflate(R.layout.item_category_image, viewGroup, false));
    }

    /**
     * Compares the name with eight fixed names, ignoring case, so "FUNNY" picks
     * app_category_funny. "Old version" and any unmatched name both get app_category_old. A null
     * name throws NullPointerException at the first comparison.
     */
    public void setBackgroundGradient(View viewGradientCategory, String name) {
        if (name.equalsIgnoreCase("Notification")) {
            viewGradientCategory.setBackground(this.activity.getResources().getDrawable(R.drawable.app_category_notificarion));
        } else if (name.equalsIgnoreCase("scary")) {
            viewGradientCategory.setBackground(this.activity.getResources().getDrawable(R.drawable.app_category_scary));
        } else if (name.equalsIgnoreCase("funny")) {
            viewGradientCategory.setBackground(this.activity.getResources().getDrawable(R.drawable.app_category_funny));
        } else if (name.equalsIgnoreCase("instrument")) {
            viewGradientCategory.setBackground(this.activity.getResources().getDrawable(R.drawable.app_category_instrumental));
        } else if (name.equalsIgnoreCase("Old version")) {
            viewGradientCategory.setBackground(this.activity.getResources().getDrawable(R.drawable.app_category_old));
        } else if (name.equalsIgnoreCase("Alarm")) {
            viewGradientCategory.setBackground(this.activity.getResources().getDrawable(R.drawable.app_category_alaram));
        } else if (name.equalsIgnoreCase("classic")) {
            viewGradientCategory.setBackground(this.activity.getResources().getDrawable(R.drawable.app_category_classical));
        } else if (name.equalsIgnoreCase("Marimba")) {
            viewGradientCategory.setBackground(this.activity.getResources().getDrawable(R.drawable.app_category_marimba));
        } else {
            viewGradientCategory.setBackground(this.activity.getResources().getDrawable(R.drawable.app_category_old));
        }
    }
}

/*
 * Shows Category items as tiles with a name and an image and opens the category detail screen on
 * tap. Binding picks the category or category_webp folder based on whether webp1 is set, and loads
 * the category's image name with a placeholder. When a category has no image name, any load on the
 * view is cleared and the placeholder is shown. The click listener reads the adapter's categories
 * field at the holder's layout position and passes only the category name. It starts the screen
 * through the same interstitial gate used by the other home adapters.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter.homeAdapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import wallpapers.hdwallpapers.backgrounds.CategoryDetailActivity;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.model.Category;

public class WallpaperCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * The holders' click listeners read this field directly, so replacing it changes which list
     * clicks resolve against.
     */
    public List<Category> categories;

    public WallpaperCategoryAdapter(Activity activity, List<Category> categories) {

        this.categories = categories;
        this.activity = activity;

    }


    @Override
    public int getItemCount() {
        // A null list reports zero items, so RecyclerView makes no bind calls and the unguarded
        // get below is not reached.
        return (null != categories ? categories.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {


        Category category = categories.get(position);
        SingleItemRowHolder categoryHolder = (SingleItemRowHolder) viewHolder;
        categoryHolder.name.setText(category.getName());

        // With no image name, no load is started and any earlier load on the view is cleared.
        if (!TextUtils.isEmpty(category.getImage())) {

            String url = "";
            // webp1 only picks the folder; the file name always comes from getImage. For example,
            // image "nature.jpg" with webp1 set gives domain + "category_webp/nature.jpg".
            if (!TextUtils.isEmpty(category.getWebp1())) {
                url = Common.getDomainImages() + "category_webp/" + category.getImage();
            } else {
                url = Common.getDomainImages() + "category/" + category.getImage();
            }

            Log.e("Category: ", url);
            Glide.with(activity).load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder))
                    .into(categoryHolder.image);
        } else {
            Glide.with(activity).clear(categoryHolder.image);
            // The placeholder is set after clearing so a pending request cannot later overwrite it
            // on a recycled view.
            categoryHolder.image.setImageResource(R.drawable.ic_placeholder);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null parent, the layout root's XML layout params are not applied; the size comes
        // from the LayoutParams set in the holder.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ringtone_category_home, null);
        return new SingleItemRowHolder(v);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;

        public SingleItemRowHolder(View view) {
            super(view);

            image = view.findViewById(R.id.img_cat);
            name = view.findViewById(R.id.txt_cat_name);

            // Two tiles fit across after a 60dp margin, and the height is 0.56 of the width,
            // truncated. For example, on a 1080 px screen where 60dp converts to 160 px, the width
            // is 460 and the height is (int) 257.6 = 257.
            int width = (Common.getDeviceWidth(activity) - Common.convertDpToPixel(activity, 60f)) / 2;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, (int) (width * 0.56));
            image.setLayoutParams(layoutParams);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(activity, CategoryDetailActivity.class);
                    // Only the category name is sent, not the Category object, and isVideoWall is
                    // false here.
                    intent.putExtra("category", categories.get(getLayoutPosition()).getName());
                    intent.putExtra("isVideoWall", false);

                    // Only the direct path increments the click counter; on the interstitial path,
                    // the intent is handed to showInterstitialNew.
                    if (WallpaperApplication.getApplication().isAdLoaded() && !WallpaperApplication.getApplication().isDisable() && WallpaperApplication.getApplication().needToShowAd())
                        WallpaperApplication.getApplication().showInterstitialNew(activity, intent, false);
                    else {
                        WallpaperApplication.getApplication().incrementUserClickCounter();
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }

}

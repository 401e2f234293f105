/*
 * Shows ringtone categories as image cells and opens the category screen on tap.
 * onCreateViewHolder inflates a cell and builds an ImageHolder, whose constructor wires the card's
 * click listener once per holder. onBindViewHolder then fills the title, a name-based background
 * drawable and a Glide image for each position. The click reads the Category at the holder's
 * current position and either hands the intent to the application's interstitial call or starts
 * the activity directly. The adapter reads the caller's list in place, so the caller must notify
 * it after changing that list.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter.homeAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.RingtonCategoryActivity;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Category;

public class RingtoneCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * The empty list assigned here is overwritten by the constructor, which keeps the caller's
     * list itself; a null list passed in makes getItemCount throw.
     */
    private List<Category> picList = new ArrayList<>();
    /**
     * Used for inflating, Glide, resources and starting activities; the ad path casts it to
     * Activity, so a non-Activity context fails there with ClassCastException.
     */
    private Context activity;

    public RingtoneCategoryAdapter(Context activity, List<Category> picList) {
        this.activity = activity;
        layoutInflater = LayoutInflater.from(activity);
        this.picList = picList;
    }

    @Override
    public int getItemCount() {
        return picList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Category item = picList.get(position);
        // The cast holds because onCreateViewHolder only ever creates ImageHolder, there being a
        // single view type.
        ImageHolder imageHolder = (ImageHolder) holder;

        // centerCrop scales the image to fill the cell and crops the overflow instead of
        // letterboxing it.
        final RequestOptions options = new RequestOptions().centerCrop();

        imageHolder.title.setText(item.getName());
        setBackgroundGradient(imageHolder.view_gradiant_category, item.getName());

        // With no image name no request is made, and the recycled cell's earlier image is cleared.
        if (!TextUtils.isEmpty(item.getImage())) {
            // The URL is the domain prefix plus the category folder, e.g. image "pop.jpg" loads
            // from getDomainImages() + "category/pop.jpg".
            Glide.with(activity)
                    .load(Common.getDomainImages() + "category/" + item.getImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(imageHolder.postImage);
        } else {
            Glide.with(activity).clear(imageHolder.postImage);
            imageHolder.postImage.setImageDrawable(null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; the parent is passed
        // only so the layout params resolve against it.
        View view = layoutInflater.inflate(R.layout.list_item_ringtone_category_home1, viewGroup, false);
        return new ImageHolder(view);
    }


    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView postImage;
        public RelativeLayout cardView;
        public TextView title;
        private View view;
        private View view_gradiant_category;

        public ImageHolder(View view) {
            super(view);
            this.view = view;
            postImage = view.findViewById(R.id.postImage);
            cardView = view.findViewById(R.id.card_view);

            view_gradiant_category = view.findViewById(R.id.view_gradiant_category);

            title = view.findViewById(R.id.tvTitle);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, RingtonCategoryActivity.class);
                    // The position is read at click time, so the item matches the current layout
                    // rather than the bind-time position.
                    intent.putExtra("category", picList.get(getLayoutPosition()));
                    // The interstitial path is taken only when an ad is loaded, ads are not
                    // disabled and needToShowAd agrees; otherwise the click counter is bumped and
                    // the screen opens at once.
                    if (WallpaperApplication.getApplication().isAdLoaded() && !WallpaperApplication.getApplication().isDisable()
                            && WallpaperApplication.getApplication().needToShowAd()) {
                        WallpaperApplication.getApplication().showInterstitialNew((Activity) activity, intent, false);
                    } else {
                        WallpaperApplication.getApplication().incrementUserClickCounter();
                        activity.startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * Picks the background by case-insensitive name match, so "FUNNY" gets the funny drawable; an
     * unmatched name falls back to the same drawable as "Old version". A null name throws, since
     * equalsIgnoreCase is called on it.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setBackgroundGradient(View view_gradiant_category, String categoryName) {

        if (categoryName.equalsIgnoreCase("Notification"))
            view_gradiant_category.setBackground(activity.getResources().getDrawable(R.drawable.app_category_notificarion1));
        else if (categoryName.equalsIgnoreCase("scary"))
            view_gradiant_category.setBackground(activity.getResources().getDrawable(R.drawable.app_category_scary1));
        else if (categoryName.equalsIgnoreCase("funny"))
            view_gradiant_category.setBackground(activity.getResources().getDrawable(R.drawable.app_category_funny1));
        else if (categoryName.equalsIgnoreCase("instrument"))
            view_gradiant_category.setBackground(activity.getResources().getDrawable(R.drawable.app_category_instrumental1));
        else if (categoryName.equalsIgnoreCase("Old version"))
            view_gradiant_category.setBackground(activity.getResources().getDrawable(R.drawable.app_category_old1));
        else if (categoryName.equalsIgnoreCase("Alarm"))
            view_gradiant_category.setBackground(activity.getResources().getDrawable(R.drawable.app_category_alaram1));
        else if (categoryName.equalsIgnoreCase("classic"))
            view_gradiant_category.setBackground(activity.getResources().getDrawable(R.drawable.app_category_classical1));
        else if (categoryName.equalsIgnoreCase("marimba"))
            view_gradiant_category.setBackground(activity.getResources().getDrawable(R.drawable.app_category_marimba1));
        else
            view_gradiant_category.setBackground(activity.getResources().getDrawable(R.drawable.app_category_old1));

    }
}

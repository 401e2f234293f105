/*
 * Turns a list of Post items into fixed-size grid tiles and opens the right screen when a tile is
 * tapped. For each tile, binding picks a scale type, builds an image URL from the post's image or
 * webp name and whether it has a video, loads it with Glide, and sets the play and pro badges.
 * Holders get the same list reference the adapter holds, and their click listener reads the post
 * at the holder's current layout position. A click on post id "-111" tries to open the link from
 * the app settings. Any other click, or a failed link, starts the detail activity, either through
 * the application's interstitial when an ad is loaded and due, or directly after counting the
 * click.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter.homeAdapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.IntermediateDetailActivityNew;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.model.Post;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * The list is kept by reference, so the adapter and every holder read the same list object.
     */
    private List<Post> mList;

    public WallpaperAdapter(Activity activity, List<Post> mList) {
        this.activity = activity;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Guards against a null list or a stale position past the end; the holder then keeps
        // whatever it showed before.
        if (mList == null || position >= mList.size()) return;

        Post post = mList.get(position);
        WallpaperHolder wallpaperHolder = (WallpaperHolder) viewHolder;

        // Both branches set a scale type because holders are recycled, so a "-111" tile's FIT_XY
        // must not stay on a later ordinary post.
        if (!TextUtils.isEmpty(post.getPostId()) && post.getPostId().equalsIgnoreCase("-111")) {
            wallpaperHolder.bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            wallpaperHolder.bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // With no image name and no video, imgUrl stays empty and the play icon is hidden.
        String imgUrl = "";
        if (TextUtils.isEmpty(post.getImg())) {
            // The webp name is used only when webp is enabled; otherwise the URL ends at the
            // folder name.
            String newWebpString = Common.isWebPEnable() ? post.getWebp() : "";

            if (!TextUtils.isEmpty(post.getVid())) {
                wallpaperHolder.playIcon.setVisibility(View.VISIBLE);
                // The folder depends on isWebPAvailable, which is checked separately from
                // isWebPEnable. For example, with both true and webp "a.webp", the URL is domain +
                // "liveimg_webp/a.webp".
                imgUrl = Common.getDomainImages() + (Common.isWebPAvailable() ? "liveimg_webp/" : "liveimg/") + newWebpString;
                Log.e("Wallpaper for you : ", "liveimg path: " + imgUrl);
            } else {
                wallpaperHolder.playIcon.setVisibility(View.GONE);
            }

        } else {
            // With image "x.jpg", this gives domain + "small/x.jpg". If the post also has a video,
            // the next branch replaces it with domain + "liveimg/x.jpg".
            imgUrl = Common.getDomainImages() + "small/" + post.getImg();
            Log.e("Wallpaper for you : ", "path: " + imgUrl);
            if (!TextUtils.isEmpty(post.getVid())) {
                wallpaperHolder.playIcon.setVisibility(View.VISIBLE);
                imgUrl = Common.getDomainImages() + "liveimg/" + post.getImg();
                Log.e("Wallpaper for you : ", "liveimg path: " + imgUrl);
            } else {
                wallpaperHolder.playIcon.setVisibility(View.GONE);
            }

        }
        Log.e("MoviePoster ", "path : "+imgUrl);
        // Glide.with(activity) ties the request to the activity's lifecycle, and the cross-fade
        // animates the swap into the view.
        Glide.with(activity).load(imgUrl).transition(DrawableTransitionOptions.withCrossFade()).into(wallpaperHolder.bannerImage);

        // The pro badge shows only when the user is not pro, the disable flag is off, and the
        // post's pro value equals "1" ignoring case. Every other case sets it to GONE so recycled
        // tiles do not keep it.
        if (!WallpaperApplication.getApplication().isProUser() && !WallpaperApplication.getApplication().isDisable()) {
            if (post.getPro() != null && post.getPro().equalsIgnoreCase("1"))
                wallpaperHolder.proIcon.setVisibility(View.VISIBLE);
            else
                wallpaperHolder.proIcon.setVisibility(View.GONE);
        } else {
            wallpaperHolder.proIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_wallpaper_for_you_1, viewGroup, false);
        // Passing mList lets the click listener look posts up in the same list the adapter binds
        // from.
        return new WallpaperHolder(v, mList);
    }

    public class WallpaperHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage, proIcon, playIcon;

        public WallpaperHolder(View view, final List<Post> posts) {
            super(view);
            bannerImage = view.findViewById(R.id.img_banner);
            proIcon = view.findViewById(R.id.img_pro_icon);
            playIcon = view.findViewById(R.id.img_play_icon);

            // Four tiles fit across the screen after a 40dp margin, and each is twice as tall as
            // it is wide. For example, on a 1080 px screen where 40dp converts to 105 px, the
            // width is 975 / 4 = 243 (integer division) and the height is 486.
            int width = (Common.getDeviceWidth(activity) - Common.convertDpToPixel(activity, 40f)) / 4;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width * 2);
            bannerImage.setLayoutParams(layoutParams);
            bannerImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    bannerImage.setDrawingCacheEnabled(true);
                    // getLayoutPosition is read at click time, so the post matches the current
                    // layout rather than the position at bind time.
                    Post post = posts.get(getLayoutPosition());
                    // Post id -111 opens the link from the app settings instead of the detail screen
                    if (!TextUtils.isEmpty(post.getPostId()) && post.getPostId().equalsIgnoreCase("-111")) {
                        // If the chain fails, for example with no user info, an empty settings
                        // list, or no app able to handle the link, the exception is printed and
                        // the code falls through to the detail screen.
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UserInfoManager.getInstance(activity).getUserInfo().getApp_settings().get(0).getP_link())));
                            // Returning only after a successful start keeps the detail screen from
                            // also opening.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    Intent intent = new Intent(activity, IntermediateDetailActivityNew.class);
                    intent.putExtra("post", post);
                    intent.putExtra("isExclusive", false);
                    intent.putExtra("isTrending", false);
                    intent.putExtra("isFromHome", true);
                    // This adapter marks the post as a video wallpaper; WallpaperForYouAdapter
                    // sends no such extra.
                    intent.putExtra("isVideoWall", true);
                    // Appending "" turns the category into a String, so a null category arrives as
                    // "null".
                    intent.putExtra("category", post.getCategory() + "");
                    // When all three ad checks pass, the intent goes to the interstitial call
                    // instead of being started here. Only the direct path increments the click
                    // counter.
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

/*
 * Shows ringtone posts in a RecyclerView with inline preview playback, plus a horizontal category
 * strip, Google native ad rows and a loading row. getItemViewType picks each row's kind from its
 * position and the Post's flags, and onCreateViewHolder and onBindViewHolder build and fill the
 * matching holder. One MediaPlayer is shared by all rows: playingPosition and playingHolder mark
 * the row it belongs to, and messages posted to uiUpdateHandler refresh that row's progress bar
 * every 100 ms while audio plays. Tapping a play button starts or toggles a preview, and tapping a
 * card stops it and opens IntermediateRingtoneActivity, sometimes behind an interstitial.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.IOException;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.IntermediateRingtoneActivity;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;
import wallpapers.hdwallpapers.backgrounds.Utils.CategoryRingtoneCallback;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Category;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Post;

/**
 * Calls the inherited populateUnifiedNativeAdView for Google ad rows, and implements
 * Handler.Callback so the seek-bar ticks posted to uiUpdateHandler come back to handleMessage.
 */
public class RingToneRowAdapter
        extends NativeAdAdLoader
        implements Handler.Callback {
    public static final int AD_TYPE = 5; // for facebook
    public static final int AD_TYPE_GOOGLE = 6; // for Google
    /**
     * View-type codes returned by getItemViewType. They must stay distinct because RecyclerView
     * recycles holders by code.
     */
    public static final int HORIZONTAL_TYPE = 3;
    private static final int AD_TYPE_MO_PUB = 8;
    public static final int PHOTOS_TYPE = 2;
    public static final int NO_DATA_TYPE = 4;
    /**
     * Used for posts whose id is the sentinel "-99".
     */
    public static final int HOME_LOADING = 7;
    /**
     * Message code for the progress-bar tick. removeMessages cancels pending ticks by this code.
     */
    private static final int MSG_UPDATE_SEEK_BAR = 1845;
    /**
     * When false, position 0 is the category strip. The value is also passed on to the detail
     * screen.
     */
    public boolean fromCategory;
    /**
     * Holder of the row the player belongs to. Recycling can move the playing position to another
     * holder, so onBindViewHolder assigns it again.
     */
    public RingToneRowAdapter.OfferViewHolder playingHolder;
    /**
     * The single shared preview player. It is null when nothing is loaded.
     */
    public MediaPlayer mediaPlayer;
    private List<Category> daily_category = null;
    private CategoryRingtoneCallback categoryCallback;
    public Category category = null;
    /**
     * -1 means no row is playing. Every release or failure path resets it.
     */
    public int playingPosition = -1;
    /**
     * Created in the constructor with this adapter as callback, on the constructing thread's
     * looper.
     */
    private Handler uiUpdateHandler;
    public Context activity;
    public UserInfoManager userInfoManager;
    public List<Post> mList;

    public RingToneRowAdapter(
            Context activity,
            List<Post> mList,
            boolean fromCategory,
            Category category
    ) {
        this.activity = activity;
        this.mList = mList;
        this.category = category;
        userInfoManager = UserInfoManager.getInstance(activity);
        // The returned store is not kept in a field.
        SettingStore.getInstance(activity);
        uiUpdateHandler = new Handler(this);
        this.fromCategory = fromCategory;
    }

    /**
     * Static helpers that the inner listeners call with an explicit adapter reference.
     */
    public static void releaseAdapterPlayer(RingToneRowAdapter adapter) {
        adapter.releaseMediaPlayer();
    }

    public static void resetHolderView(
            RingToneRowAdapter adapter,
            RingToneRowAdapter.OfferViewHolder holder
    ) {
        adapter.updateNonPlayingView(holder);
    }

    public static void startPlayerFor(
            RingToneRowAdapter adapter,
            String previewUrl
    ) {
        adapter.startMediaPlayer(previewUrl);
    }

    /**
     * Width in pixels of the activity's default display, used to size each card.
     */
    public static int getScreenWidth(@NonNull Activity act) {
        DisplayMetrics dm = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    /**
     * True when the view has a drawable. For a BitmapDrawable the bitmap must also be non-null.
     */
    private boolean hasImage(@NonNull ImageView view) {
        Drawable drawable = view.getDrawable();
        boolean hasImage = (drawable != null);

        if (hasImage && (drawable instanceof BitmapDrawable)) {
            hasImage = ((BitmapDrawable) drawable).getBitmap() != null;
        }

        return hasImage;
    }

    /**
     * Resets the playing row first, while playingHolder still points at it, so its pending ticks
     * are cancelled. Then it stops and frees the player. mediaPlayer must be non-null here, which
     * stopPlayer checks. If stop throws IllegalStateException, the release and the resets are
     * skipped.
     */
    private void releaseMediaPlayer() {
        try {
            if (playingHolder != null) {
                updateNonPlayingView(playingHolder);
            }

            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            playingPosition = -1;
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new player for the row already stored in playingHolder and playingPosition. It sets
     * the source, registers listeners and prepares asynchronously. If both ways of setting the
     * source fail, it shows the exception in a toast, frees the player and clears playingPosition.
     */
    private void startMediaPlayer(String previewUrl) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            // Tried first with a Context and Uri, so schemes resolved through the content resolver
            // also work.
            mediaPlayer.setDataSource(activity, Uri.parse(previewUrl));
        }
        catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "" + e, Toast.LENGTH_SHORT).show();
            try {
                // Fallback: pass the raw string as a path or URL.
                mediaPlayer.setDataSource(previewUrl);
            }
            catch (IOException e1) {
                e1.printStackTrace();
                Toast.makeText(activity, "" + e1, Toast.LENGTH_SHORT).show();
                mediaPlayer.release();
                mediaPlayer = null;
                playingPosition = -1;
                return;
            }
        }

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The completion listener is added only once preparation succeeds. When playback
                // ends, releaseAdapterPlayer resets the row's UI and frees the player.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mediaPlayer != null) {
                            mediaPlayer = mp;
                        }
                        releaseAdapterPlayer(RingToneRowAdapter.this);
                    }
                });

                // Playback starts before the view update, so isPlaying is true inside
                // updatePlayingView. That sets the bar's max to the duration and queues the first
                // tick.
                mediaPlayer.start();
                if (playingHolder != null) {
                    playingHolder.loadingProgress.setVisibility(View.GONE);
                }
                updatePlayingView();
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Shared state is cleared only if the failing player is still the current one. A
                // player left over from an earlier row is just released, and the newer preview is
                // untouched. Returning true marks the error as handled, so MediaPlayer does not
                // then call the completion listener.
                if (mediaPlayer == mp) {
                    if (playingHolder != null) {
                        updateNonPlayingView(playingHolder);
                    }
                    mediaPlayer = null;
                    playingPosition = -1;
                }
                mp.release();
                return true;
            }
        });

        // Preparation is asynchronous, so the spinner shown next stays visible until onPrepared
        // or the error listener hides it.
        mediaPlayer.prepareAsync();
        if (playingHolder != null) {
            playingHolder.loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels pending seek-bar ticks when the holder is the playing row's, then disables the bar
     * and sets it to 0. If the play icon resource cannot be set, the same drawable is decoded
     * as a bitmap instead.
     */
    private void updateNonPlayingView(RingToneRowAdapter.OfferViewHolder holder) {
        if (holder != null) {
            holder.loadingProgress.setVisibility(View.GONE);
        }
        // Pending ticks belong to the playing row only. Removing them for another holder would
        // freeze the active row's bar.
        if (holder == playingHolder) {
            uiUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
        }
        // A row that is not playing shows an empty, disabled bar.
        holder.playbackProgress.setEnabled(false);
        holder.playbackProgress.setProgress(0);

        try {
            holder.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
        }
        catch (Exception e) {
            e.printStackTrace();
            Bitmap icon = BitmapFactory.decodeResource(
                    activity.getResources(),
                    R.drawable.ic_play_arrow
            );
            holder.playPauseButton.setImageBitmap(icon);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 once releaseResource has set the list to null.
        if (mList == null) {
            return 0;
        }
        else {
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The category strip takes position 0 only on the home list. mList still needs an entry at
        // index 0, because getItemCount counts mList and onBindViewHolder reads
        // mList.get(position) for every row.
        if ((position == 0) && !fromCategory) {
            return HORIZONTAL_TYPE;
        }
        else {
            // Ad posts are checked for MoPub first, then Facebook, and otherwise count as Google.
            // Example: a native-ad post with isMoPub false and isFacebook true returns AD_TYPE,
            // which is 5.
            if (mList.get(position).getNativeAd()) {
                if (mList.get(position).isMoPub()) {
                    return AD_TYPE_MO_PUB;
                }
                else {
                    if (mList.get(position).isFacebook()) {
                        return AD_TYPE;
                    }
                    else {
                        return AD_TYPE_GOOGLE;
                    }
                }
            }
            else if (!TextUtils.isEmpty(mList.get(position).getPostId()) &&
                     mList.get(position).getPostId().equalsIgnoreCase("-99")) {
                return HOME_LOADING;
            }
            else {
                return PHOTOS_TYPE;
            }
        }
    }

    /**
     * Each tick sets the bar to the player's current position and posts itself again 100 ms later.
     * The chain runs until removeMessages is called or the holder or player becomes null. If an
     * exception is thrown, the repost is skipped and the chain ends. Returns true for this code
     * even when nothing was updated.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        boolean handled = false;
        switch (msg.what) {
            case MSG_UPDATE_SEEK_BAR:
                if (playingHolder != null && mediaPlayer != null) {
                    try {
                        playingHolder.playbackProgress.setProgress(
                                mediaPlayer.getCurrentPosition());
                        uiUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                handled = true;
                break;
        }

        return handled;
    }

    public void notifyRemoveItem(int position) {

        Log.e("notifyRemoveItem ", "" + position);
        // Positions at or past the end are ignored.
        if (position < getItemCount())
        {

            Log.e("notifyRemoveItem Total", "" + getItemCount());
            // The backing list changes before notifyItemRemoved, so RecyclerView sees counts that
            // match the notification.
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again here to choose the holder cast. It must match the type used
        // when this position's holder was created.
        int viewType = getItemViewType(position);

        Post post = mList.get(position);

        switch (viewType) {
            case PHOTOS_TYPE:
                RingToneRowAdapter.OfferViewHolder vh = (RingToneRowAdapter.OfferViewHolder) holder;
                // When the playing position is bound again, for example after scrolling back, the
                // new holder becomes playingHolder so ticks update the visible row. Other rows are
                // reset because a recycled holder may still show a previous row's playing state.
                if (position == playingPosition) {
                    playingHolder = vh;
                    updatePlayingView();
                }
                else {
                    updateNonPlayingView(vh);
                }

                setCustomHeightCard(vh.cardView, activity);


                try {
                    // The label is the file name taken from the mp3 field, a newline, then the
                    // category. If this throws, the label is left empty.
                    vh.indexText.setText(
                            AppConstant.getFileName(post.getMp3()) + "\n" + post.getCategory());
                }
                catch (Exception e) {
                    e.printStackTrace();
                    vh.indexText.setText("");
                }
                // The image URL is the shared domain prefix followed by the post's relative image
                // path.
                String imageUrl =
                        Common.getDomainImages() + post.getImage();
                Glide.with(activity)
                     .load(imageUrl)
                     .transition(DrawableTransitionOptions.withCrossFade())
                     .into(vh.backgroundImage);

                // The pro badge is hidden for pro users or when isDisable is true. Otherwise it
                // shows only when the post's pro field equals "1" (ignoring case).
                if (WallpaperApplication.getApplication().isProUser() || WallpaperApplication.getApplication().isDisable()) {
                    vh.proIcon.setVisibility(View.GONE);
                }
                else {
                    if (post.getPro() != null && post.getPro().equalsIgnoreCase("1")) {
                        vh.proIcon.setVisibility(View.VISIBLE);
                    }
                    else {
                        vh.proIcon.setVisibility(View.GONE);
                    }
                }
                break;
            case HORIZONTAL_TYPE:
                RingToneRowAdapter.CategoryViewHolder categoryHolder =
                        (RingToneRowAdapter.CategoryViewHolder) holder;
                // A new inner adapter is built on each bind from daily_category and
                // categoryCallback. setDaily_category and setCategoryCallback must be called
                // before the strip is bound, or it gets the older values.
                DiscoverInnerRingtoneAdapter innerAdapter = new DiscoverInnerRingtoneAdapter(activity,
                                                                                             daily_category
                );

                innerAdapter.setCategoryCallback(categoryCallback);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity,
                                                                            LinearLayoutManager.HORIZONTAL,
                                                                            false
                );
                categoryHolder.storyList.setLayoutManager(layoutManager);
                categoryHolder.storyList.setAdapter(innerAdapter);
                categoryHolder.headerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case NO_DATA_TYPE:
                RingToneRowAdapter.NoDataRowHolder noDataRowHolder =
                        (RingToneRowAdapter.NoDataRowHolder) holder;
                noDataRowHolder.noContentLayout.setVisibility(View.VISIBLE);
                break;
            case AD_TYPE:
                break;
            case AD_TYPE_GOOGLE:
                // The Google native ad object is stored in the Post under getNativeAdFB and cast
                // here. When it is null, the placeholder keeps whatever it held before.
                NativeAd nativeAd = (NativeAd) post.getNativeAdFB();
                RingToneRowAdapter.AdHolderGoogle adHolderGoogle =
                        (RingToneRowAdapter.AdHolderGoogle) holder;
                if (nativeAd != null) {
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(activity
                    ).inflate(R.layout.ad_unified, null);
                    populateUnifiedNativeAdView(nativeAd, adView);
                    // A recycled holder would otherwise stack a second ad view on top of the
                    // first.
                    adHolderGoogle.fl_adplaceholder.removeAllViews();
                    adHolderGoogle.fl_adplaceholder.addView(adView);
                }
                break;
            case HOME_LOADING:
                RingToneRowAdapter.ProgressHolder holderProgress =
                        (RingToneRowAdapter.ProgressHolder) holder;
                break;
            case AD_TYPE_MO_PUB:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        switch (viewType) {
            case PHOTOS_TYPE:
                View view = LayoutInflater.from(parent.getContext()
                ).inflate(R.layout.raw_ring_tone_home, parent, false);
                return new RingToneRowAdapter.OfferViewHolder(view, mList);
            case NO_DATA_TYPE:
                View no_view = LayoutInflater.from(parent.getContext()
                ).inflate(R.layout.no_data_layout, parent, false);
                return new RingToneRowAdapter.NoDataRowHolder(no_view);
            case HORIZONTAL_TYPE:
                // Inflated with a null root, so the layout's own root layout_ attributes are not
                // applied.
                View view1 = LayoutInflater.from(activity
                ).inflate(R.layout.item_ring_category_horizantal_list, null);
                return new RingToneRowAdapter.CategoryViewHolder(view1);
            case HOME_LOADING:
                View rowProgress =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_home,
                                                                         parent,
                                                                         false
                        );
                return new RingToneRowAdapter.ProgressHolder(rowProgress);
            case AD_TYPE_GOOGLE:
                View googleView =
                        LayoutInflater.from(activity).inflate(R.layout.google_native_ad, parent,
                                                              false
                        );
                return new RingToneRowAdapter.AdHolderGoogle(googleView);
        }

        return null;
    }

    /**
     * Hook for the host's pause handling. It stops any running preview.
     */
    public void onPauseMethod() {
        stopPlayer();
    }

    /**
     * clear() also empties the list object passed to the constructor, since mList refers to that
     * same object. Afterwards getItemCount returns 0.
     */
    public void releaseResource() {
        if (mList != null) {
            mList.clear();
            mList = null;
        }
    }

    public void setCategoryCallback(CategoryRingtoneCallback categoryCallback) {
        this.categoryCallback = categoryCallback;
    }

    /**
     * The height is the screen width divided by 3.1, truncated. Example: 1080 px gives 348.38, so
     * 348. context must be an Activity, and the card's params must be LinearLayout.LayoutParams.
     * They are changed in place.
     */
    public void setCustomHeightCard(View cardView, Context context) {
        int width = getScreenWidth((Activity) context);

        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) cardView.getLayoutParams();
        layoutParams.height = (int) (width / 3.1);
    }

    public void setDaily_category(List<Category> daily_category) {
        this.daily_category = daily_category;
    }

    /**
     * Null guard, because releaseMediaPlayer calls the player without checking.
     */
    public void stopPlayer() {
        if (mediaPlayer != null) {
            releaseMediaPlayer();
        }
    }

    /**
     * Syncs the playing row with the player. The bar's max is the duration in ms, so
     * getCurrentPosition values map straight onto it. playingHolder and mediaPlayer must be
     * non-null, since only IllegalStateException is caught. While playing it queues a tick and
     * shows pause; otherwise it cancels ticks and shows play.
     */
    public void updatePlayingView() {
        try {
            playingHolder.playbackProgress.setMax(mediaPlayer.getDuration());
            playingHolder.playbackProgress.setProgress(mediaPlayer.getCurrentPosition());
            playingHolder.playbackProgress.setEnabled(true);
            if (mediaPlayer.isPlaying()) {
                uiUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
                try {
                    playingHolder.playPauseButton.setImageResource(R.drawable.ic_pause);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                uiUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
                playingHolder.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
            }
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Row holder for a ringtone post. As an inner class it reads and updates the adapter's shared
     * player state.
     */
    public class OfferViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener,
                       SeekBar.OnSeekBarChangeListener {
        public TextView indexText;
        public ImageView playPauseButton;
        public ProgressBar playbackProgress, loadingProgress;
        public CardView cardView;
        public ImageView proIcon;
        public ImageView backgroundImage;

        public OfferViewHolder(View layout, List<Post> mList) {
            super(layout);
            playbackProgress = layout.findViewById(R.id.customProgress);

            loadingProgress = layout.findViewById(R.id.ivPlayPauseProgressbar);
            // The spinner stays hidden except while a preview is preparing.
            loadingProgress.setVisibility(View.GONE);

            playPauseButton = layout.findViewById(R.id.ivPlayPause);
            proIcon = layout.findViewById(R.id.img_pro_icon);
            backgroundImage = layout.findViewById(R.id.ivBack);
            playPauseButton.setOnClickListener(this);

            indexText = layout.findViewById(R.id.tvIndex);
            cardView = layout.findViewById(R.id.card_view);
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // A card tap stops any preview and clears playingPosition, then opens the detail
            // screen. An interstitial comes first when the app reports an ad loaded, not disabled
            // and due. Otherwise the click counter goes up and the activity starts directly.
            if (v.getId() == R.id.card_view) {
                if (mediaPlayer != null) {
                    if (playingHolder != null) {
                        updateNonPlayingView(playingHolder);
                    }
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                playingPosition = -1;
                Intent intent = new Intent(activity, IntermediateRingtoneActivity.class);
                // Post and Category travel as Intent extras, so they must be Parcelable or
                // Serializable.
                intent.putExtra("post", mList.get(getAdapterPosition()));
                intent.putExtra("isFromCategory", fromCategory);
                intent.putExtra("isRingtone", true);
                // Appending "" makes this a String even when getCategory returns null, which
                // becomes the text "null".
                intent.putExtra("category", mList.get(getAdapterPosition()).getCategory() + "");
                intent.putExtra("categoryData", category);
                if (WallpaperApplication.getApplication().isAdLoaded() &&
                    !WallpaperApplication.getApplication().isDisable() &&
                    WallpaperApplication.getApplication().needToShowAd()) {
                    WallpaperApplication.getApplication()
                                        .showInterstitialNew((Activity) activity, intent, false);
                }
                else {
                    WallpaperApplication.getApplication().incrementUserClickCounter();
                    activity.startActivity(intent);
                }
            }
            else {
                // Tapping play on the row that is already playing toggles pause and resume.
                // updatePlayingView then swaps the icon and starts or stops ticks. Calls made
                // while the player is still preparing may throw IllegalStateException, which is
                // caught.
                if (getAdapterPosition() == playingPosition) {
                    try {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                        else {
                            mediaPlayer.start();
                        }
                    }
                    catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    updatePlayingView();
                }
                else {
                    // A different row: store its position, reset the previous row's UI, and free
                    // the old player. This holder must become playingHolder before startPlayerFor,
                    // so its spinner shows and onPrepared updates this row. The audio URL is the
                    // domain prefix + "ringtone/" + the post's mp3 name.
                    playingPosition = getAdapterPosition();
                    if (mediaPlayer != null) {
                        if (playingHolder != null) {
                            resetHolderView(
                                    RingToneRowAdapter.this,
                                    playingHolder
                            );
                        }
                        mediaPlayer.release();
                    }

                    playingHolder = this;

                    startPlayerFor(
                            RingToneRowAdapter.this,
                            (Common.getDomainImages() +
                             "ringtone/" + mList.get(playingPosition).getMp3())
                    );
                }
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                mediaPlayer.seekTo(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Holds the horizontal category list and its header.
     */
    public class CategoryViewHolder
            extends RecyclerView.ViewHolder {
        public RecyclerView storyList;
        public LinearLayout headerLayout;

        public CategoryViewHolder(View view) {
            super(view);
            storyList = view.findViewById(R.id.rvStoryList);
            TextView txt_hashtag = view.findViewById(R.id.txt_hashtag);
            headerLayout = view.findViewById(R.id.ll_header);
        }
    }

    /**
     * Holds the layout shown for an empty result.
     */
    public class NoDataRowHolder
            extends RecyclerView.ViewHolder {
        public RelativeLayout noContentLayout;

        public NoDataRowHolder(View view) {
            super(view);
            noContentLayout = view.findViewById(R.id.rl_no_content);
        }
    }

    /**
     * Loading row with no bound data.
     */
    public class ProgressHolder
            extends RecyclerView.ViewHolder {
        public ProgressHolder(View view) {
            super(view);
        }
    }

    public static class AdHolderMoPub extends RecyclerView.ViewHolder {
        protected AdHolderMoPub() {
            super(null);
        }
    }
}

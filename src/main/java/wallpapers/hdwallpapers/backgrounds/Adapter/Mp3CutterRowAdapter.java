/*
 * Shows ringtone posts as cards, each with a play/pause button and a progress bar, and plays one
 * remote track at a time through a single shared MediaPlayer. Tapping a card's play button starts
 * that row's track or toggles it. Tapping the card itself stops any playback and passes the row's
 * audio URI to the item-click listener. Three fields form the shared state: playingPosition, which
 * is -1 when nothing is loaded, playingHolder, the row whose views mirror the player, and
 * mediaPlayer. While a track plays, the progress bar is refreshed by handler messages that
 * reschedule themselves every 100 ms.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.IOException;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;
import wallpapers.hdwallpapers.backgrounds.Utils.CategoryRingtoneCallback;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Category;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Post;

public class Mp3CutterRowAdapter extends NativeAdAdLoader implements Handler.Callback {
    public static final int AD_TYPE = 5;
    public static final int AD_TYPE_GOOGLE = 6;
    private static final int AD_TYPE_MO_PUB = 8;
    /**
     * Message code for the progress refresh tick; handleMessage ignores every other code.
     */
    private static final int MSG_UPDATE_SEEK_BAR = 1845;
    public static final int NO_DATA_TYPE = 4;
    public static final int PHOTOS_TYPE = 2;
    private CategoryRingtoneCallback categoryCallback;
    private List<Category> daily_category = null;
    public Context activity;
    public List<Post> mList;
    public MediaPlayer mediaPlayer;
    /**
     * The row whose button and bar mirror the player. RecyclerView recycles holders, so
     * onBindViewHolder reassigns this whenever it binds the row at playingPosition.
     */
    public OfferViewHolder playingHolder;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Adapter position of the loaded track, or -1 when none is loaded; notifyRemoveItem keeps it
     * in step with removals.
     */
    public int playingPosition = -1;
    public UserInfoManager userInfoManager;
    /**
     * Handler on the thread that built the adapter, with this adapter as its callback, so delayed
     * ticks arrive in handleMessage.
     */
    private Handler uiUpdateHandler;


    public Mp3CutterRowAdapter(Context context, List<Post> list, Category category) {
        this.activity = context;
        this.mList = list;
        this.userInfoManager = UserInfoManager.getInstance(context);
        SettingStore.getInstance(context);
        this.uiUpdateHandler = new Handler(this);
    }

    public void setCategoryCallback(CategoryRingtoneCallback categoryRingtoneCallback) {
        this.categoryCallback = categoryRingtoneCallback;
    }

    public void setDaily_category(List<Category> list) {
        this.daily_category = list;
    }

    /**
     * Always returns PHOTOS_TYPE, so each row is created and bound as an OfferViewHolder.
     */
    public int getItemViewType(int position) {
        return PHOTOS_TYPE;
    }

    /**
     * Width in pixels of the activity's default display; setCustomHeightCard uses it to size
     * cards.
     */
    public static int getScreenWidth(@NonNull Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }


    /**
     * True when the view has any drawable; for a BitmapDrawable it also requires a non-null
     * bitmap.
     */
    private boolean hasImage(@NonNull ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        boolean hasDrawable = drawable != null;
        if (!hasDrawable || !(drawable instanceof BitmapDrawable)) {
            return hasDrawable;
        }
        return ((BitmapDrawable) drawable).getBitmap() != null;
    }

    public int getItemCount() {
        // A list dropped by releaseResource counts as empty.
        if (this.mList == null) {
            return 0;
        }
        return this.mList.size();
    }

    /**
     * Holder for one ringtone card; it handles clicks on both the card and the play/pause button
     * and tells them apart by view id.
     */
    public class OfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
        public ImageView backImage;
        public CardView cardView;
        public ProgressBar playPauseProgressBar;
        public ImageView playPauseButton;
        public ProgressBar progressBar;
        public TextView indexText;

        public OfferViewHolder(View view, List<Post> list) {
            super(view);
            this.progressBar = view.findViewById(R.id.customProgress);
            this.playPauseProgressBar = view.findViewById(R.id.ivPlayPauseProgressbar);
            this.playPauseProgressBar.setVisibility(View.GONE);
            this.playPauseButton = view.findViewById(R.id.ivPlayPause);
            this.backImage = view.findViewById(R.id.ivBack);
            this.playPauseButton.setOnClickListener(this);
            this.indexText = view.findViewById(R.id.tvIndex);
            this.cardView = view.findViewById(R.id.card_view);
            this.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Card tap: stops and drops any player, resets the loaded position, then hands the
            // row's full audio URL to the item-click listener, which must be set before this runs.
            if (view.getId() == R.id.card_view) {
                if (mediaPlayer != null) {
                    if (playingHolder != null) {
                        updateNonPlayingView(playingHolder);
                    }
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                playingPosition = -1;
                String uri = Common.getDomainImages() + "ringtone/" + mList.get(getAdapterPosition()).getMp3();
                mOnItemClickListener.onItemClick(getAdapterPosition(), Uri.parse(uri));
            } else if (getAdapterPosition() == playingPosition) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        mediaPlayer.start();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                updatePlayingView();
            } else {
                // Play button on another row: the new position is recorded first, then the old row
                // is reset and the old player released before this holder becomes the playing one.
                playingPosition = getAdapterPosition();
                if (mediaPlayer != null) {
                    if (playingHolder != null) {
                        updateNonPlayingView(playingHolder);
                    }
                    // mediaPlayer is not nulled here because startMediaPlayer replaces it straight
                    // away.
                    mediaPlayer.release();
                }
                playingHolder = this;
                String uri = Common.getDomainImages() + "ringtone/" + mList.get(playingPosition).getMp3();
                startMediaPlayer(uri);
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Seeks only on user drags, and treats progress as milliseconds, the unit
            // updatePlayingView uses for the bar's max.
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
     * Removes a row while keeping playingPosition on the same track. Removing the loaded row stops
     * playback; removing an earlier row shifts the position down by one. Example: with
     * playingPosition 5, removing 2 makes it 4 and removing 7 leaves it 5. Positions at or past
     * the list size are ignored.
     */
    public void notifyRemoveItem(int position) {
        Log.e("notifyRemoveItem ", position + "");
        if (position < getItemCount()) {
            Log.e("notifyRemoveItem Total", getItemCount() + "");
            if (position == playingPosition) {
                if (playingHolder != null) {
                    updateNonPlayingView(playingHolder);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                playingPosition = -1;
            } else if (position < playingPosition) {
                playingPosition--;
            }
            this.mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public class NoDataRowHolder extends RecyclerView.ViewHolder {
        public RelativeLayout noContentLayout;

        public NoDataRowHolder(View view) {
            super(view);
            this.noContentLayout = view.findViewById(R.id.rl_no_content);
        }
    }

    /**
     * Inflates the layout for the given view type; any type not handled below returns null.
     */
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == PHOTOS_TYPE) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_ring_tone_home, viewGroup, false);
            return new OfferViewHolder(view, mList);
        } else if (viewType == NO_DATA_TYPE) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.no_data_layout, viewGroup, false);
            return new NoDataRowHolder(view);
        } else if (viewType == AD_TYPE_GOOGLE) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.google_native_ad, viewGroup, false);
            viewHolder = new AdHolderGoogle(view);
            return viewHolder;
        } else {
            return viewHolder;
        }
    }

    /**
     * The row at playingPosition takes over playingHolder and shows live progress. Every other row
     * is reset, which clears stale state left on a recycled holder.
     */
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int itemViewType = getItemViewType(position);
        Post post = mList.get(position);
        if (itemViewType != PHOTOS_TYPE) {
            if (itemViewType == NO_DATA_TYPE) {
                ((NoDataRowHolder) viewHolder).noContentLayout.setVisibility(View.VISIBLE);
            } else if (itemViewType == AD_TYPE_GOOGLE) {
                // Ad rows carry their native ad object on the post, cast here to the Google
                // NativeAd type.
                NativeAd ad = (NativeAd) post.getNativeAdFB();
                AdHolderGoogle googleHolder = (AdHolderGoogle) viewHolder;
                if (ad != null) {
                    NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.ad_unified, null);
                    populateUnifiedNativeAdView(ad, nativeAdView);
                    googleHolder.fl_adplaceholder.removeAllViews();
                    googleHolder.fl_adplaceholder.addView(nativeAdView);
                }

            }
        } else {

            OfferViewHolder ringtoneHolder = (OfferViewHolder) viewHolder;
            if (position == playingPosition) {
                playingHolder = ringtoneHolder;
                updatePlayingView();
            } else {
                updateNonPlayingView(ringtoneHolder);
            }
            setCustomHeightCard(ringtoneHolder.cardView, this.activity);

            try {
                // The label is the file name from the mp3 path, with the category on a second
                // line; any exception leaves the label empty.
                ringtoneHolder.indexText.setText(AppConstant.getFileName(post.getMp3()) + "\n" + post.getCategory());
            } catch (Exception e) {
                e.printStackTrace();
                ringtoneHolder.indexText.setText("");
            }

            String image = Common.getDomainImages() + post.getImage();
            Glide.with(activity).load(image).transition(DrawableTransitionOptions.withCrossFade()).into(ringtoneHolder.backImage);

        }
    }


    /**
     * Sets the card height to the screen width divided by 3.1, so a 1080-pixel-wide screen gives
     * 348 pixels. The context must be an Activity and the view's layout params must be
     * LinearLayout.LayoutParams, or the casts throw.
     */
    public void setCustomHeightCard(View view, Context context) {
        int width = getScreenWidth((Activity) context);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = (int) (((double) width) / 3.1d);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Uri uri);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Tick loop: while a holder and a player exist, copies the player position into the progress
     * bar and schedules the next tick 100 ms later. The loop ends when either is null, when
     * pending ticks are removed, or when the player throws.
     */
    @Override
    public boolean handleMessage(@NonNull Message message) {
        if (message.what != MSG_UPDATE_SEEK_BAR) {
            return false;
        }
        if (playingHolder != null) {
            if (mediaPlayer != null) {
                try {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    playingHolder.progressBar.setProgress(currentPosition);
                    uiUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * The bar's max becomes the duration in milliseconds and its progress the current position.
     * While playing, ticks start and the pause icon shows; while paused, ticks are cancelled and
     * the play icon shows. playingHolder and mediaPlayer must both be set, because a null here is
     * not caught.
     */
    public void updatePlayingView() {
        try {

            playingHolder.progressBar.setMax(mediaPlayer.getDuration());
            playingHolder.progressBar.setProgress(mediaPlayer.getCurrentPosition());
            playingHolder.progressBar.setEnabled(true);
            if (mediaPlayer.isPlaying()) {
                uiUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);

                try {
                    playingHolder.playPauseButton.setImageResource(R.drawable.ic_pause);
                } catch (Exception e) {

                    try {
                        e.printStackTrace();
                    } catch (IllegalStateException e2) {
                        e2.printStackTrace();
                    }
                }

            } else {
                uiUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
                playingHolder.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Resets a row to idle: hides the loading spinner, disables the bar, sets it to zero and shows
     * the play icon. Resetting a recycled row leaves another row's ticks running.
     */
    private void updateNonPlayingView(OfferViewHolder ringtoneHolder) {
        if (ringtoneHolder != null) {
            ringtoneHolder.playPauseProgressBar.setVisibility(View.GONE);
        }

        // Cancels ticks only when this holder is the one showing the loaded track.
        if (ringtoneHolder == playingHolder) {
            uiUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
        }
        ringtoneHolder.progressBar.setEnabled(false);
        ringtoneHolder.progressBar.setProgress(0);
        try {
            ringtoneHolder.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
        } catch (Exception e) {
            e.printStackTrace();
            // If setting the resource fails, the same icon is decoded to a bitmap and set
            // directly.
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_play_arrow);
            ringtoneHolder.playPauseButton.setImageBitmap(bitmap);
        }
    }


    /**
     * Builds a new player for the URL and prepares it asynchronously. The spinner shows while it
     * prepares, and onPrepared hides it, starts playback and syncs the row. If both ways of
     * setting the data source fail, the player is released and playingPosition reset, but
     * playingHolder still points at this row.
     */
    private void startMediaPlayer(final String url) {
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            this.mediaPlayer.setDataSource(activity, Uri.parse(url));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, e + "", Toast.LENGTH_SHORT).show();
            try {
                // Second attempt passes the URL string directly instead of a context and Uri.
                this.mediaPlayer.setDataSource(url);
            } catch (IOException e2) {
                e2.printStackTrace();
                Toast.makeText(this.activity, e2 + "", Toast.LENGTH_SHORT).show();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
                this.playingPosition = -1;
                return;
            }
        }

        this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The completion listener is set only once the track is prepared; on completion
                // the row is reset and the player stopped and released.
                Mp3CutterRowAdapter.this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (Mp3CutterRowAdapter.this.mediaPlayer != null) {
                            Mp3CutterRowAdapter.this.mediaPlayer = mp;
                        }
                        Mp3CutterRowAdapter.this.releaseMediaPlayer();
                    }
                });
                Mp3CutterRowAdapter.this.mediaPlayer.start();
                if (Mp3CutterRowAdapter.this.playingHolder != null) {
                    Mp3CutterRowAdapter.this.playingHolder.playPauseProgressBar.setVisibility(View.GONE);
                }
                Mp3CutterRowAdapter.this.updatePlayingView();
            }
        });
        this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Only the current player clears adapter state; an error from a player that has
                // already been replaced just releases that player. Returning true marks the error
                // as handled, so no completion callback follows.
                if (Mp3CutterRowAdapter.this.mediaPlayer == mp) {
                    if (Mp3CutterRowAdapter.this.playingHolder != null) {
                        Mp3CutterRowAdapter.this.updateNonPlayingView(Mp3CutterRowAdapter.this.playingHolder);
                    }
                    Mp3CutterRowAdapter.this.mediaPlayer = null;
                    Mp3CutterRowAdapter.this.playingPosition = -1;
                }
                mp.release();
                return true;
            }
        });
        this.mediaPlayer.prepareAsync();
        if (this.playingHolder != null) {
            this.playingHolder.playPauseProgressBar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * If stop throws IllegalStateException, the release, the nulling and the position reset below
     * are all skipped.
     */
    private void releaseMediaPlayer() {
        try {
            if (this.playingHolder != null) {
                updateNonPlayingView(this.playingHolder);
            }
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.playingPosition = -1;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties and drops the list; after this, getItemCount reports zero.
     */
    public void releaseResource() {
        if (this.mList != null) {
            this.mList.clear();
            this.mList = null;
        }
    }

    /**
     * Stops and releases the player and resets the loaded row.
     */
    public void onPauseMethod() {
        stopPlayer();
    }




    /**
     * Does nothing when no player is loaded.
     */
    public void stopPlayer() {
        if (mediaPlayer != null) {
            releaseMediaPlayer();
        }
    }
}

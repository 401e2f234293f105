/*
 * Lists ringtone posts in fixed-size cards and lets one row at a time preview its audio through a
 * single shared MediaPlayer. playingPosition and playingHolder mark the row that owns the player;
 * onBindViewHolder re-derives the playing holder as rows recycle, and the play button's click
 * toggles, starts or swaps the player. startMediaPlayer prepares audio asynchronously, then
 * updatePlayingView refreshes the row. While audio plays, the Handler callback re-posts itself
 * every 100 ms to move that row's progress bar until updateNonPlayingView or a paused state
 * cancels it. The host must call onPauseMethod or stopPlayer to free the player.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter.homeAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import java.io.IOException;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.IntermediateRingtoneActivity;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Post;

public class RingtoneListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Handler.Callback{
    public Activity activity;
    public List<Post> mList;
    public boolean isFromTrending;
    public UserInfoManager userInfoManager;
    public MediaPlayer mediaPlayer;
    /**
     * -1 means no row owns the player; otherwise it is the adapter position whose audio is loaded,
     * playing or paused.
     */
    public int playingPosition = -1;
    /**
     * The holder currently showing playingPosition; onBindViewHolder reassigns it when that
     * position is rebound, so ticks land on the visible row.
     */
    public OfferViewHolder playingHolder;
    /**
     * The what code that marks seek-bar tick messages; handleMessage ignores any other code.
     */
    private static final int MSG_UPDATE_SEEK_BAR = 1845;
    private Handler uiUpdateHandler;

    public RingtoneListAdapter(Activity activity, List<Post> mList) {
        this.activity = activity;
        this.mList = mList;
        this.userInfoManager = UserInfoManager.getInstance(activity);
        SettingStore.getInstance(this.activity);
        // Handler(Callback) binds to the constructing thread's Looper, so the adapter must be
        // built on the main thread for the ticks to touch views there.
        uiUpdateHandler = new Handler(this);


    }

    public void setFromTrending(boolean fromTrending) {
        isFromTrending = fromTrending;
    }



    /**
     * Resets the playing row's view before stopping, so its icon and tick end together; callers
     * must ensure mediaPlayer is non-null, as stopPlayer checks. An IllegalStateException from
     * stop is only logged.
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
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // mList is null after releaseResource, and this makes the list show zero rows instead of
        // throwing.
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Returning false for other codes lets the Handler fall through to its own handling. Each
        // tick sets progress to the current position and posts the next one 100 ms later, so one
        // chain runs until removeMessages or until the holder or player becomes null; an exception
        // before re-posting also ends it.
        if(msg.what != MSG_UPDATE_SEEK_BAR) return false;
        if (playingHolder != null && mediaPlayer != null) {
            try {
                playingHolder.progressBar.setProgress(mediaPlayer.getCurrentPosition());

                uiUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public void notifyRemoveItem(int positon) {
        Log.e("notifyRemoveItem ", "" + positon);
        // Only indexes below the count are removed. Removing a row above the playing one shifts
        // playingPosition down so it keeps naming the same post, e.g. playing 5 and removing 2
        // gives 4.
        if (positon < getItemCount()) {
            Log.e("notifyRemoveItem Total", "" + getItemCount());
            mList.remove(positon);
            if (positon < playingPosition) {
                playingPosition--;
            }
            notifyItemRemoved(positon);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        getItemViewType(position);
        final Post post = mList.get(position);

        final OfferViewHolder mHolder = (OfferViewHolder) holder;

        // Holders are recycled, so the holder bound to the playing position becomes playingHolder
        // and every other holder is reset, which keeps a reused cell from showing another row's
        // pause icon or progress.
        if (position == playingPosition) {
            playingHolder = mHolder;
            updatePlayingView();
        } else {
            updateNonPlayingView(mHolder);
        }

        try {


            // Shows the file name taken from the mp3 path, with the category on a second line; any
            // failure leaves the text blank rather than stale.
            mHolder.indexText.setText(AppConstant.getFileName(post.getMp3())+"\n"+post.getCategory());


        } catch (Exception e) {
            e.printStackTrace();
            mHolder.indexText.setText("");
        }

        // Unlike the audio URL, the image path is appended to the domain with no folder.
        String imag = Common.getDomainImages() + post.getImage();

        Glide.with(activity).load(imag).transition(DrawableTransitionOptions.withCrossFade()).into(mHolder.backImage);

        // The pro badge appears only for a non-pro user with ads not disabled and a post whose pro
        // flag is "1" in any case; a null flag hides it.
        if (!WallpaperApplication.getApplication().isProUser() && !WallpaperApplication.getApplication().isDisable()) {
            if (post.getPro() != null && post.getPro().equalsIgnoreCase("1")) {
                mHolder.proIcon.setVisibility(View.VISIBLE);
            } else {
                mHolder.proIcon.setVisibility(View.GONE);
            }
        } else {
            mHolder.proIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_ring_tone_home1, viewGroup, false);
        viewHolder = new OfferViewHolder(view, mList);

        return viewHolder;
    }



    /**
     * Same reset as releaseMediaPlayer but guarded for a missing player, for the host to call when
     * it pauses; it does not catch IllegalStateException.
     */
    public void onPauseMethod() {
        if (mediaPlayer != null) {
            if (playingHolder != null) {
                updateNonPlayingView(playingHolder);
            }
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            playingPosition = -1;
        }
    }

    /**
     * Clears the caller's list as well, because the adapter holds the same reference, then drops
     * it so getItemCount reports 0; no change is notified here.
     */
    public void releaseResource() {
        if (mList != null) {
            mList.clear();
            mList = null;
        }
    }

    /**
     * Sets the card height to the screen width divided by 3.1, e.g. 1080 px gives 348; the view's
     * params must be LinearLayout.LayoutParams and the context an Activity, or the casts throw.
     */
    public void setCustomHeightCard(View viewCard, Context context) {
        int screenWidth = getScreenWidth((Activity) context);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewCard.getLayoutParams();

        params.height = (int) (screenWidth / 3.1);

    }

    public static int getScreenWidth(@NonNull final Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
        public TextView indexText;
        public ImageView backImage;
        public CardView cardView;
        public RelativeLayout mainLayout;
        public ImageView playPauseButton;
        public ProgressBar playPauseProgressBar;
        public ProgressBar progressBar;
        public ImageView proIcon;

        public OfferViewHolder(View itemView, List<Post> dp) {
            super(itemView);
            this.proIcon = itemView.findViewById(R.id.img_pro_icon);
            this.progressBar = itemView.findViewById(R.id.customProgress);
            this.playPauseProgressBar = itemView.findViewById(R.id.ivPlayPauseProgressbar);
            playPauseProgressBar.setVisibility(View.GONE);
            this.playPauseButton = itemView.findViewById(R.id.ivPlayPause);
            this.backImage = itemView.findViewById(R.id.ivBack);
            playPauseButton.setOnClickListener(this);
            this.indexText = itemView.findViewById(R.id.tvIndex);
            this.cardView = itemView.findViewById(R.id.card_view);
            this.mainLayout = itemView.findViewById(R.id.rel_main);
            this.cardView.setOnClickListener(this);
            // Each card is half of the device width less 70 dp, with height three quarters of that
            // width; e.g. 1080 px wide with 70 dp at 210 px gives (1080 - 210) / 2 = 435 wide and
            // 326 high.
            int widthOfScreen = Common.getDeviceWidth(activity) - Common.convertDpToPixel(activity,70);
            widthOfScreen = widthOfScreen / 2;
            double heightOfScreen = 0.75 * widthOfScreen;
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(widthOfScreen, (int) heightOfScreen);
            mainLayout.setLayoutParams(relativeParams);
        }

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.card_view:
                    // Leaving for the next screen frees the player and clears playingPosition so
                    // no row counts as playing.
                    if (mediaPlayer != null)
                        mediaPlayer.release();
                    playingPosition = -1;
                    Intent mIntent = new Intent(activity, IntermediateRingtoneActivity.class);
                    mIntent.putExtra("post", mList.get(getAdapterPosition()));
                    mIntent.putExtra("isFromCategory", false);
                    mIntent.putExtra("isRingtone", true);
                    // Appending an empty string turns the category into a string, giving "null"
                    // when it is missing.
                    mIntent.putExtra("category",mList.get(getAdapterPosition()).getCategory()+"");

                    // The interstitial call gets the intent only when an ad is loaded, ads are not
                    // disabled and needToShowAd agrees; otherwise the click counter rises and the
                    // screen opens directly.
                    if (WallpaperApplication.getApplication().isAdLoaded() && !WallpaperApplication.getApplication().isDisable()
                            && WallpaperApplication.getApplication().needToShowAd()) {
                        WallpaperApplication.getApplication().showInterstitialNew(activity, mIntent, false);
                    } else {
                        WallpaperApplication.getApplication().incrementUserClickCounter();
                        activity.startActivity(mIntent);
                    }
                    break;
                case R.id.ivPlayPause:
                    // Tapping the row that owns the player toggles it in place, and
                    // updatePlayingView then swaps the icon and starts or cancels the tick.
                    if (getAdapterPosition() == playingPosition) {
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
                        // A different row: the old holder is reset and its player released before
                        // this holder takes over and a new player loads from the ringtone folder.
                        playingPosition = getAdapterPosition();
                        if (mediaPlayer != null) {
                            if (playingHolder != null) {
                                updateNonPlayingView(playingHolder);
                            }
                            mediaPlayer.release();
                        }
                        playingHolder = this;

                        startMediaPlayer(Common.getDomainImages() + "ringtone/" + mList.get(playingPosition).getMp3());
                    }
                    break;
                default:
                    break;
            }
        }


        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                mediaPlayer.seekTo(progress);
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }


    /**
     * Builds a fresh player on the music stream; if the Context-and-Uri data source fails it
     * retries with the plain string, and if that also fails it toasts the error, frees the player
     * and resets playingPosition.
     */
    private void startMediaPlayer(String uri) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(activity, Uri.parse(uri));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, ""+e, Toast.LENGTH_SHORT).show();
            try {
                mediaPlayer.setDataSource(uri);
            } catch (IOException ex) {
                ex.printStackTrace();
                Toast.makeText(activity, ""+ex, Toast.LENGTH_SHORT).show();
                mediaPlayer.release();
                mediaPlayer = null;
                playingPosition = -1;
                return;
            }
        }

        // Playback starts only once preparation ends; until then the row shows the spinner made
        // visible after prepareAsync returns.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // At end of audio, releaseMediaPlayer resets the row to its play icon, frees the
                // player and marks no row as playing.
                RingtoneListAdapter.this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if (RingtoneListAdapter.this.mediaPlayer != null) {
                            RingtoneListAdapter.this.mediaPlayer = mediaPlayer;
                        }
                        releaseMediaPlayer();
                    }
                });
                RingtoneListAdapter.this.mediaPlayer.start();
                if (playingHolder != null) {
                    // hide play/pause progress-bar now
                    playingHolder.playPauseProgressBar.setVisibility(View.GONE);
                }
                updatePlayingView();
            }
        });

        mediaPlayer.prepareAsync();

        if (playingHolder != null) {
            // show play/pause progress-bar now
            playingHolder.playPauseProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors the player's state in playingHolder: max is the duration and progress the current
     * position, both in milliseconds. Playing starts the tick and shows pause; paused or stopped
     * cancels pending ticks and shows play. Both playingHolder and mediaPlayer must be non-null;
     * only IllegalStateException, which a player not yet prepared can raise, is caught.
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
                    e.printStackTrace();
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_pause);
                    playingHolder.playPauseButton.setImageBitmap(bitmap);
                }
            } else {
                uiUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
                // cancel update call back
                try {
                    playingHolder.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
                } catch (Exception e) {
                    e.printStackTrace();
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_play_arrow);
                    playingHolder.playPauseButton.setImageBitmap(bitmap);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one row plays at a time, so resetting the playing row also stops the shared tick.
     */
    private void updateNonPlayingView(OfferViewHolder mHolder) {
        if (mHolder != null) {
            mHolder.playPauseProgressBar.setVisibility(View.GONE);
        }
        if (mHolder == playingHolder) {
            uiUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
        }
        mHolder.progressBar.setEnabled(false);
        mHolder.progressBar.setProgress(0);
        try {
            mHolder.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
        } catch (Exception e) {
            e.printStackTrace();
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_play_arrow);
            mHolder.playPauseButton.setImageBitmap(bitmap);
        }
    }

    public void stopPlayer() {
        // The null check keeps releaseMediaPlayer from touching a player that was never created or
        // already freed.
        if (mediaPlayer != null) {
            releaseMediaPlayer();
        }
    }

}

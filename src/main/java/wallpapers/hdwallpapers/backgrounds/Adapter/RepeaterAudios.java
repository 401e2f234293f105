/*
 * Lists songs in a RecyclerView showing title and album text. It passes the tapped song's position
 * and a Uri, parsed from the song's data field, to an OnItemClickListener. Each row's menu icon is
 * hidden when its holder is created.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.model.Song;
import wallpapers.hdwallpapers.backgrounds.musiccutter.ViewIconImage;

public class RepeaterAudios extends RecyclerView.Adapter<RepeaterAudios.viewHolder> {
    public Context context;
    public OnItemClickListener mOnItemClickListener;
    public ArrayList<Song> songs;

    public static class viewHolder extends RecyclerView.ViewHolder {
        public TextView albumText;
        public ImageView image;
        /**
         * Holds the row's root view and shadows the base class field of the same name.
         */
        public View itemView;
        public ViewIconImage menuIcon;
        public TextView titleText;

        public viewHolder(View view) {
            super(view);
            this.itemView = view;
            this.image = view.findViewById(R.id.image);
            this.titleText = this.itemView.findViewById(R.id.title);
            this.albumText = this.itemView.findViewById(R.id.text);
            ViewIconImage iconImageView = this.itemView.findViewById(R.id.menu);
            this.menuIcon = iconImageView;
            // INVISIBLE hides the icon but keeps its space in the row layout.
            iconImageView.setVisibility(View.INVISIBLE);
        }
    }

    public RepeaterAudios(Context context, ArrayList<Song> songs) {
        this.context = context;
        this.songs = songs;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    public RepeaterAudios.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new viewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_list, viewGroup, false));
    }

    /**
     * The click lambda captures the position from bind time. The listener must be registered
     * before any row is tapped, because the lambda calls it without a null check.
     */
    public void onBindViewHolder(RepeaterAudios.viewHolder viewholder, @SuppressLint("RecyclerView") int position) {
        viewholder.titleText.setText(this.songs.get(position).title);
        viewholder.albumText.setText(this.songs.get(position).albumName);
        // Hands the tapped song's position and file to the click listener
        viewholder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(position, Uri.parse(songs.get(position).data)));
        if (viewholder.image == null) {
        }
    }

    /**
     * The songs list must be non-null, because its size is read without a check.
     */
    public int getItemCount() {
        return this.songs.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Uri uri);
    }
}

/*
 * Shows local image files, given as paths, in a RecyclerView, loading each with Glide from a File.
 * A tap reports the row's current position and path to OnRemoveClick and leaves the list
 * untouched. The owner is expected to remove the item and hand the new list back through
 * ItemRemoveList.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import wallpapers.hdwallpapers.backgrounds.databinding.ItemCategoryImageBinding;

/**
 * The images picked for a review; tapping one removes it.
 */
public class CreatePostmageAdapter extends RecyclerView.Adapter<CreatePostmageAdapter.ImageHolder> {

    /**
     * Not final, because ItemRemoveList swaps in a new list. getItemCount and the click handler
     * always read the current list.
     */
    private ArrayList<String> imagePaths;
    private final OnRemoveClick onRemoveClick;

    public CreatePostmageAdapter(ArrayList<String> imagePaths, OnRemoveClick onRemoveClick) {
        this.imagePaths = imagePaths;
        this.onRemoveClick = onRemoveClick;
    }

    /**
     * Uses a full notifyDataSetChanged, so every row rebinds even when only one path was dropped.
     */
    public void ItemRemoveList(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(ItemCategoryImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // These rows show local files, so the spinner from the shared item layout is hidden at
        // once.
        holder.binding.progress.setVisibility(View.GONE);
        Glide.with(holder.itemView).load(new File(imagePaths.get(position))).into(holder.binding.postImage);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not when the row was bound, because earlier
            // removals shift it. For example, after index 0 is removed, the old row 2 is at index
            // 1.
            int pos = holder.getAdapterPosition();
            // NO_POSITION appears while data changes are still pending layout, such as right after
            // notifyDataSetChanged. Taps in that window are ignored.
            if (pos == RecyclerView.NO_POSITION) return;
            onRemoveClick.Onremove(pos, imagePaths.get(pos));
        });
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ItemCategoryImageBinding binding;

        ImageHolder(ItemCategoryImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

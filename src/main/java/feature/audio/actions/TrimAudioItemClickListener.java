package feature.audio.actions;

import android.content.Intent;
import android.net.Uri;

import wallpapers.hdwallpapers.backgrounds.Adapter.RepeaterAudios;
import wallpapers.hdwallpapers.backgrounds.TempActivity;
import wallpapers.hdwallpapers.backgrounds.TrimAudioActivity;

/**
 * A tapped trimmed file opens in the cutter. It is started through the list's activityLauncher, so
 * saving a new cut there reloads the list.
 */
public class TrimAudioItemClickListener implements RepeaterAudios.OnItemClickListener {
    private final TrimAudioActivity activity;

    public TrimAudioItemClickListener(TrimAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Uri uri) {
        Intent intent = new Intent(activity, TempActivity.class);
        intent.setData(uri);
        activity.activityLauncher.launch(intent);
    }
}

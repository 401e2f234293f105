/*
 * Lists device audio files whose path contains both ".mp3" and "Trim", using a RepeaterAudios
 * adapter. A loader with ID 12 runs getAllSongs on a worker thread. makeSongCursor builds a
 * MediaStore query with music-only and blacklist filters, getSongs turns each row into a Song, and
 * onLoadFinished passes the result to setAdapterData to filter and display. A RESULT_OK return
 * from an activity started through activityLauncher reloads the list and shows a saved toast. When
 * no song matches, the empty view replaces the list.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import feature.audio.actions.TrimAudioItemClickListener;

import java.util.ArrayList;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Adapter.RepeaterAudios;
import wallpapers.hdwallpapers.backgrounds.model.Song;
import wallpapers.hdwallpapers.backgrounds.musiccutter.ProviderBlacklistStore;
import wallpapers.hdwallpapers.backgrounds.musiccutter.WrappedAsyncTaskLoader;

public class TrimAudioActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<Song>> {
    private static final int LOADER_ID = 12;
    /**
     * This column order fixes the indexes read in getSongFromCursorImpl (0 is _id through 10
     * artist), so a reorder must change both.
     */
    public static final String[] songProjection = {"_id", "title", "track", "year", "duration", "_data", "date_modified", "album_id", "album", "artist_id", "artist"};
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * songs holds every queried song; trimSongs holds only the matches shown in the list.
     */
    public List<Song> songs = new ArrayList();
    public ProgressBar progressBar;
    public ArrayList<Song> trimSongs;
    /**
     * Only a result code of Activity.RESULT_OK reloads the list. The reload
     * restarts the loader, so the query runs on the loader's worker thread.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            // initActivity gives trimSongs a new list and resets the layout manager before the
            // loader restarts; restartLoader drops the cached data and runs a new query.
            initActivity();
            TrimAudioActivity.this.songs.clear();
            TrimAudioActivity.this.trimSongs.clear();
            // onLoadFinished empties both lists before setAdapterData appends to trimSongs, so
            // rows do not repeat.
            TrimAudioActivity.this.getSupportLoaderManager().restartLoader(LOADER_ID, null, TrimAudioActivity.this);
            Toast.makeText(TrimAudioActivity.this, TrimAudioActivity.this.getString(R.string.text_saved_success), Toast.LENGTH_SHORT).show();
        }
    });

    /**
     * Static, so the loader keeps no reference to the activity; loadInBackground runs off the main
     * thread.
     */
    public static class AsyncSongLoader extends WrappedAsyncTaskLoader<List<Song>> {
        public AsyncSongLoader(Context context) {
            super(context);
        }

        public List<Song> loadInBackground() {
            return TrimAudioActivity.getAllSongs(getContext());
        }
    }

    /**
     * The views must be found before initActivity, because a loader that already holds data can
     * deliver it to setAdapterData during initLoader.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trim_audio);
        setStatusMode(this);
        setSupportActionBar((Toolbar) findViewById(R.id.app_bar));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.trim_audios));
        this.recyclerView = findViewById(R.id.recyclerView);
        this.emptyView = findViewById(R.id.empty);
        this.progressBar = findViewById(R.id.progressBar);
        // Places a banner ad in the AdContainer1 frame.
        setFbBannerAds(this, (FrameLayout) findViewById(R.id.AdContainer1));
        initActivity();
    }

    private void initActivity() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.trimSongs = new ArrayList();
        // With an existing ID, initLoader reuses that loader and redelivers its last data instead
        // of querying again.
        getSupportLoaderManager().initLoader(LOADER_ID, null, this);
    }

    @NonNull
    public Loader<List<Song>> onCreateLoader(int id, Bundle args) {
        return new AsyncSongLoader(this);
    }

    /**
     * Runs on the main thread; data is never null here because getSongs returns an empty list when
     * it finds nothing.
     */
    public void onLoadFinished(@NonNull Loader<List<Song>> loader, List<Song> data) {
        this.songs.clear();
        this.trimSongs.clear();
        this.songs.addAll(data);
        setAdapterData(this.songs);
    }

    public void onLoaderReset(@NonNull Loader<List<Song>> loader) {
    }

    /**
     * Keeps a song only when its path contains both substrings, case-sensitively:
     * "/Music/Trim_01.mp3" matches, but "/Music/trim_01.mp3" and "/Trim_01.MP3" do not. Each match
     * gets an audioUri parsed from its path and its duration as a decimal string, so 5230 becomes
     * "5230". Each call builds a new adapter and click listener.
     */
    public void setAdapterData(List<Song> songs) {
        int i;
        for (i = 0; i < songs.size(); i++) {
            if (songs.get(i).data != null && songs.get(i).data.contains(".mp3") && songs.get(i).data.contains("Trim")) {
                songs.get(i).setTitle(songs.get(i).title);
                songs.get(i).setAlbumName(songs.get(i).albumName);
                songs.get(i).setaudioUri(Uri.parse(songs.get(i).data));
                songs.get(i).setDuration(new StringBuilder().append("").append(songs.get(i).duration).toString());
                this.trimSongs.add(songs.get(i));
            }
        }
        RepeaterAudios repeaterAudios = new RepeaterAudios(this, this.trimSongs);
        this.recyclerView.setAdapter(repeaterAudios);
        this.progressBar.setVisibility(View.GONE);
        // An empty result shows the empty view in place of the list.
        if (this.trimSongs.size() <= 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        }
        repeaterAudios.setOnItemClickListener(new TrimAudioItemClickListener(this));
    }

    /**
     * Adds one "_data NOT LIKE ?" per blacklisted path, joined by AND after any existing
     * selection. With "is_music=1" and vararg 2 the result is "is_music=1 AND _data NOT LIKE ? AND
     * _data NOT LIKE ?". At least one placeholder is always added, so callers must pass vararg of
     * 1 or more.
     */
    private static String generateBlacklistSelection(String selection, int vararg) {
        StringBuilder selectionBuilder = new StringBuilder(selection == null || selection.trim().equals("") ? "" : selection + " AND ");
        selectionBuilder.append("_data NOT LIKE ?");
        for (int i = 0; i < vararg - 1; i++) {
            selectionBuilder.append(" AND _data NOT LIKE ?");
        }
        return selectionBuilder.toString();
    }

    /**
     * Appends each blacklist path plus "%" after the caller's arguments, matching the order of the
     * placeholders added by generateBlacklistSelection. For example, no arguments and blacklist
     * ["/a/"] give ["/a/%"], which excludes every path starting with /a/.
     */
    private static String[] addBlacklistSelectionValues(String[] selectionValues, List<String> blacklist) {
        if (selectionValues == null) {
            selectionValues = new String[0];
        }
        int blacklistPosition = selectionValues.length;
        int newSelectionValuesSize = blacklist.size() + blacklistPosition;
        String[] newSelectionValues = new String[newSelectionValuesSize];
        System.arraycopy(selectionValues, 0, newSelectionValues, 0, selectionValues.length);
        for (int i = selectionValues.length; i < newSelectionValuesSize; i++) {
            newSelectionValues[i] = blacklist.get(i - selectionValues.length) + "%";
        }
        return newSelectionValues;
    }

    @Nullable
    public static Cursor makeSongCursor(@NonNull Context context, @Nullable String selection, String[] selectionArgs, String sortOrder) {
        // The base filter keeps only rows MediaStore marks as music that have a non-empty title.
        String selectionStatement = "is_music=1 AND title != ''";
        if (!(selection == null || selection.trim().equals(""))) {
            selectionStatement = selectionStatement + " AND " + selection;
        }
        List<String> blacklist = ProviderBlacklistStore.getInstance(context).getPaths();
        String[] selectionValues = selectionArgs;
        // With an empty blacklist, the selection and arguments pass through unchanged.
        if (!blacklist.isEmpty()) {
            selectionStatement = generateBlacklistSelection(selectionStatement, blacklist.size());
            selectionValues = addBlacklistSelectionValues(selectionArgs, blacklist);
        }
        try {
            return context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songProjection, selectionStatement, selectionValues, sortOrder);
        } catch (SecurityException e) {
            return null;
        }
    }

    @NonNull
    private static Song getSongFromCursorImpl(@NonNull Cursor cursor) {
        // Each index follows the position of its column in songProjection.
        long id = cursor.getLong(0);
        String title = cursor.getString(1);
        int trackNumber = cursor.getInt(2);
        int year = cursor.getInt(3);
        long duration = cursor.getLong(4);
        String data = cursor.getString(5);
        long dateModified = cursor.getLong(6);
        long albumId = cursor.getLong(7);
        String albumName = cursor.getString(8);
        long artistId = cursor.getLong(9);
        String artistName = cursor.getString(10);
        return new Song(id, title, trackNumber, year, duration, data, dateModified, albumId, albumName, artistId, artistName);
    }

    @NonNull
    public static List<Song> getSongs(@Nullable Cursor cursor) {
        List<Song> songs = new ArrayList();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                songs.add(getSongFromCursorImpl(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return songs;
    }

    @NonNull
    public static List<Song> getAllSongs(@NonNull Context context) {
        // Passes no extra selection, so only the music, title and blacklist filters apply.
        return getSongs(makeSongCursor(context, null, null, ""));
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up button acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

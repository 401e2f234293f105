package wallpapers.hdwallpapers.backgrounds.model;

import android.net.Uri;

/**
 * One audio file of the device's media store, with the columns of TrimAudioActivity.songProjection
 * in the same order. duration is in milliseconds and data is the file's path.
 */
public class Song {
    public final long id;
    public String title;
    public final int trackNumber;
    public final int year;
    public final long duration;
    public final String data;
    public final long dateModified;
    public final long albumId;
    public String albumName;
    public final long artistId;
    public final String artistName;
    /**
     * The duration as text, set by the list that shows the song.
     */
    private String durationText;
    private Uri audioUri;

    public Song(long id, String title, int trackNumber, int year, long duration, String data, long dateModified, long albumId, String albumName, long artistId, String artistName) {
        this.id = id;
        this.title = title;
        this.trackNumber = trackNumber;
        this.year = year;
        this.duration = duration;
        this.data = data;
        this.dateModified = dateModified;
        this.albumId = albumId;
        this.albumName = albumName;
        this.artistId = artistId;
        this.artistName = artistName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setDuration(String duration) {
        this.durationText = duration;
    }

    public void setaudioUri(Uri audioUri) {
        this.audioUri = audioUri;
    }
}

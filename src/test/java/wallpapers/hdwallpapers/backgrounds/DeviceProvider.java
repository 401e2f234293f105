/*
 * Serves insert, query, update, delete and openFile for the media and contacts authorities from
 * one in-memory SQLite table; media() and contacts() register it through Robolectric. Each
 * registered instance creates its own database in onCreate, so the two authorities do not share
 * rows. insert fills _data for a media row that lacks it, and openFile reads that path back
 * through query and opens the file, making its folders first. A URI whose last segment is all
 * digits addresses one row by _id; any other URI applies the caller's selection to the whole
 * table.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's media and contacts providers, which the host (Robolectric) lacks: rows in SQLite,
 * each media row with its file under external storage, in its relative path (Music by default)
 * under its display name (its title by default), as the media store places it.
 */
public class DeviceProvider extends ContentProvider {

    /**
     * One column list serves both media and contacts rows, so a row of either kind leaves the
     * other kind's columns null, and a column not named here cannot be stored or read.
     */
    private static final String COLUMNS = "title, track, year, duration, _data, date_modified, album_id, album, artist_id, artist, "
            + "_display_name, relative_path, mime_type, is_music, is_pending, is_ringtone, is_alarm, is_notification, _size, "
            + "lookup, display_name, custom_ringtone, raw_contact_id";
    private SQLiteDatabase db;

    static DeviceProvider media() {
        return Robolectric.setupContentProvider(DeviceProvider.class, "media");
    }

    static DeviceProvider contacts() {
        return Robolectric.setupContentProvider(DeviceProvider.class, "com.android.contacts");
    }

    @Override
    public boolean onCreate() {
        // create(null) opens a database held only in memory, so rows last only as long as this
        // provider instance.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE rows (_id INTEGER PRIMARY KEY, " + COLUMNS + ")");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The values are copied so that adding _data does not change the caller's map.
        ContentValues row = new ContentValues(values);
        // A path is derived only for media rows that came without one. Example: title "song" with
        // no relative_path or _display_name gives <external storage>/Music/song.
        if (uri.getAuthority().equals("media") && !values.containsKey("_data")) {
            String folder = values.containsKey("relative_path") ? values.getAsString("relative_path") : Environment.DIRECTORY_MUSIC;
            String name = values.containsKey("_display_name") ? values.getAsString("_display_name") : values.getAsString("title");
            row.put("_data", new File(Environment.getExternalStorageDirectory(), folder + "/" + name).getPath());
        }
        // db.insert returns the new _id, or -1 on failure, which is appended to form the row's own
        // URI.
        return ContentUris.withAppendedId(uri, db.insert("rows", null, row));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (isRow(uri)) {
            // A row URI ignores the caller's selection, arguments and sort order and matches only
            // its _id.
            return db.query("rows", projection, "_id=" + ContentUris.parseId(uri), null, null, null, null);
        }
        // An empty sort order is passed as null, so SQLite uses its default order instead of an
        // ORDER BY with no terms.
        return db.query("rows", projection, selection, args, null, null, sortOrder == null || sortOrder.isEmpty() ? null : sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return isRow(uri) ? db.update("rows", values, "_id=" + ContentUris.parseId(uri), null) : db.update("rows", values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return isRow(uri) ? db.delete("rows", "_id=" + ContentUris.parseId(uri), null) : db.delete("rows", selection, args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Going through query makes a row URI resolve to that row's _data; a URI without an id
        // reads the first row of the whole table.
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!c.moveToFirst() || c.getString(0) == null)
                throw new FileNotFoundException(uri.toString());
            File file = new File(c.getString(0));
            // The row can name a file that was never written, so its folder is made first; whether
            // the file itself is created depends on the parsed mode, and read mode on a missing
            // file throws.
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    private static boolean isRow(Uri uri) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }
}

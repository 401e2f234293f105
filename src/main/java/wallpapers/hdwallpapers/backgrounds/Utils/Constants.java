/*
 * Resolves an image uri to a file path: a file uri gives its own path, any other is read from the
 * media DATA column, and null comes back when neither works.
 */
package wallpapers.hdwallpapers.backgrounds.Utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a picked image's uri into a file path.
 */
public class Constants {

    public static String convertMediaUriToPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources closes the cursor, and a query that throws is logged, so an empty
        // result and a failure both end in null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

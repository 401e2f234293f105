/*
 * Static helpers that read a file or stream into one string and resolve a file's path. Any failure
 * while reading is rethrown as the original throwable, unchecked and unwrapped.
 */
package wallpapers.hdwallpapers.backgrounds.musiccutter;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import wallpapers.hdwallpapers.backgrounds.Utils.AppUtils;

public final class MusicFileUtil {
    private MusicFileUtil() {
    }

    public static String read(File f) {
        try {
            FileInputStream fin = new FileInputStream(f);
            String ret = readFromStream(fin);
            fin.close();
            return ret;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Joins lines with \n and drops the final line terminator, so "a\r\nb\n" becomes "a\nb" and an
     * empty stream gives an empty string. Bytes are decoded with the platform default charset, and
     * closing the reader also closes the stream.
     */
    public static String readFromStream(InputStream inputStream) {
        try {
            BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder text = new StringBuilder();

            String line;
            while ((line = buffreader.readLine()) != null) {
                if (text.length() > 0) {
                    text.append("\n");
                }
                text.append(line);
            }

            buffreader.close();
            return text.toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String safeGetCanonicalPath(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            AppUtils.printLog("Exception: ", Log.getStackTraceString(e));
            // The absolute path is the fallback; unlike the canonical path, it keeps . and ..
            // segments and does not resolve links.
            return file.getAbsolutePath();
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the caller's throw never
        // runs.
        throw (T) thrown;
    }
}

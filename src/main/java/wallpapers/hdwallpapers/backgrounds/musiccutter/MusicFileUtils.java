/*
 * Recursively deletes files and directory trees and adds each visited entry's length to a static
 * running total. getImageDirectory resolves a named subfolder of a private app directory and
 * creates it when missing. deleteThemeDir then removes that subfolder.
 */
package wallpapers.hdwallpapers.backgrounds.musiccutter;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

import wallpapers.hdwallpapers.backgrounds.R;

public class MusicFileUtils
{
    /**
     * Static sum of File.length() values gathered by deleteFile. Constructing any instance resets
     * it to zero.
     */
    public static long mDeleteFileCount;

    public MusicFileUtils()
    {
        mDeleteFileCount = 0L;
    }

    public static boolean deleteFile(File file)
    {
        // Null counts as success, but a path that does not exist returns false.
        if(file == null)
        {
            return true;
        }
        else if(!file.exists())
        {
            return false;
        }
        else
        {
            if(file.isDirectory())
            {
                File[] children = file.listFiles();
                if(children != null && children.length > 0)
                {
                    int length = children.length;

                    for(int i = 0; i < length; ++i)
                    {
                        File child = children[i];
                        // Child results are ignored. If a child fails to delete, the directory
                        // stays non-empty and its own delete then returns false.
                        deleteFile(child);
                    }
                }

                mDeleteFileCount += file.length();
                return !file.delete()?false:true;
            }
            mDeleteFileCount += file.length();
            return !file.delete()?false:true;
        }
    }

    public static boolean deleteThemeDir(Context context, String name)
    {
        // getImageDirectory creates the folder first when it is absent, so deleteFile normally
        // sees an existing path.
        File dir = getImageDirectory(context, name);
        return !deleteFile(dir)?false:true;
    }

    public static File getImageDirectory(Context context, String name)
    {
        ContextWrapper wrapper = new ContextWrapper(context.getApplicationContext());
        File dir = wrapper.getDir(context.getString(R.string.text_temp), 0);
        dir = new File(dir, name);
        if(!dir.exists())
        {
            dir.mkdirs();
        }

        return dir;
    }
}

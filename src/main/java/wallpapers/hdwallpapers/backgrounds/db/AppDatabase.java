package wallpapers.hdwallpapers.backgrounds.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import wallpapers.hdwallpapers.backgrounds.model.Post;

/**
 * The app's Room database: one table, Post. AppDatabase_Impl is its implementation.
 */
@Database(entities = {Post.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract TaskDao taskDao();
}

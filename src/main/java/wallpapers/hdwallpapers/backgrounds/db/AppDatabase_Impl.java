/*
 * createOpenHelper wires a RoomOpenHelper delegate that creates the Post table and the
 * room_master_table row holding IDENTITY_HASH, then passes create, open and destructive-migration
 * events on to registered callbacks. Room compares the stored hash with IDENTITY_HASH on open. The
 * invalidation tracker watches only Post, and taskDao lazily builds one TaskDao_Impl that all
 * callers share.
 */
package wallpapers.hdwallpapers.backgrounds.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of AppDatabase in the form Room's annotation processor gives it; Room finds it by
 * name when the database is built. The Post table below follows the columns of model.Post and the
 * column order of TaskDao_Impl: strings are TEXT, ints and booleans INTEGER NOT NULL. A change to
 * the table needs a new version and a new identity hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

    // Passed to RoomOpenHelper twice, as identity hash and legacy hash, and stored in row 42 of
    // room_master_table by createAllTables.
    private static final String IDENTITY_HASH = "5a7bec70dd39683e4248bcc7229eadb1";

    // volatile so the unsynchronized fast path in taskDao sees a fully built instance published by
    // another thread.
    private volatile TaskDao _taskDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // AUTOINCREMENT means SQLite never reuses the id of a deleted row, and only the
                // INTEGER NOT NULL columns reject missing values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Post` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `width` TEXT, `height` TEXT, `webp` TEXT, `nativeAd` INTEGER NOT NULL, `socialState` INTEGER NOT NULL, `pro` TEXT, `Is_Ai` TEXT, `post_id` TEXT, `live_id` TEXT, `type` TEXT, `category` TEXT, `img` TEXT, `vid` TEXT, `is_fav` TEXT, `user_id` TEXT, `like` TEXT, `download` TEXT, `creater_link` TEXT, `creater_name` TEXT, `name` TEXT, `profile_pic` TEXT, `follow` TEXT, `sr_no` INTEGER NOT NULL, `progress` TEXT, `download_id` TEXT, `isDownloading` INTEGER NOT NULL, `mask` TEXT, `dialpad` TEXT, `hours` TEXT, `minutes` TEXT, `seconds` TEXT, `background` TEXT, `back_background` TEXT, `mask_webp` TEXT, `dialpad_webp` TEXT, `hours_webp` TEXT, `minutes_webp` TEXT, `seconds_webp` TEXT, `background_webp` TEXT, `back_background_webp` TEXT, `isFacebook` INTEGER NOT NULL, `isMoPub` INTEGER NOT NULL, `customAdd` INTEGER NOT NULL, `isSync` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row even when the
                // table already existed.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // room_master_table is not dropped here, and its row is replaced when the tables
                // are created again.
                db.execSQL("DROP TABLE IF EXISTS `Post`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialized on this
                // connection and before user onOpen callbacks can run queries.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // Only the file name and the callback come from config, and a null name gives an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The maps are empty because there are no FTS shadow tables or views, so only the Post
        // table name is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Post");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the delete and the vacuum block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Post`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint and VACUUM shrink the file, and
            // VACUUM is skipped while an outer transaction is still open because SQLite forbids it
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO to the converters that TaskDao_Impl declares, so Room can check that each
        // one was supplied when the database is built.
        _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public TaskDao taskDao() {
        // Double-checked locking: the first read avoids the lock once the DAO is built, and the
        // second check inside the lock stops two threads from each creating one.
        if (_taskDao != null) {
            return _taskDao;
        } else {
            synchronized (this) {
                if (_taskDao == null) {
                    _taskDao = new TaskDao_Impl(this);
                }
                return _taskDao;
            }
        }
    }
}

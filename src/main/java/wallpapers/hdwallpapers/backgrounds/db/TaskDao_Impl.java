/*
 * Stores and reads Post rows in the SQLite table `Post` through Room, as the implementation of
 * TaskDao. The constructor builds three entity adapters (insert, delete by id, update by id) and
 * two reusable DELETE statements, all tied to one shared RoomDatabase. Each write method runs one
 * of these inside a transaction that is marked successful only if the statement returns without
 * throwing. The three read methods run SELECT * queries, look up the 45 column indexes by name and
 * copy each row into a new Post, turning SQL NULL into Java null and stored integers into
 * booleans. The bind positions in the adapters and the column-to-setter mapping in the readers
 * both follow the same 45-column list, so a column added to one must be added to the other in the
 * same place.
 */
package wallpapers.hdwallpapers.backgrounds.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.model.Post;

/**
 * Final Room DAO class that holds no per-call state. The six fields are set once in the
 * constructor and reused by every call, so the SQL they produce is built once per DAO instance
 * rather than on each insert, update or delete. The suppressed warnings cover the unchecked
 * generic and deprecated Room calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // The database that every adapter, shared statement and query in this class runs against. It
  // also owns the transaction state, so begin, success and end calls on it bracket each write.
  private final RoomDatabase __db;

  // Holds the INSERT OR ABORT statement and the code that binds all 45 Post columns into it.
  // insert() uses it inside a transaction.
  private final EntityInsertionAdapter<Post> __insertionAdapterOfPost;

  // Holds the DELETE-by-id statement. Only the id of the Post passed in is read; every other field
  // is ignored when matching the row.
  private final EntityDeletionOrUpdateAdapter<Post> __deletionAdapterOfPost;

  // Holds the UPDATE OR ABORT statement that rewrites all 45 columns of the row whose id matches
  // the Post passed in.
  private final EntityDeletionOrUpdateAdapter<Post> __updateAdapterOfPost;

  // Reusable DELETE statement for deleteAll(). Acquired before the transaction and released after
  // it, so one compiled statement can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable DELETE statement for deleteSyncRecords(), with one parameter that takes the isSync
  // flag as 0 or 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncRecords;

  // Builds all five statement holders against the given database; no SQL runs here, each holder
  // compiles its query only when first used. The database must outlive this DAO, since every later
  // call goes through it.
  public TaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Its query names the 45 columns in a fixed order, and bind() below must fill
    // the placeholders in exactly that order. For example, position 9 is post_id, which
    // getSelectedPost and getFavModel later filter on, and position 45 is isSync, which
    // deleteSyncRecords filters on.
    this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) lets SQLite assign the id when the post still has id 0
        return "INSERT OR ABORT INTO `Post` (`id`,`width`,`height`,`webp`,`nativeAd`,`socialState`,`pro`,`Is_Ai`,`post_id`,`live_id`,`type`,`category`,`img`,`vid`,`is_fav`,`user_id`,`like`,`download`,`creater_link`,`creater_name`,`name`,`profile_pic`,`follow`,`sr_no`,`progress`,`download_id`,`isDownloading`,`mask`,`dialpad`,`hours`,`minutes`,`seconds`,`background`,`back_background`,`mask_webp`,`dialpad_webp`,`hours_webp`,`minutes_webp`,`seconds_webp`,`background_webp`,`back_background_webp`,`isFacebook`,`isMoPub`,`customAdd`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 45 from the Post. String fields go through a null check so a null
      // Java string becomes SQL NULL. The seven boolean fields become 1 or 0. id and sr_no are
      // bound as numbers with no null check.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Post value) {
        // With the nullif wrapper in the query, a Post whose id is 0 is stored with a fresh id,
        // while any other id is stored as given. A non-zero id that breaks a table constraint
        // makes the OR ABORT clause stop the statement with an error.
        stmt.bindLong(1, value.getId());
        // Null check first, because the statement needs an explicit bindNull for a missing value.
        // The same pattern repeats for each of the 36 string columns below, each at its own
        // position.
        if (value.getWidth() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeight());
        }
        if (value.getWebp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebp());
        }
        // Booleans are stored as integers: true binds 1, false binds 0. nativeAd and socialState
        // are read straight from public fields of Post rather than through getters.
        final int _tmp = value.nativeAd ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.socialState ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getPro() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPro());
        }
        if (value.getIs_Ai() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIs_Ai());
        }
        // post_id goes to position 9. This is the column the two lookup queries match on, so a
        // null here leaves the row unreachable through getSelectedPost and getFavModel.
        if (value.getPostId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPostId());
        }
        if (value.getLive_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLive_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategory());
        }
        if (value.getImg() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImg());
        }
        if (value.getVid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVid());
        }
        if (value.getIs_fav() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIs_fav());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUser_id());
        }
        if (value.getLike() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLike());
        }
        if (value.getDownload() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDownload());
        }
        if (value.getCreater_link() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreater_link());
        }
        if (value.getCreater_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreater_name());
        }
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        if (value.getProfile_pic() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProfile_pic());
        }
        if (value.getFollow() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFollow());
        }
        // sr_no is bound straight as a number at position 24, with no null branch, unlike the
        // string columns around it.
        stmt.bindLong(24, value.getSr_no());
        if (value.getProgress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProgress());
        }
        if (value.getDownload_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDownload_id());
        }
        // isDownloading is read through its getter and stored at position 27 as 1 for true or 0
        // for false.
        final int _tmp_2 = value.isDownloading() ? 1 : 0;
        stmt.bindLong(27, _tmp_2);
        if (value.getMask() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMask());
        }
        if (value.getDialpad() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDialpad());
        }
        if (value.getHours() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHours());
        }
        if (value.getMinutes() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMinutes());
        }
        if (value.getSeconds() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSeconds());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBackground());
        }
        if (value.getBack_background() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBack_background());
        }
        if (value.getMask_webp() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getMask_webp());
        }
        if (value.getDialpad_webp() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDialpad_webp());
        }
        if (value.getHours_webp() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getHours_webp());
        }
        if (value.getMinutes_webp() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMinutes_webp());
        }
        if (value.getSeconds_webp() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSeconds_webp());
        }
        if (value.getBackground_webp() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getBackground_webp());
        }
        if (value.getBack_background_webp() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBack_background_webp());
        }
        // isFacebook and isMoPub come from getters and are stored at positions 42 and 43 as 1 or
        // 0.
        final int _tmp_3 = value.isFacebook() ? 1 : 0;
        stmt.bindLong(42, _tmp_3);
        final int _tmp_4 = value.isMoPub() ? 1 : 0;
        stmt.bindLong(43, _tmp_4);
        // customAdd and isSync are read from public fields. isSync at position 45 is the value
        // that deleteSyncRecords later compares against, so it decides which rows that call
        // removes.
        final int _tmp_5 = value.customAdd ? 1 : 0;
        stmt.bindLong(44, _tmp_5);
        final int _tmp_6 = value.isSync ? 1 : 0;
        stmt.bindLong(45, _tmp_6);
      }
    };
    // Delete adapter. The row is chosen only by id, so a Post whose id matches no row deletes
    // nothing, and the other fields of the Post never affect which row is removed.
    this.__deletionAdapterOfPost = new EntityDeletionOrUpdateAdapter<Post>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Post` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Post value) {
        // The single placeholder takes the Post's id. A Post built in memory with id 0 matches a
        // row only if a row with id 0 exists.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. It sets all 45 columns from the Post and finds the row by id, so any field
    // left null or false on the Post overwrites the stored value with NULL or 0.
    this.__updateAdapterOfPost = new EntityDeletionOrUpdateAdapter<Post>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list repeats the insert column order, so positions 1 to 45 line up with the
        // insert bind. Position 46 is the id in the WHERE clause. A Post whose id matches no row
        // changes nothing, and no error is raised.
        return "UPDATE OR ABORT `Post` SET `id` = ?,`width` = ?,`height` = ?,`webp` = ?,`nativeAd` = ?,`socialState` = ?,`pro` = ?,`Is_Ai` = ?,`post_id` = ?,`live_id` = ?,`type` = ?,`category` = ?,`img` = ?,`vid` = ?,`is_fav` = ?,`user_id` = ?,`like` = ?,`download` = ?,`creater_link` = ?,`creater_name` = ?,`name` = ?,`profile_pic` = ?,`follow` = ?,`sr_no` = ?,`progress` = ?,`download_id` = ?,`isDownloading` = ?,`mask` = ?,`dialpad` = ?,`hours` = ?,`minutes` = ?,`seconds` = ?,`background` = ?,`back_background` = ?,`mask_webp` = ?,`dialpad_webp` = ?,`hours_webp` = ?,`minutes_webp` = ?,`seconds_webp` = ?,`background_webp` = ?,`back_background_webp` = ?,`isFacebook` = ?,`isMoPub` = ?,`customAdd` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Post value) {
        // Position 1 sets id to the Post's own id. Position 46 below matches on the same value, so
        // in practice the id of the row stays the same.
        stmt.bindLong(1, value.getId());
        if (value.getWidth() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeight());
        }
        if (value.getWebp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebp());
        }
        final int _tmp = value.nativeAd ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.socialState ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getPro() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPro());
        }
        if (value.getIs_Ai() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIs_Ai());
        }
        if (value.getPostId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPostId());
        }
        if (value.getLive_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLive_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategory());
        }
        if (value.getImg() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImg());
        }
        if (value.getVid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVid());
        }
        if (value.getIs_fav() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIs_fav());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUser_id());
        }
        if (value.getLike() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLike());
        }
        if (value.getDownload() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDownload());
        }
        if (value.getCreater_link() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreater_link());
        }
        if (value.getCreater_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreater_name());
        }
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        if (value.getProfile_pic() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProfile_pic());
        }
        if (value.getFollow() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFollow());
        }
        // sr_no is bound as a number at position 24 with no null branch, the same as in the insert
        // bind.
        stmt.bindLong(24, value.getSr_no());
        if (value.getProgress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProgress());
        }
        if (value.getDownload_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDownload_id());
        }
        final int _tmp_2 = value.isDownloading() ? 1 : 0;
        stmt.bindLong(27, _tmp_2);
        if (value.getMask() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMask());
        }
        if (value.getDialpad() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDialpad());
        }
        if (value.getHours() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHours());
        }
        if (value.getMinutes() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMinutes());
        }
        if (value.getSeconds() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSeconds());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBackground());
        }
        if (value.getBack_background() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBack_background());
        }
        if (value.getMask_webp() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getMask_webp());
        }
        if (value.getDialpad_webp() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDialpad_webp());
        }
        if (value.getHours_webp() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getHours_webp());
        }
        if (value.getMinutes_webp() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMinutes_webp());
        }
        if (value.getSeconds_webp() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSeconds_webp());
        }
        if (value.getBackground_webp() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getBackground_webp());
        }
        if (value.getBack_background_webp() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBack_background_webp());
        }
        final int _tmp_3 = value.isFacebook() ? 1 : 0;
        stmt.bindLong(42, _tmp_3);
        final int _tmp_4 = value.isMoPub() ? 1 : 0;
        stmt.bindLong(43, _tmp_4);
        final int _tmp_5 = value.customAdd ? 1 : 0;
        stmt.bindLong(44, _tmp_5);
        // isSync at position 45 is the last SET column. The WHERE parameter follows it as position
        // 46.
        final int _tmp_6 = value.isSync ? 1 : 0;
        stmt.bindLong(45, _tmp_6);
        // The 46th placeholder, in the WHERE clause, gets the same id as position 1. This picks
        // which row is rewritten. Example: a Post with id 7 rewrites the row whose id is 7 and
        // leaves its id at 7.
        stmt.bindLong(46, value.getId());
      }
    };
    // Shared statement behind deleteAll(). It has no parameters, so nothing is bound between
    // acquire and execute.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row except one whose id is -1. SQLite matches the lowercase table name to
        // `Post` without regard to case. Example: rows with ids 1, 2 and -1 leave only the row
        // with id -1.
        final String _query = "DELETE FROM post where id != -1";
        return _query;
      }
    };
    // Shared statement behind deleteSyncRecords(). Its single parameter is bound on each call
    // before the statement runs.
    this.__preparedStmtOfDeleteSyncRecords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Compares isSync with the bound 0 or 1, so one call removes either all synced rows or all
        // unsynced rows, never both.
        final String _query = "DELETE FROM post where isSync = ?";
        return _query;
      }
    };
  }

  // Returns an empty list, meaning no type converters are needed to map Post. Every column is a
  // string, a number or a boolean stored as 0 or 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one Post inside its own transaction. If the adapter throws, for example on an OR ABORT
  // conflict, setTransactionSuccessful is skipped and endTransaction rolls the write back before
  // the exception reaches the caller.
  @Override
  public void insert(final Post task) {
    // Room checks that this blocking call is not running inside a suspending transaction before
    // any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the 45-column INSERT. The row id it produces is not returned to the caller,
      // so the Post in memory keeps id 0 if it started with 0.
      __insertionAdapterOfPost.insert(task);
      // Marks the transaction for commit. This is reached only if the insert did not throw, which
      // is what lets endTransaction decide between commit and rollback.
      __db.setTransactionSuccessful();
    } finally {
      // In the finally block, so the transaction is ended on both success and failure and is never
      // left open on the database.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches task's id, inside its own transaction. The number of rows
  // removed is not reported back.
  @Override
  public void delete(final Post task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the id and runs the DELETE. A missing row is not an error here and still
      // commits an empty transaction.
      __deletionAdapterOfPost.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row with task's id, inside its own transaction. Every column is replaced,
  // so the caller should pass a fully filled Post, usually one read back through getFavModel or
  // getSelectedPost.
  @Override
  public void update(final Post task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE OR ABORT. A constraint failure throws and skips the success mark, so the
      // change is rolled back in the finally block.
      __updateAdapterOfPost.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table apart from any row with id -1, in one transaction, so either all matching
  // rows go or none do.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before the transaction starts. The matching release is the last
    // step of the finally block, after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE. The count of removed rows it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the statement back for reuse. Skipping this release would leave the statement held
      // by this call, so later calls would fall back to compiling a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes every row whose isSync column equals the given flag, in one transaction.
  @Override
  public void deleteSyncRecords(final boolean isSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncRecords.acquire();
    int _argIndex = 1;
    // The flag is turned into the same 1/0 encoding the adapters use when writing isSync. Example:
    // isSync true binds 1, so rows written with isSync true are removed and rows stored with 0
    // stay.
    final int _tmp = isSync ? 1 : 0;
    // Bound before beginTransaction. Binding does not touch the table, so doing it outside the
    // transaction changes nothing.
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the statement returns to the pool
      // even when the DELETE throws.
      __preparedStmtOfDeleteSyncRecords.release(_stmt);
    }
  }

  // Returns every row of the table as new Post objects, in whatever order SQLite yields them,
  // since the query has no ORDER BY. An empty table gives an empty list, not null.
  @Override
  public List<Post> getAll() {
    final String _sql = "SELECT * FROM post";
    // Takes a pooled query object sized for 0 arguments. It is handed back by release() in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same suspending-transaction check as the write methods, done just before the query runs.
    __db.assertNotSuspendingTransaction();
    // Opens a cursor over the result. It is passed no cancellation signal, so the query runs to
    // completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. If the table lacks one
      // of the 45 columns, getColumnIndexOrThrow throws here and no Post is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "webp");
      final int _cursorIndexOfNativeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAd");
      final int _cursorIndexOfSocialState = CursorUtil.getColumnIndexOrThrow(_cursor, "socialState");
      final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
      final int _cursorIndexOfIsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "Is_Ai");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
      final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfCreaterLink = CursorUtil.getColumnIndexOrThrow(_cursor, "creater_link");
      final int _cursorIndexOfCreaterName = CursorUtil.getColumnIndexOrThrow(_cursor, "creater_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
      final int _cursorIndexOfSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sr_no");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
      final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
      final int _cursorIndexOfDialpad = CursorUtil.getColumnIndexOrThrow(_cursor, "dialpad");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfBackBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "back_background");
      final int _cursorIndexOfMaskWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "mask_webp");
      final int _cursorIndexOfDialpadWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "dialpad_webp");
      final int _cursorIndexOfHoursWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_webp");
      final int _cursorIndexOfMinutesWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes_webp");
      final int _cursorIndexOfSecondsWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds_webp");
      final int _cursorIndexOfBackgroundWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "background_webp");
      final int _cursorIndexOfBackBackgroundWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "back_background_webp");
      final int _cursorIndexOfIsFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "isFacebook");
      final int _cursorIndexOfIsMoPub = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoPub");
      final int _cursorIndexOfCustomAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "customAdd");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // The list is sized to the row count up front, so adding rows in the loop does not grow it.
      final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
      // moveToNext walks from before the first row to past the last. With zero rows the loop body
      // never runs and the empty list is returned.
      while (_cursor.moveToNext()) {
        final Post _item;
        // A fresh Post per row. Its fields are then set one by one in the same column order as the
        // write binds.
        _item = new Post();
        // id is read as an int, the same value the delete and update adapters later bind to match
        // this row.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // isNull is checked before getString, so a stored NULL is passed on as an explicit null to
        // the setter. The same check repeats for each string column below.
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _item.setWidth(null);
        } else {
          _item.setWidth(_cursor.getString(_cursorIndexOfWidth));
        }
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _item.setHeight(null);
        } else {
          _item.setHeight(_cursor.getString(_cursorIndexOfHeight));
        }
        if (_cursor.isNull(_cursorIndexOfWebp)) {
          _item.setWebp(null);
        } else {
          _item.setWebp(_cursor.getString(_cursorIndexOfWebp));
        }
        // Boolean columns are decoded as non-zero means true. Example: a stored 1 gives true, 0
        // gives false, and any other non-zero number would also give true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNativeAd);
        _item.nativeAd = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSocialState);
        _item.socialState = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfPro)) {
          _item.setPro(null);
        } else {
          _item.setPro(_cursor.getString(_cursorIndexOfPro));
        }
        if (_cursor.isNull(_cursorIndexOfIsAi)) {
          _item.setIs_Ai(null);
        } else {
          _item.setIs_Ai(_cursor.getString(_cursorIndexOfIsAi));
        }
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _item.setPostId(null);
        } else {
          _item.setPostId(_cursor.getString(_cursorIndexOfPostId));
        }
        if (_cursor.isNull(_cursorIndexOfLiveId)) {
          _item.setLive_id(null);
        } else {
          _item.setLive_id(_cursor.getString(_cursorIndexOfLiveId));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(null);
        } else {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.setCategory(null);
        } else {
          _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        }
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _item.setImg(null);
        } else {
          _item.setImg(_cursor.getString(_cursorIndexOfImg));
        }
        if (_cursor.isNull(_cursorIndexOfVid)) {
          _item.setVid(null);
        } else {
          _item.setVid(_cursor.getString(_cursorIndexOfVid));
        }
        if (_cursor.isNull(_cursorIndexOfIsFav)) {
          _item.setIs_fav(null);
        } else {
          _item.setIs_fav(_cursor.getString(_cursorIndexOfIsFav));
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.setUser_id(null);
        } else {
          _item.setUser_id(_cursor.getString(_cursorIndexOfUserId));
        }
        if (_cursor.isNull(_cursorIndexOfLike)) {
          _item.setLike(null);
        } else {
          _item.setLike(_cursor.getString(_cursorIndexOfLike));
        }
        if (_cursor.isNull(_cursorIndexOfDownload)) {
          _item.setDownload(null);
        } else {
          _item.setDownload(_cursor.getString(_cursorIndexOfDownload));
        }
        if (_cursor.isNull(_cursorIndexOfCreaterLink)) {
          _item.setCreater_link(null);
        } else {
          _item.setCreater_link(_cursor.getString(_cursorIndexOfCreaterLink));
        }
        if (_cursor.isNull(_cursorIndexOfCreaterName)) {
          _item.setCreater_name(null);
        } else {
          _item.setCreater_name(_cursor.getString(_cursorIndexOfCreaterName));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfProfilePic)) {
          _item.setProfile_pic(null);
        } else {
          _item.setProfile_pic(_cursor.getString(_cursorIndexOfProfilePic));
        }
        if (_cursor.isNull(_cursorIndexOfFollow)) {
          _item.setFollow(null);
        } else {
          _item.setFollow(_cursor.getString(_cursorIndexOfFollow));
        }
        // sr_no is read with getInt and no null check, matching how it is written with no null
        // branch.
        _item.setSr_no(_cursor.getInt(_cursorIndexOfSrNo));
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _item.setProgress(null);
        } else {
          _item.setProgress(_cursor.getString(_cursorIndexOfProgress));
        }
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _item.setDownload_id(null);
        } else {
          _item.setDownload_id(_cursor.getString(_cursorIndexOfDownloadId));
        }
        // isDownloading is decoded as non-zero means true and set through its setter, the
        // counterpart of the getter used when writing.
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloading);
        _item.setDownloading(_tmp_2 != 0);
        if (_cursor.isNull(_cursorIndexOfMask)) {
          _item.setMask(null);
        } else {
          _item.setMask(_cursor.getString(_cursorIndexOfMask));
        }
        if (_cursor.isNull(_cursorIndexOfDialpad)) {
          _item.setDialpad(null);
        } else {
          _item.setDialpad(_cursor.getString(_cursorIndexOfDialpad));
        }
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _item.setHours(null);
        } else {
          _item.setHours(_cursor.getString(_cursorIndexOfHours));
        }
        if (_cursor.isNull(_cursorIndexOfMinutes)) {
          _item.setMinutes(null);
        } else {
          _item.setMinutes(_cursor.getString(_cursorIndexOfMinutes));
        }
        if (_cursor.isNull(_cursorIndexOfSeconds)) {
          _item.setSeconds(null);
        } else {
          _item.setSeconds(_cursor.getString(_cursorIndexOfSeconds));
        }
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _item.setBackground(null);
        } else {
          _item.setBackground(_cursor.getString(_cursorIndexOfBackground));
        }
        if (_cursor.isNull(_cursorIndexOfBackBackground)) {
          _item.setBack_background(null);
        } else {
          _item.setBack_background(_cursor.getString(_cursorIndexOfBackBackground));
        }
        if (_cursor.isNull(_cursorIndexOfMaskWebp)) {
          _item.setMask_webp(null);
        } else {
          _item.setMask_webp(_cursor.getString(_cursorIndexOfMaskWebp));
        }
        if (_cursor.isNull(_cursorIndexOfDialpadWebp)) {
          _item.setDialpad_webp(null);
        } else {
          _item.setDialpad_webp(_cursor.getString(_cursorIndexOfDialpadWebp));
        }
        if (_cursor.isNull(_cursorIndexOfHoursWebp)) {
          _item.setHours_webp(null);
        } else {
          _item.setHours_webp(_cursor.getString(_cursorIndexOfHoursWebp));
        }
        if (_cursor.isNull(_cursorIndexOfMinutesWebp)) {
          _item.setMinutes_webp(null);
        } else {
          _item.setMinutes_webp(_cursor.getString(_cursorIndexOfMinutesWebp));
        }
        if (_cursor.isNull(_cursorIndexOfSecondsWebp)) {
          _item.setSeconds_webp(null);
        } else {
          _item.setSeconds_webp(_cursor.getString(_cursorIndexOfSecondsWebp));
        }
        if (_cursor.isNull(_cursorIndexOfBackgroundWebp)) {
          _item.setBackground_webp(null);
        } else {
          _item.setBackground_webp(_cursor.getString(_cursorIndexOfBackgroundWebp));
        }
        if (_cursor.isNull(_cursorIndexOfBackBackgroundWebp)) {
          _item.setBack_background_webp(null);
        } else {
          _item.setBack_background_webp(_cursor.getString(_cursorIndexOfBackBackgroundWebp));
        }
        // isFacebook and isMoPub are decoded from 0/1 and set through setters, matching the
        // getters used when binding positions 42 and 43.
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFacebook);
        _item.setFacebook(_tmp_3 != 0);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMoPub);
        _item.setMoPub(_tmp_4 != 0);
        // customAdd and isSync go straight into public fields, mirroring how the adapters read
        // those fields when writing.
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCustomAdd);
        _item.customAdd = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
        _item.isSync = _tmp_6 != 0;
        _result.add(_item);
      }
      // Returned from inside try, so the finally block still closes the cursor and releases the
      // query before the caller gets the list.
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query frees both on every path, including
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose post_id equals id, possibly several, as a list that may be empty. It
  // uses the same row mapping as getAll, so a change to the columns must be made in all three
  // readers.
  @Override
  public List<Post> getSelectedPost(final String id) {
    final String _sql = "SELECT * FROM post where post_id = ?";
    // Pooled query with one argument slot, filled just below and given back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since post_id = NULL is never true in SQL, a null id returns an
    // empty list rather than rows whose post_id is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs the suspending-transaction check only after the argument is bound, just before the
    // query is sent to the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name index lookup as getAll. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "webp");
      final int _cursorIndexOfNativeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAd");
      final int _cursorIndexOfSocialState = CursorUtil.getColumnIndexOrThrow(_cursor, "socialState");
      final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
      final int _cursorIndexOfIsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "Is_Ai");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
      final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfCreaterLink = CursorUtil.getColumnIndexOrThrow(_cursor, "creater_link");
      final int _cursorIndexOfCreaterName = CursorUtil.getColumnIndexOrThrow(_cursor, "creater_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
      final int _cursorIndexOfSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sr_no");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
      final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
      final int _cursorIndexOfDialpad = CursorUtil.getColumnIndexOrThrow(_cursor, "dialpad");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfBackBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "back_background");
      final int _cursorIndexOfMaskWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "mask_webp");
      final int _cursorIndexOfDialpadWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "dialpad_webp");
      final int _cursorIndexOfHoursWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_webp");
      final int _cursorIndexOfMinutesWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes_webp");
      final int _cursorIndexOfSecondsWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds_webp");
      final int _cursorIndexOfBackgroundWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "background_webp");
      final int _cursorIndexOfBackBackgroundWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "back_background_webp");
      final int _cursorIndexOfIsFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "isFacebook");
      final int _cursorIndexOfIsMoPub = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoPub");
      final int _cursorIndexOfCustomAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "customAdd");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Sized to the number of matching rows. Several rows can share one post_id, because nothing
      // in this query stops duplicates.
      final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
      // Each matching row becomes its own Post in cursor order. There is no ORDER BY, so callers
      // should not rely on the order.
      while (_cursor.moveToNext()) {
        final Post _item;
        _item = new Post();
        // id is read as an int so the returned Post can be passed straight to update() or
        // delete().
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _item.setWidth(null);
        } else {
          _item.setWidth(_cursor.getString(_cursorIndexOfWidth));
        }
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _item.setHeight(null);
        } else {
          _item.setHeight(_cursor.getString(_cursorIndexOfHeight));
        }
        if (_cursor.isNull(_cursorIndexOfWebp)) {
          _item.setWebp(null);
        } else {
          _item.setWebp(_cursor.getString(_cursorIndexOfWebp));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNativeAd);
        _item.nativeAd = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSocialState);
        _item.socialState = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfPro)) {
          _item.setPro(null);
        } else {
          _item.setPro(_cursor.getString(_cursorIndexOfPro));
        }
        if (_cursor.isNull(_cursorIndexOfIsAi)) {
          _item.setIs_Ai(null);
        } else {
          _item.setIs_Ai(_cursor.getString(_cursorIndexOfIsAi));
        }
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _item.setPostId(null);
        } else {
          _item.setPostId(_cursor.getString(_cursorIndexOfPostId));
        }
        if (_cursor.isNull(_cursorIndexOfLiveId)) {
          _item.setLive_id(null);
        } else {
          _item.setLive_id(_cursor.getString(_cursorIndexOfLiveId));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(null);
        } else {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.setCategory(null);
        } else {
          _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        }
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _item.setImg(null);
        } else {
          _item.setImg(_cursor.getString(_cursorIndexOfImg));
        }
        if (_cursor.isNull(_cursorIndexOfVid)) {
          _item.setVid(null);
        } else {
          _item.setVid(_cursor.getString(_cursorIndexOfVid));
        }
        if (_cursor.isNull(_cursorIndexOfIsFav)) {
          _item.setIs_fav(null);
        } else {
          _item.setIs_fav(_cursor.getString(_cursorIndexOfIsFav));
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.setUser_id(null);
        } else {
          _item.setUser_id(_cursor.getString(_cursorIndexOfUserId));
        }
        if (_cursor.isNull(_cursorIndexOfLike)) {
          _item.setLike(null);
        } else {
          _item.setLike(_cursor.getString(_cursorIndexOfLike));
        }
        if (_cursor.isNull(_cursorIndexOfDownload)) {
          _item.setDownload(null);
        } else {
          _item.setDownload(_cursor.getString(_cursorIndexOfDownload));
        }
        if (_cursor.isNull(_cursorIndexOfCreaterLink)) {
          _item.setCreater_link(null);
        } else {
          _item.setCreater_link(_cursor.getString(_cursorIndexOfCreaterLink));
        }
        if (_cursor.isNull(_cursorIndexOfCreaterName)) {
          _item.setCreater_name(null);
        } else {
          _item.setCreater_name(_cursor.getString(_cursorIndexOfCreaterName));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfProfilePic)) {
          _item.setProfile_pic(null);
        } else {
          _item.setProfile_pic(_cursor.getString(_cursorIndexOfProfilePic));
        }
        if (_cursor.isNull(_cursorIndexOfFollow)) {
          _item.setFollow(null);
        } else {
          _item.setFollow(_cursor.getString(_cursorIndexOfFollow));
        }
        _item.setSr_no(_cursor.getInt(_cursorIndexOfSrNo));
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _item.setProgress(null);
        } else {
          _item.setProgress(_cursor.getString(_cursorIndexOfProgress));
        }
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _item.setDownload_id(null);
        } else {
          _item.setDownload_id(_cursor.getString(_cursorIndexOfDownloadId));
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloading);
        _item.setDownloading(_tmp_2 != 0);
        if (_cursor.isNull(_cursorIndexOfMask)) {
          _item.setMask(null);
        } else {
          _item.setMask(_cursor.getString(_cursorIndexOfMask));
        }
        if (_cursor.isNull(_cursorIndexOfDialpad)) {
          _item.setDialpad(null);
        } else {
          _item.setDialpad(_cursor.getString(_cursorIndexOfDialpad));
        }
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _item.setHours(null);
        } else {
          _item.setHours(_cursor.getString(_cursorIndexOfHours));
        }
        if (_cursor.isNull(_cursorIndexOfMinutes)) {
          _item.setMinutes(null);
        } else {
          _item.setMinutes(_cursor.getString(_cursorIndexOfMinutes));
        }
        if (_cursor.isNull(_cursorIndexOfSeconds)) {
          _item.setSeconds(null);
        } else {
          _item.setSeconds(_cursor.getString(_cursorIndexOfSeconds));
        }
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _item.setBackground(null);
        } else {
          _item.setBackground(_cursor.getString(_cursorIndexOfBackground));
        }
        if (_cursor.isNull(_cursorIndexOfBackBackground)) {
          _item.setBack_background(null);
        } else {
          _item.setBack_background(_cursor.getString(_cursorIndexOfBackBackground));
        }
        if (_cursor.isNull(_cursorIndexOfMaskWebp)) {
          _item.setMask_webp(null);
        } else {
          _item.setMask_webp(_cursor.getString(_cursorIndexOfMaskWebp));
        }
        if (_cursor.isNull(_cursorIndexOfDialpadWebp)) {
          _item.setDialpad_webp(null);
        } else {
          _item.setDialpad_webp(_cursor.getString(_cursorIndexOfDialpadWebp));
        }
        if (_cursor.isNull(_cursorIndexOfHoursWebp)) {
          _item.setHours_webp(null);
        } else {
          _item.setHours_webp(_cursor.getString(_cursorIndexOfHoursWebp));
        }
        if (_cursor.isNull(_cursorIndexOfMinutesWebp)) {
          _item.setMinutes_webp(null);
        } else {
          _item.setMinutes_webp(_cursor.getString(_cursorIndexOfMinutesWebp));
        }
        if (_cursor.isNull(_cursorIndexOfSecondsWebp)) {
          _item.setSeconds_webp(null);
        } else {
          _item.setSeconds_webp(_cursor.getString(_cursorIndexOfSecondsWebp));
        }
        if (_cursor.isNull(_cursorIndexOfBackgroundWebp)) {
          _item.setBackground_webp(null);
        } else {
          _item.setBackground_webp(_cursor.getString(_cursorIndexOfBackgroundWebp));
        }
        if (_cursor.isNull(_cursorIndexOfBackBackgroundWebp)) {
          _item.setBack_background_webp(null);
        } else {
          _item.setBack_background_webp(_cursor.getString(_cursorIndexOfBackBackgroundWebp));
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFacebook);
        _item.setFacebook(_tmp_3 != 0);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMoPub);
        _item.setMoPub(_tmp_4 != 0);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCustomAdd);
        _item.customAdd = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
        // isSync is decoded the same way deleteSyncRecords encodes its argument, so a row read as
        // true here is one that deleteSyncRecords(true) would remove.
        _item.isSync = _tmp_6 != 0;
        _result.add(_item);
      }
      // An empty list when nothing matches, never null. The finally block still runs after this
      // return.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when the
      // mapping throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one Post by post_id and returns null when no row matches. It runs the same query as
  // getSelectedPost but keeps only the first row the cursor yields.
  @Override
  public Post getFavModel(final String postId) {
    final String _sql = "SELECT * from post WHERE post_id = ?";
    // One-argument pooled query. It is released in the finally block whether a row is found or
    // not.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null postId binds SQL NULL, which no row can equal, so the method then returns null.
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name lookups as the other readers. A missing column throws before the first row is
      // examined.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "webp");
      final int _cursorIndexOfNativeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAd");
      final int _cursorIndexOfSocialState = CursorUtil.getColumnIndexOrThrow(_cursor, "socialState");
      final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
      final int _cursorIndexOfIsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "Is_Ai");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
      final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfCreaterLink = CursorUtil.getColumnIndexOrThrow(_cursor, "creater_link");
      final int _cursorIndexOfCreaterName = CursorUtil.getColumnIndexOrThrow(_cursor, "creater_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
      final int _cursorIndexOfSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sr_no");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
      final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
      final int _cursorIndexOfDialpad = CursorUtil.getColumnIndexOrThrow(_cursor, "dialpad");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfBackBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "back_background");
      final int _cursorIndexOfMaskWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "mask_webp");
      final int _cursorIndexOfDialpadWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "dialpad_webp");
      final int _cursorIndexOfHoursWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_webp");
      final int _cursorIndexOfMinutesWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes_webp");
      final int _cursorIndexOfSecondsWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds_webp");
      final int _cursorIndexOfBackgroundWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "background_webp");
      final int _cursorIndexOfBackBackgroundWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "back_background_webp");
      final int _cursorIndexOfIsFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "isFacebook");
      final int _cursorIndexOfIsMoPub = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoPub");
      final int _cursorIndexOfCustomAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "customAdd");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // Assigned exactly once in the if/else below, either a filled Post or null.
      final Post _result;
      // moveToFirst reports whether the result has any row. Only that first row is mapped, and any
      // further rows with the same post_id are left unread.
      if (_cursor.moveToFirst()) {
        _result = new Post();
        // Fields are copied in the same order and with the same NULL and boolean rules as in
        // getAll.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _result.setWidth(null);
        } else {
          _result.setWidth(_cursor.getString(_cursorIndexOfWidth));
        }
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _result.setHeight(null);
        } else {
          _result.setHeight(_cursor.getString(_cursorIndexOfHeight));
        }
        if (_cursor.isNull(_cursorIndexOfWebp)) {
          _result.setWebp(null);
        } else {
          _result.setWebp(_cursor.getString(_cursorIndexOfWebp));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNativeAd);
        _result.nativeAd = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSocialState);
        _result.socialState = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfPro)) {
          _result.setPro(null);
        } else {
          _result.setPro(_cursor.getString(_cursorIndexOfPro));
        }
        if (_cursor.isNull(_cursorIndexOfIsAi)) {
          _result.setIs_Ai(null);
        } else {
          _result.setIs_Ai(_cursor.getString(_cursorIndexOfIsAi));
        }
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _result.setPostId(null);
        } else {
          _result.setPostId(_cursor.getString(_cursorIndexOfPostId));
        }
        if (_cursor.isNull(_cursorIndexOfLiveId)) {
          _result.setLive_id(null);
        } else {
          _result.setLive_id(_cursor.getString(_cursorIndexOfLiveId));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.setType(null);
        } else {
          _result.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _result.setCategory(null);
        } else {
          _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        }
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _result.setImg(null);
        } else {
          _result.setImg(_cursor.getString(_cursorIndexOfImg));
        }
        if (_cursor.isNull(_cursorIndexOfVid)) {
          _result.setVid(null);
        } else {
          _result.setVid(_cursor.getString(_cursorIndexOfVid));
        }
        if (_cursor.isNull(_cursorIndexOfIsFav)) {
          _result.setIs_fav(null);
        } else {
          _result.setIs_fav(_cursor.getString(_cursorIndexOfIsFav));
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.setUser_id(null);
        } else {
          _result.setUser_id(_cursor.getString(_cursorIndexOfUserId));
        }
        if (_cursor.isNull(_cursorIndexOfLike)) {
          _result.setLike(null);
        } else {
          _result.setLike(_cursor.getString(_cursorIndexOfLike));
        }
        if (_cursor.isNull(_cursorIndexOfDownload)) {
          _result.setDownload(null);
        } else {
          _result.setDownload(_cursor.getString(_cursorIndexOfDownload));
        }
        if (_cursor.isNull(_cursorIndexOfCreaterLink)) {
          _result.setCreater_link(null);
        } else {
          _result.setCreater_link(_cursor.getString(_cursorIndexOfCreaterLink));
        }
        if (_cursor.isNull(_cursorIndexOfCreaterName)) {
          _result.setCreater_name(null);
        } else {
          _result.setCreater_name(_cursor.getString(_cursorIndexOfCreaterName));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfProfilePic)) {
          _result.setProfile_pic(null);
        } else {
          _result.setProfile_pic(_cursor.getString(_cursorIndexOfProfilePic));
        }
        if (_cursor.isNull(_cursorIndexOfFollow)) {
          _result.setFollow(null);
        } else {
          _result.setFollow(_cursor.getString(_cursorIndexOfFollow));
        }
        _result.setSr_no(_cursor.getInt(_cursorIndexOfSrNo));
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _result.setProgress(null);
        } else {
          _result.setProgress(_cursor.getString(_cursorIndexOfProgress));
        }
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _result.setDownload_id(null);
        } else {
          _result.setDownload_id(_cursor.getString(_cursorIndexOfDownloadId));
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloading);
        _result.setDownloading(_tmp_2 != 0);
        if (_cursor.isNull(_cursorIndexOfMask)) {
          _result.setMask(null);
        } else {
          _result.setMask(_cursor.getString(_cursorIndexOfMask));
        }
        if (_cursor.isNull(_cursorIndexOfDialpad)) {
          _result.setDialpad(null);
        } else {
          _result.setDialpad(_cursor.getString(_cursorIndexOfDialpad));
        }
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _result.setHours(null);
        } else {
          _result.setHours(_cursor.getString(_cursorIndexOfHours));
        }
        if (_cursor.isNull(_cursorIndexOfMinutes)) {
          _result.setMinutes(null);
        } else {
          _result.setMinutes(_cursor.getString(_cursorIndexOfMinutes));
        }
        if (_cursor.isNull(_cursorIndexOfSeconds)) {
          _result.setSeconds(null);
        } else {
          _result.setSeconds(_cursor.getString(_cursorIndexOfSeconds));
        }
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _result.setBackground(null);
        } else {
          _result.setBackground(_cursor.getString(_cursorIndexOfBackground));
        }
        if (_cursor.isNull(_cursorIndexOfBackBackground)) {
          _result.setBack_background(null);
        } else {
          _result.setBack_background(_cursor.getString(_cursorIndexOfBackBackground));
        }
        if (_cursor.isNull(_cursorIndexOfMaskWebp)) {
          _result.setMask_webp(null);
        } else {
          _result.setMask_webp(_cursor.getString(_cursorIndexOfMaskWebp));
        }
        if (_cursor.isNull(_cursorIndexOfDialpadWebp)) {
          _result.setDialpad_webp(null);
        } else {
          _result.setDialpad_webp(_cursor.getString(_cursorIndexOfDialpadWebp));
        }
        if (_cursor.isNull(_cursorIndexOfHoursWebp)) {
          _result.setHours_webp(null);
        } else {
          _result.setHours_webp(_cursor.getString(_cursorIndexOfHoursWebp));
        }
        if (_cursor.isNull(_cursorIndexOfMinutesWebp)) {
          _result.setMinutes_webp(null);
        } else {
          _result.setMinutes_webp(_cursor.getString(_cursorIndexOfMinutesWebp));
        }
        if (_cursor.isNull(_cursorIndexOfSecondsWebp)) {
          _result.setSeconds_webp(null);
        } else {
          _result.setSeconds_webp(_cursor.getString(_cursorIndexOfSecondsWebp));
        }
        if (_cursor.isNull(_cursorIndexOfBackgroundWebp)) {
          _result.setBackground_webp(null);
        } else {
          _result.setBackground_webp(_cursor.getString(_cursorIndexOfBackgroundWebp));
        }
        if (_cursor.isNull(_cursorIndexOfBackBackgroundWebp)) {
          _result.setBack_background_webp(null);
        } else {
          _result.setBack_background_webp(_cursor.getString(_cursorIndexOfBackBackgroundWebp));
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFacebook);
        _result.setFacebook(_tmp_3 != 0);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMoPub);
        _result.setMoPub(_tmp_4 != 0);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCustomAdd);
        _result.customAdd = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
        _result.isSync = _tmp_6 != 0;
      } else {
        // No matching row, so null is returned. Callers must check for null before using the
        // result, for example before passing it to update().
        _result = null;
      }
      // Returned from inside try, so the cursor and the pooled query are still freed by the
      // finally block.
      return _result;
    } finally {
      // Closing before releasing means the pooled query is handed back only once the cursor over
      // its result is closed.
      _cursor.close();
      _statement.release();
    }
  }
}

package wallpapers.hdwallpapers.backgrounds.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import wallpapers.hdwallpapers.backgrounds.model.Post;

/**
 * Favourite posts kept on the device. TaskDao_Impl is its implementation; the SQL here and there
 * must stay the same.
 */
@Dao
public interface TaskDao {

    @Query("SELECT * FROM post")
    List<Post> getAll();

    @Query("SELECT * FROM post where post_id = ?")
    List<Post> getSelectedPost(String id);

    @Query("SELECT * from post WHERE post_id = ?")
    Post getFavModel(String postId);

    @Insert
    void insert(Post task);

    @Delete
    void delete(Post task);

    @Update
    void update(Post task);

    @Query("DELETE FROM post where id != -1")
    void deleteAll();

    @Query("DELETE FROM post where isSync = ?")
    void deleteSyncRecords(boolean isSync);
}

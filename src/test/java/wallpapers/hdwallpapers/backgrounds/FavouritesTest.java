/*
 * Checks the favourites screen against two sources: posts saved through the Room DAO on the device
 * and posts the server lists for the user id kept by SettingStore. likedOnServer posts a like to
 * the server directly, openFavourites starts FavoriteActivity from the drawer, shownList waits for
 * an exact item count and postAt opens a row's detail to read its post id. The second test shows a
 * fetched server favourite again after the database is closed and the server stopped.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import contentserver.ContentServer;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.db.DatabaseClient;
import wallpapers.hdwallpapers.backgrounds.model.Post;

/**
 * Drawer "favourite": the favourites kept on the device (Room) and the user's list on the
 * content server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private ContentServer server;
    /**
     * The server base URL read after the server starts; request paths are appended to it directly,
     * so it must end with a slash.
     */
    private String url;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startContentServer();
        url = SettingStore.getInstance(RuntimeEnvironment.getApplication()).getDomain();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Closes the database as a process end does; the next use opens it again from its file. */
    private static void restartDatabase() throws Exception {
        // Reflection reaches the private static field; the open database is closed before the
        // field is cleared, so no open handle is left behind.
        Field instance = DatabaseClient.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        DatabaseClient client = (DatabaseClient) instance.get(null);
        // Nothing is closed if no client has been made yet.
        if (client != null) {
            client.getAppDatabase().close();
        }
        instance.set(null, null);
    }

    /** The user liked the post on another install: the server has it among the user's favourites. */
    private void likedOnServer(String postId) throws Exception {
        // setDoOutput makes HttpURLConnection send a POST, whose form body carries this install's
        // user id and the post id.
        HttpURLConnection connection = (HttpURLConnection) new URL(url + "api/add_all.php").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("user_id=" + SettingStore.getInstance(RuntimeEnvironment.getApplication()).getUserID() + "&like=" + postId).getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request; a non-200 answer fails the test here rather
        // than later in the list.
        assertEquals(200, connection.getResponseCode());
    }

    private static FavoriteActivity openFavourites(MainBottomNavigationActivity main) throws Exception {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_item_favourite, 0);
        return Robolectric.buildActivity(FavoriteActivity.class, AppHost.nextStarted(main)).setup().get();
    }

    private static RecyclerView shownList(FavoriteActivity favourites, int count) throws Exception {
        RecyclerView list = favourites.findViewById(R.id.list);
        // Waiting for an exact count keeps the test from reading a list that is still only partly
        // loaded.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    private static String postAt(RecyclerView list, int position) throws Exception {
        AppHost.row(list, position).findViewById(R.id.img_banner).performClick();
        // The click starts the detail screen, whose intent carries the post as a Serializable
        // extra named post.
        Intent detail = shadowOf((FavoriteActivity) list.getContext()).getNextStartedActivity();
        assertEquals(IntermediateDetailActivityNew.class.getName(), detail.getComponent().getClassName());
        return ((Post) detail.getSerializableExtra("post")).getPostId();
    }

    @Test
    public void localFavouritesThenServerList() throws Exception {
        MainBottomNavigationActivity main = AppHost.startMain();
        // Startup must have set a user id, since both the server like and the screen's fetch are
        // keyed by it.
        assertFalse(SettingStore.getInstance(main).getUserID().isEmpty());
        // None yet: the screen's empty text, and no spinner left.
        FavoriteActivity none = openFavourites(main);
        // With no favourites, the empty view shows and the progress view is gone.
        AppHost.waitFor(() -> none.findViewById(R.id.rl_no_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rl_progress).getVisibility());

        likedOnServer("2");
        // Liked on this device and not yet sent to the server.
        Post local = new Gson().fromJson("{\"post_id\":\"1\",\"img\":\"green.png\",\"type\":\"1\",\"is_fav\":\"1\"}", Post.class);
        // Room by default refuses queries on the main thread, so the insert runs on its own
        // thread, and join makes it finish before the screen opens.
        Thread insert = new Thread(() -> DatabaseClient.getInstance(main).getAppDatabase().taskDao().insert(local));
        insert.start();
        insert.join();

        RecyclerView list = shownList(openFavourites(main), 2);
        // The local favourite comes first and the server's second: post 1 at position 0, post 2 at
        // position 1.
        assertEquals("1", postAt(list, 0));
        assertEquals("2", postAt(list, 1));
    }

    @Test
    public void serverFavouriteSurvivesRestartThroughRoom() throws Exception {
        MainBottomNavigationActivity main = AppHost.startMain();
        likedOnServer("3");
        // Opening the screen once makes it fetch post 3 from the server.
        shownList(openFavourites(main), 1);

        // With the database closed and the server stopped, post 3 can only come from the database
        // file.
        restartDatabase();
        server.stop();
        // Built without an intent, as a fresh start of the screen.
        FavoriteActivity again = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertEquals("3", postAt(shownList(again, 1), 0));
    }
}

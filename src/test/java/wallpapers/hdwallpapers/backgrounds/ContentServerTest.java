/*
 * Runs the splash and the app's web services against a local content server that is started before
 * each test and stopped after it. The splash should bring in the server's settings and fill the
 * Home grid. Direct requests then check paging and category filtering of the post list, and the
 * error answers. Every request goes through APIManager; its listener's result is awaited by
 * running the main looper.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

import contentserver.ContentServer;
import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.AppSettings;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.IModelBase;
import wallpapers.hdwallpapers.backgrounds.model.Post;
import wallpapers.hdwallpapers.backgrounds.model.PostInfoModel;

/**
 * The start against the content server stand-in: the splash brings the server's settings; and
 * the server's rules that the screens rest on, through the app's own web services.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentServerTest {

    private ContentServer server;
    /**
     * The server's base address, read from SettingStore; endpoint paths are appended to it
     * directly.
     */
    private String url;

    @Before
    public void startServer() throws Exception {
        // startContentServer also points SettingStore's domain at this server, so url can only be
        // read after it.
        server = AppHost.startContentServer();
        url = SettingStore.getInstance(RuntimeEnvironment.getApplication()).getDomain();
    }

    @After
    public void stopServer() {
        // Runs even when a test fails, so the next test can start its own server.
        server.stop();
    }

    @Test
    public void splashLoadsSettingsFromServer() throws Exception {
        // With IsIntro set, the splash goes straight to the main screen, as on a later start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("IsIntro", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Settings are only read once the splash has started the next activity.
        Intent main = AppHost.nextStarted(splash);

        AppSettings settings = WallpaperApplication.getApplication().getSettings();
        // Six is the page size that postListComesInPagesOfPostCount checks.
        assertEquals(6, settings.getPost_count());
        assertEquals("0", settings.getAd_source());

        assertEquals(MainBottomNavigationActivity.class.getName(), main.getComponent().getClassName());

        // The Home tab's grid fills from the server's post list.
        MainBottomNavigationActivity activity = Robolectric.buildActivity(MainBottomNavigationActivity.class, main).setup().get();
        RecyclerView grid = activity.findViewById(R.id.list);
        // The grid fills asynchronously, so the looper runs until the adapter has items.
        AppHost.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        assertTrue(grid.getAdapter().getItemCount() > 0);
    }

    /** What one request through APIManager ended in: the model, or the error. */
    private Object call(Consumer<CommunicationManager.CommunicationListnerNew> request) throws InterruptedException {
        // A one-element array lets the anonymous listener hand its result out; it holds the IModel
        // on success or the WebServiceError on failure.
        Object[] result = new Object[1];
        request.accept(new CommunicationManager.CommunicationListnerNew() {
            @Override
            public void onStartLoading() {
            }

            @Override
            public void onSuccess(IModel model, int operationCode) {
                result[0] = model;
            }

            @Override
            public void onFail(WebServiceError error) {
                result[0] = error;
            }
        });
        // waitFor polls 750 times at 20 ms of looper time each, so a request with no answer fails
        // the test after about 15 s.
        AppHost.waitFor(() -> result[0] != null);
        assertNotNull(result[0]);
        return result[0];
    }

    private PostInfoModel wallpapers(String page, String category) throws InterruptedException {
        // Device id "host-device" is the ANDROID_ID that startProviders puts on the device;
        // category "-1" is used where every post is wanted.
        return (PostInfoModel) call(listener -> new APIManager(RuntimeEnvironment.getApplication()).getPostListService(
                url + "api/post_list_new1.php", page, "host-device", "1", category, "", "", listener));
    }

    @Test
    public void postListComesInPagesOfPostCount() throws Exception {
        PostInfoModel first = wallpapers("1", "-1");
        PostInfoModel second = wallpapers("2", "-1");
        PostInfoModel third = wallpapers("3", "-1");
        assertEquals(6, first.getPost().size());
        // Eight posts in all: page 1 holds 6, page 2 the remaining 2, and none repeats across
        // pages.
        assertEquals(2, second.getPost().size());
        for (Post post : second.getPost()) {
            assertTrue(first.getPost().stream().noneMatch(p -> p.getPostId().equals(post.getPostId())));
        }
        // A page past the end still answers status 1 with an empty list rather than failing.
        assertEquals(1, third.getStatus());
        assertTrue(third.getPost().isEmpty());
    }

    @Test
    public void postListKeepsToTheCategoryAskedFor() throws Exception {
        PostInfoModel city = wallpapers("1", "City");
        // Three of the posts are in City, so they fit on one page.
        assertEquals(3, city.getPost().size());
        for (Post post : city.getPost()) {
            assertEquals("City", post.getCategory());
        }
    }

    @Test
    public void serverAnswersErrors() throws Exception {
        // A refused request: counters without a user.
        IModelBase refused = (IModelBase) call(listener -> new APIManager(RuntimeEnvironment.getApplication())
                .sendDataToServer("4", "", "", "", "", listener));
        // Empty user fields are refused with status "0", and the server's like counter for "4"
        // stays at zero.
        assertEquals("0", refused.getStatus());
        assertEquals(0, server.count("like", "4"));
        // An endpoint the server does not have.
        Object missing = call(listener -> new APIManager(RuntimeEnvironment.getApplication()).getPostListService(
                url + "api/missing.php", "1", "host-device", "1", "-1", "", "", listener));
        // A missing endpoint reaches onFail, and the error's text carries the HTTP 404 status.
        assertTrue(missing.toString().contains("404"));
    }
}

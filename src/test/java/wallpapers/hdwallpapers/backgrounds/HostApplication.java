package wallpapers.hdwallpapers.backgrounds;

/**
 * The application as the host starts it for each test: in a fresh process (see AppHost.freshProcess).
 */
public class HostApplication extends WallpaperApplication {

    @Override
    public void onCreate() {
        try {
            AppHost.freshProcess();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

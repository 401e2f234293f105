package wallpapers.hdwallpapers.backgrounds;

/**
 * One file of the old saved-wallpaper folder, as the folder migration lists it. The migration
 * reads only the path back; the selection flag and the name are accepted but not kept.
 */
public class Images {

    private final String path;

    public Images(String path, boolean isSelected, String name) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

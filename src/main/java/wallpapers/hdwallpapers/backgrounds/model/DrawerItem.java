package wallpapers.hdwallpapers.backgrounds.model;

/**
 * One row of the navigation drawer: its title and its icon.
 */
public class DrawerItem {

    private final String itemName;
    private final int imgResID;

    public DrawerItem(String itemName, int imgResID) {
        this.itemName = itemName;
        this.imgResID = imgResID;
    }

    public String getItemName() {
        return itemName;
    }

    public int getImgResID() {
        return imgResID;
    }
}

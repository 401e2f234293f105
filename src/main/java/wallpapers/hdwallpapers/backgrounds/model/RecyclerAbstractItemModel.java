/*
 * Tags a list item with one of five view types, each carrying a fixed int from 0 to 4 through
 * getValue. RingtoneItem sets its type in both its constructors, while a plain instance starts
 * with a null type.
 */
package wallpapers.hdwallpapers.backgrounds.model;

public class RecyclerAbstractItemModel {

    public enum RECYCLER_VIEW_TYPE {
        RINGTONE_ITEM_TYPE(0), CATEGORY_ITEM_TYPE(1), NATIVE_AD_ITEM_TYPE(2), WALLPAPER_ITEM_TYPE(3), PROMO_CATEGORIES_TYPE(4);
        private final int value;

        RECYCLER_VIEW_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public RECYCLER_VIEW_TYPE getRecycler_view_type() {
        return recycler_view_type;
    }

    public void setRecycler_view_type(RECYCLER_VIEW_TYPE recycler_view_type) {
        this.recycler_view_type = recycler_view_type;
    }

    public RECYCLER_VIEW_TYPE recycler_view_type;

}

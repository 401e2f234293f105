/*
 * Wraps one private SharedPreferences file, named MOBILE_COVER, behind string keys for login,
 * profile, address and cart data. The most recent constructor call is remembered in a static
 * field. Every static helper goes through getPrefsHelper, so they throw NullPointerException until
 * an instance has been constructed. setData writes each value with a synchronous commit, while
 * reads take the value from getAll and cast it to the type the caller expects. Cart items are kept
 * as a JSON array of Cart.Datum under PREF_CART_DATA, next to a separate integer count under
 * PREF_CART_COUNT.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.Cart;

public class Preferences {

    public static final String PREF_FCM_TOKEN = "PREF_FCM_TOKEN";
    public static final String PREF_USER_TOKEN = "PREF_USER_TOKEN";
    public static final String PREF_CUSTOMER_ID = "PREF_CUSTOMER_ID";
    public static final String PREF_ISLOGIN = "PREF_ISLOGIN";

    public static final String PREF_FULL_NAME = "PREF_FULL_NAME";

    //REZORPAY ID
    public static final String PREF_REZORPAY_ID = "PREF_REZORPAY_ID";

    //LOGIN
    public static final String PREF_EMAIL = "PREF_EMAIL";
    public static final String PREF_COUNTRY_CODE = "PREF_COUNTRY_CODE";
    public static final String PREF_MOBILE_NO = "PREF_MOBILE_NO";
    public static final String PREF_COUNTRY = "PREF_COUNTRY";
    public static final String PREF_STATE = "PREF_STATE";
    public static final String PREF_CITY = "PREF_CITY";
    public static final String PREF_PIN_CODE = "PREF_PIN_CODE";
    public static final String PREF_ADDRESS = "PREF_ADDRESS";

    public static final String PREF_CURRENT_COUNTRY = "PREF_CURRENT_COUNTRY";
    public static final String PREF_CURRENT_STATE = "PREF_CURRENT_STATE";
    public static final String PREF_CURRENT_CITY = "PREF_CURRENT_CITY";
    public static final String PREF_CURRENT_PIN_CODE = "PREF_CURRENT_PIN_CODE";
    public static final String PREF_CURRENT_ADDRESS = "PREF_CURRENT_ADDRESS";
    public static final String PREF_CURRENT_COUNTRY_NAME_CODE = "PREF_CURRENT_COUNTRY_NAME_CODE";

    //CART
    public static final String PREF_CART_DATA = "PREF_CART_DATA";
    public static final String PREF_CART_COUNT = "PREF_CART_COUNT";
    public static final String PREF_CART_AMOUNT = "PREF_CART_AMOUNT";

    public static final String PREF_APP_NAME = "MOBILE_COVER";
    /**
     * Shared editor: setData replaces it with a fresh one before use, and delete relies on it
     * having been set that way.
     */
    private SharedPreferences.Editor editor;
    public SharedPreferences sharedPreferences;

    public static final int MODE = Context.MODE_PRIVATE;
    private static Preferences instance;

    public Preferences(Context context) {
        // Each construction overwrites the singleton, so the latest Context's instance is the one
        // every static helper uses.
        instance = this;
        sharedPreferences = context.getSharedPreferences(PREF_APP_NAME, MODE);
    }

    public static Preferences getPrefsHelper() {
        return instance;
    }

    public void setData(String key, Object value) {
        editor = sharedPreferences.edit();
        // delete commits the removal at once through the same editor, so the removal and the new
        // value are two separate commits.
        delete(key);

        if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Enum) {
            editor.putString(key, value.toString());
        } else if (value != null) {
            throw new RuntimeException("Attempting to save non-primitive preference");
        }

        editor.commit();
    }

    public <T> T getPref(String key) {
        // The unchecked cast cannot fail here; a ClassCastException appears at the caller if the
        // stored type differs, for example a String read into an int.
        return (T) sharedPreferences.getAll().get(key);
    }

    public <T> T getPref(String key, T defaultValue) {
        T t = (T) sharedPreferences.getAll().get(key);
        // Only a missing key gives the default; a stored value of the wrong type still fails at
        // the caller.
        return t == null ? defaultValue : t;
    }

    public void delete(String key) {
        // Uses the editor field rather than a new one, so it depends on setData having created
        // that editor first.
        if (sharedPreferences.contains(key)) {
            editor.remove(key).commit();
        }
    }

    public static int getTotalCount() {
        // While logged out the count is 0, even if a count is stored.
        int Count = 0;
        if (getIsLogin()) {
            Count = getPrefsHelper().getPref(PREF_CART_COUNT, 0);
        }
        return Count;
    }

    public static boolean getIsLogin() {
        return getPrefsHelper().getPref(PREF_ISLOGIN, false);
    }

    public static int getAddCount(int qty) {
        // Read, add, write back: a stored 2 with qty 3 stores and returns 5, and a missing key
        // counts as 0.
        int Count = getPrefsHelper().getPref(PREF_CART_COUNT, 0) + qty;
        getPrefsHelper().setData(PREF_CART_COUNT, Count);
        return Count;
    }

    public static int getRemoveCount(int qty) {
        // There is no floor at zero: a stored 2 with qty 3 stores and returns -1.
        int Count = getPrefsHelper().getPref(PREF_CART_COUNT, 0) - qty;
        getPrefsHelper().setData(PREF_CART_COUNT, Count);
        return Count;
    }

    public static void CartLocalItem_Remove(int itemIndex) {
        String cart_data = getPrefsHelper().getPref(PREF_CART_DATA);
        // Gson gives null for missing or empty JSON, which the next check turns into an empty
        // list.
        ArrayList<Cart.Datum> cartData = new Gson().fromJson(cart_data, new TypeToken<ArrayList<Cart.Datum>>() {}.getType());
        if (cartData == null) {
            cartData = new ArrayList<>();
        }
        // An index at or past the end leaves the list unchanged, but the list is still written
        // back; a negative index makes ArrayList.remove throw.
        if (cartData.size() > itemIndex) {
            cartData.remove(itemIndex);
        }
        // Even when nothing was stored before, this writes an empty JSON array back.
        String jsonCart = new Gson().toJson(cartData);
        getPrefsHelper().setData(PREF_CART_DATA, jsonCart);
    }
}

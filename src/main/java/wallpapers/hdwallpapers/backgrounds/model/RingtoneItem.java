/*
 * Describes one ringtone list item: its source kind through RINGTONE_TYPE (resource or local
 * path), ids, duration, author, category and privacy details, plus display names keyed by language
 * code. Both constructors mark the item as RINGTONE_ITEM_TYPE for the list. getRingtoneName picks
 * a name, falling back to English and then to a fixed text. As a Parcelable it sends only the
 * type, ids, path, duration, names and file name through a Parcel, encoding the name map as Gson
 * JSON and reading everything back in the same order.
 */
package wallpapers.hdwallpapers.backgrounds.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class RingtoneItem extends RecyclerAbstractItemModel implements Parcelable {

    private static final int NOT_EVENTED_RINGTONES_PRIORITY_BORDER = 100000;

    public enum RINGTONE_TYPE {
        RESOURCE_TYPE(1), LOCAL_PATH_TYPE(2);
        private final int value;

        RINGTONE_TYPE(int value) {
            this.value = value;
        }

        /**
         * Maps a parcelled int back to its type: 1 gives RESOURCE_TYPE, 2 gives LOCAL_PATH_TYPE,
         * and any other value, such as 0, gives null.
         */
        public static RINGTONE_TYPE fromInteger(int x) {
            switch (x) {
                case 1: {
                    return RESOURCE_TYPE;
                }
                case 2: {
                    return LOCAL_PATH_TYPE;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }

    private RINGTONE_TYPE ringtone_type;
    private int ringtoneID;
    private int soundFileRid;
    /**
     * Starts as "", so an item built with the default constructor has an empty path rather than
     * null; a parcel restore replaces it with whatever was written.
     */
    private String soundFilePath = "";
    private String ringtoneDurration;
    private int ringtoneJsonPositionInList;
    private String authorName;
    private String authorUrl;
    private int categoryID;
    private String privacyPolicyName;
    private String privacyPolicyLink;
    private HashMap<String, String> ringtoneNameHashTable;
    private String soundFileName;

    /**
     * Both constructors set RINGTONE_ITEM_TYPE, so each RingtoneItem reports that view type unless
     * setRecycler_view_type changes it later.
     */
    public RingtoneItem() {
        setRecycler_view_type(RECYCLER_VIEW_TYPE.RINGTONE_ITEM_TYPE);
    }

    private String returnRingtoneFavoriteSharedPrefsKey() {
        return ringtoneID + "favorite";
    }


    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorUrl() {
        return authorUrl;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getPrivacyPolicyLink() {
        return privacyPolicyLink;
    }

    public String getPrivacyPolicyName() {
        return privacyPolicyName;
    }

    public String getRingtoneDurration() {
        return ringtoneDurration;
    }

    public int getRingtoneID() {
        return ringtoneID;
    }

    public int getRingtoneJsonPositionInList() {
        return ringtoneJsonPositionInList;
    }

    /**
     * Tries the given language code, then "en", then the fixed text "ringtone". With names
     * {"en":"Bell"}, a request for "fr" gives "Bell". The name map must be set first, since it is
     * read without a null check.
     */
    public String getRingtoneName(String languageCod) {
        if (ringtoneNameHashTable.containsKey(languageCod)) {
            return ringtoneNameHashTable.get(languageCod);
        } else if (ringtoneNameHashTable.containsKey("en"))
            return ringtoneNameHashTable.get("en");
        else return "ringtone";
    }

    public HashMap<String, String> getRingtoneNameHashTable() {
        return ringtoneNameHashTable;
    }

    public RINGTONE_TYPE getRingtone_type() {
        return ringtone_type;
    }

    public String getSoundFileName() {
        return soundFileName;
    }

    public String getSoundFilePath() {
        return soundFilePath;
    }

    public int getSoundFileRid() {
        return soundFileRid;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorUrl(String authorUrl) {
        this.authorUrl = authorUrl;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setPrivacyPolicyLink(String privacyPolicyLink) {
        this.privacyPolicyLink = privacyPolicyLink;
    }

    public void setPrivacyPolicyName(String privacyPolicyName) {
        this.privacyPolicyName = privacyPolicyName;
    }

    public void setRingtoneDurration(String ringtoneDurration) {
        this.ringtoneDurration = ringtoneDurration;
    }

    public void setRingtoneID(int ringtoneID) {
        this.ringtoneID = ringtoneID;
    }

    public void setRingtoneJsonPositionInList(int ringtoneJsonPositionInList) {
        this.ringtoneJsonPositionInList = ringtoneJsonPositionInList;
    }

    public void setRingtoneNameHashTable(HashMap<String, String> ringtoneNameHashTable) {
        this.ringtoneNameHashTable = ringtoneNameHashTable;
    }

    public void setRingtone_type(RINGTONE_TYPE ringtone_type) {
        this.ringtone_type = ringtone_type;
    }

    public void setSoundFileName(String soundFileName) {
        this.soundFileName = soundFileName;
    }

    public void setSoundFilePath(String soundFilePath) {
        this.soundFilePath = soundFilePath;
    }

    public void setSoundFileRid(int soundFileRid) {
        this.soundFileRid = soundFileRid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven values in a fixed order that the Parcel constructor reads back one by one.
     * Author, category, privacy and list-position fields are not written, so they come back as
     * defaults. ringtone_type must be set, because its int value is written first, and the name
     * map travels as a Gson JSON string.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ringtone_type.getValue());
        parcel.writeInt(ringtoneID);
        parcel.writeInt(soundFileRid);
        parcel.writeString(soundFilePath);
        parcel.writeString(ringtoneDurration);
        parcel.writeString(new Gson().toJson(ringtoneNameHashTable));
        parcel.writeString(soundFileName);
    }

    /**
     * Android looks up this static CREATOR to rebuild items and arrays from a Parcel; it hands
     * each item to the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator() {


        @Override
        public RingtoneItem createFromParcel(Parcel parcel) {
            return new RingtoneItem(parcel);
        }

        @Override
        public RingtoneItem[] newArray(int size) {
            return new RingtoneItem[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes, so adding or moving a field means changing
     * both methods. The TypeToken keeps the map's String key and value types when Gson parses the
     * JSON back into a HashMap.
     */
    public RingtoneItem(Parcel in) {
        setRecycler_view_type(RECYCLER_VIEW_TYPE.RINGTONE_ITEM_TYPE);
        // An int other than 1 or 2 leaves ringtone_type null.
        ringtone_type = RINGTONE_TYPE.fromInteger(in.readInt());
        ringtoneID = in.readInt();
        soundFileRid = in.readInt();
        soundFilePath = in.readString();
        ringtoneDurration = in.readString();
        ringtoneNameHashTable = new Gson().fromJson(in.readString(),
                new TypeToken<HashMap<String, String>>() {
                }.getType());
        soundFileName = in.readString();
    }
}

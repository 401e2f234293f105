package wallpapers.hdwallpapers.backgrounds.inappUtils;

/**
 * Describes the billing response codes that IabResult carries.
 */
public class IabHelper
{
    // Play Billing response codes 0 to 8, in order.
    private static final String[] RESPONSE_DESC = {
            "OK", "User canceled", "Service unavailable", "Billing unavailable", "Item unavailable",
            "Developer error", "Error", "Item already owned", "Item not owned"
    };

    public static String getResponseDesc(int code)
    {
        if (code >= 0 && code < RESPONSE_DESC.length)
            return RESPONSE_DESC[code];
        return "Unknown response " + code;
    }
}

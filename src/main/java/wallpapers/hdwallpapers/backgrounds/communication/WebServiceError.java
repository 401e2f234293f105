package wallpapers.hdwallpapers.backgrounds.communication;

/**
 * Why a request failed: the HTTP status code (0 when no response arrived) and a message.
 */
public class WebServiceError {

    private final int statusCode;
    private final String message;

    public WebServiceError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "WebServiceError " + statusCode + ": " + message;
    }
}

package wallpapers.hdwallpapers.backgrounds.communication;

import wallpapers.hdwallpapers.backgrounds.model.IModel;

/**
 * Receives the outcome of one web service request. Every method is called on the main thread.
 */
public interface IWebServiceCallback {

    /**
     * Called once when the request is started, before any response.
     */
    void onStartLoading();

    /**
     * Called with the parsed model and the operation code that was set on the web service.
     */
    void onSuccess(IModel model, int operationCode);

    void onError(WebServiceError error);
}

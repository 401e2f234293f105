package wallpapers.hdwallpapers.backgrounds.communication;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import wallpapers.hdwallpapers.backgrounds.model.IModel;

/**
 * Base of every web service: posts the form parameters added by the subclass to the URL given to
 * the constructor, off the main thread, and lets the subclass parse the reply in
 * onResponseReceived. The callback then gets onStartLoading, followed by onSuccess with the parsed
 * model and the operation code, or onError, all on the main thread.
 */
public abstract class CommunicationManager {

    private static final String TAG = "CommunicationManager";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Daemon threads, so a pending request never keeps the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, TAG);
            thread.setDaemon(true);
            return thread;
        }
    });

    private final String url;
    private final IWebServiceCallback callbackListener;
    /**
     * Sent in the order added. Adding a name again replaces its value.
     */
    private final Map<String, String> requestParameters = new LinkedHashMap<>();
    private int operationCode;

    /**
     * Listener of the screens that go through APIManager. T is the model type the screen expects;
     * raw implementations receive IModel.
     */
    public interface CommunicationListnerNew<T extends IModel> {

        void onStartLoading();

        void onSuccess(T model, int operationCode);

        void onFail(WebServiceError error);
    }

    public CommunicationManager(Context context, String url, IWebServiceCallback callbackListener) {
        this.url = url;
        this.callbackListener = callbackListener;
    }

    /**
     * A null value cannot go into a form body, so the parameter is left out instead.
     */
    public void addRequestParameters(String name, String value) {
        if (value != null) {
            requestParameters.put(name, value);
        }
    }

    /**
     * The code handed back with onSuccess, so one callback can tell its requests apart.
     */
    public void setOperationCode(int operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * Starts the request and returns at once.
     */
    public void execute() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callbackListener != null)
                    callbackListener.onStartLoading();
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                request(mainHandler);
            }
        });
    }

    /**
     * Runs on a worker thread. Parsing happens here too, so onResponseReceived may do disk work.
     */
    private void request(Handler mainHandler) {
        IModel model = null;
        WebServiceError error = null;
        try {
            onPreRequest();
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> parameter : requestParameters.entrySet()) {
                form.add(parameter.getKey(), parameter.getValue());
            }
            Request request = new Request.Builder().url(url).post(form.build()).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                onConnected();
                String body = response.body().string();
                if (response.isSuccessful()) {
                    model = onResponseReceived(body);
                    // Gson gives null for an empty body
                    if (model == null)
                        error = new WebServiceError(response.code(), "Empty response");
                } else {
                    onCheckStatusCode(response.code(), body);
                    error = new WebServiceError(response.code(), response.message());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, url + ": " + e);
            error = onErrorReceived(e);
            if (error == null)
                error = new WebServiceError(0, String.valueOf(e.getMessage()));
        }

        final IModel result = model;
        final WebServiceError failure = error;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callbackListener == null)
                    return;
                if (failure == null) {
                    callbackListener.onSuccess(result, operationCode);
                } else {
                    Log.e(TAG, url + ": " + failure);
                    callbackListener.onError(failure);
                }
            }
        });
    }

    /**
     * Parses the body of a successful reply. Subclasses narrow the return type to their model.
     */
    public abstract IModel onResponseReceived(String response);

    /**
     * The hooks below do nothing unless a service overrides them.
     *
     * Called with the status code and body of a reply that is not 2xx.
     */
    public void onCheckStatusCode(int statusCode, String errorStream) {
    }

    public InputStream onDataRequested() {
        return null;
    }

    /**
     * Called once the reply has arrived, before its body is read.
     */
    public void onConnected() {
    }

    /**
     * May turn a failure into a WebServiceError; null lets this class build one.
     */
    public WebServiceError onErrorReceived(Throwable t) {
        return null;
    }

    public void setPriority(int priority) {
    }

    public int getPriority() {
        return 0;
    }

    public Observable getPriorityObservable() {
        return null;
    }

    /**
     * Called on the worker thread just before the request is sent.
     */
    public void onPreRequest() {
    }

    public String getQuery() {
        return null;
    }

    public String getRequestMethod() {
        return null;
    }

    public String getPath() {
        return null;
    }

    public String getResponseHeaderField(String fieldName) {
        return null;
    }

    public void setRequestHeaderField(String key, String value) {
    }

    public void addCookie(String key, String value) {
    }

    public void removeAllCookies() {
    }

    public void removeCookie(String key, String value) {
    }
}

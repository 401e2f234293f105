/*
 * Runs each added request as one task on a pool of threadPoolSize workers. The task marks the id
 * running, downloads with connect and read timeouts from the request's retry policy, and retries
 * HTTP refusals and I/O errors alike until the policy gives up. It then drops the id, so query
 * reports not found. Progress, success and failure are posted to the main thread's handler.
 */
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for ThinDownloadManager: downloads each request's URL into its destination file over
 * OkHttp on a small thread pool and reports to the request's listener on the main thread.
 */
public class ThinDownloadManager implements DownloadManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final ThreadPoolExecutor executor;
    private final Map<Integer, Integer> statuses = new ConcurrentHashMap<>();

    public ThinDownloadManager(int threadPoolSize) {
        executor = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
        // Idle workers end, so a manager that is dropped leaves no threads behind.
        executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public int add(final DownloadRequest request) {
        final int id = NEXT_ID.getAndIncrement();
        request.downloadId = id;
        statuses.put(id, STATUS_PENDING);
        executor.execute(() -> {
            statuses.put(id, STATUS_RUNNING);
            download(request);
            statuses.remove(id);
        });
        return id;
    }

    @Override
    public int query(int downloadId) {
        Integer status = statuses.get(downloadId);
        return status == null ? STATUS_NOT_FOUND : status;
    }

    @Override
    public void release() {
        executor.shutdownNow();
        statuses.clear();
    }

    private void download(final DownloadRequest request) {
        File file = new File(request.destinationUri.getPath());
        final DownloadStatusListenerV1 listener = request.statusListener;
        int errorCode;
        String message;
        do {
            int timeout = request.retryPolicy.getCurrentTimeout();
            OkHttpClient client = CLIENT.newBuilder()
                    .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .build();
            Request httpRequest = new Request.Builder().url(request.uri.toString()).build();
            try (Response response = client.newCall(httpRequest).execute()) {
                if (response.isSuccessful()) {
                    save(request, response.body(), file);
                    MAIN.post(() -> listener.onDownloadComplete(request));
                    return;
                }
                errorCode = response.code();
                message = "HTTP " + response.code() + " " + response.message();
            } catch (IOException e) {
                file.delete();
                errorCode = -1;
                message = e.toString();
            }
        } while (request.retryPolicy.retry());
        final int finalCode = errorCode;
        final String finalMessage = message;
        MAIN.post(() -> listener.onDownloadFailed(request, finalCode, finalMessage));
    }

    private void save(final DownloadRequest request, ResponseBody body, File file) throws IOException {
        final DownloadStatusListenerV1 listener = request.statusListener;
        final long total = body.contentLength();
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int lastProgress = -1;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    final int progress = (int) (done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        final long downloaded = done;
                        MAIN.post(() -> listener.onProgress(request, total, downloaded, progress));
                    }
                }
            }
        }
    }
}

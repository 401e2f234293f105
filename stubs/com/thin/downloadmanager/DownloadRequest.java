package com.thin.downloadmanager;

import android.net.Uri;

/**
 * Stand-in for ThinDownloadManager's request: the source URL, the destination file and the
 * listener that hears about progress and the result.
 */
public class DownloadRequest {

    public enum Priority {
        HIGH
    }

    int downloadId;
    final Uri uri;
    Uri destinationUri;
    Priority priority = Priority.HIGH;
    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(5000, 1, 1.0f);
    String downloadContext;
    DownloadStatusListenerV1 statusListener;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    public DownloadRequest setDestinationURI(Uri destinationUri) {
        this.destinationUri = destinationUri;
        return this;
    }

    /** Only one priority exists, so requests run in the order they are added. */
    public DownloadRequest setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public DownloadRequest setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DownloadRequest setDownloadContext(String downloadContext) {
        this.downloadContext = downloadContext;
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    public int getDownloadId() {
        return downloadId;
    }
}

package com.thin.downloadmanager;

/**
 * Stand-in for ThinDownloadManager's status listener. Called on the main thread.
 * errorCode is the HTTP status of a refused response, or -1 for a network or file error.
 */
public interface DownloadStatusListenerV1 {

    void onDownloadComplete(DownloadRequest downloadRequest);

    void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);

    void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress);
}

package com.thin.downloadmanager;

/**
 * Stand-in for ThinDownloadManager's manager interface: queues downloads and reports their state.
 */
public interface DownloadManager {

    int STATUS_PENDING = 1;
    int STATUS_RUNNING = 4;
    int STATUS_NOT_FOUND = 64;

    int add(DownloadRequest request);

    int query(int downloadId);

    void release();
}

package com.thin.downloadmanager;

/**
 * Stand-in for ThinDownloadManager's retry policy: a timeout per attempt and a number of retries.
 * Each retry multiplies the timeout by backoffMultiplier.
 */
public class DefaultRetryPolicy {

    private int currentTimeoutMs;
    private final int maxNumRetries;
    private final float backoffMultiplier;
    private int retryCount;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    int getCurrentTimeout() {
        return currentTimeoutMs;
    }

    /** Counts one more retry; false when none are left. */
    boolean retry() {
        if (retryCount >= maxNumRetries) {
            return false;
        }
        retryCount++;
        currentTimeoutMs = (int) (currentTimeoutMs * backoffMultiplier);
        return true;
    }
}

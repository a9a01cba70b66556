/*
 * Holds one snapshot of a download: a status code, a progress value and the total size as text, in
 * public mutable fields.
 */
package com.ValdeNix.HousekeeperForAndroid.update.beans;

public class AppLoadingEvent {
    public int loadStatus;
    public int loadProgress;
    public String loadTotalSize;

    public AppLoadingEvent(int loadStatus, int loadProgress, String loadTotalSize) {
        this.loadStatus = loadStatus;
        this.loadProgress = loadProgress;
        this.loadTotalSize = loadTotalSize;
    }
}

/*
 * A single static list of background downloads, kept in the order entries are added and shared by
 * every caller in the process.
 */
package app.queue;

import java.util.ArrayList;

/**
 * Downloads running in the background, in the order they were handed over. The in-progress tab
 * shows this list and its poller removes each entry once DownloadManager reports it done or failed.
 */
public final class DownloadQueue {
    public static final ArrayList<DownloadedItem> downloads = new ArrayList<>();
}

/*
 * Record of one background download. downloadId, title, thumbnail, size and path are fixed when it
 * is created, and progress is the only field that changes afterwards.
 */
package app.queue;

/**
 * One download handed to the background: its DownloadManager id, what the row shows, the file it
 * is written to and the last polled progress in percent.
 */
public final class DownloadedItem {
    public final long downloadId;
    public final String title;
    /**
     * Typed as Object but filled only from the constructor's String argument.
     */
    public final Object thumbnail;
    public final String size;
    public final String path;
    /**
     * Starts at 0 until it is assigned.
     */
    public int progress;

    public DownloadedItem(long downloadId, String title, String thumbnail, String size, String path) {
        this.downloadId = downloadId;
        this.title = title;
        this.thumbnail = thumbnail;
        this.size = size;
        this.path = path;
    }
}

package support;

/**
 * Marks the download-support screen as the target of its cards' downloads (the card list's
 * listener; the download itself is app.adapters.DownloadListener.onDownload).
 */
public interface SupportDownloadListener {
}

package app.adapters;

public interface DownloadListener {
    /**
     * contentLength arrives as a String, not a number, so implementers must parse it themselves.
     */
    void onDownload(String url, String userAgent, String contentDisposition, String mimetype, String contentLength, boolean skipPrompt);
}

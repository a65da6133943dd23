package app.adapters;

public interface DownloadListener {
    /**
     * Called with the chosen quality's URL and size and its video's title, thumbnail and source;
     * isPremium marks a quality behind the premium gate.
     */
    void onDownload(String url, String title, String thumbnail, String size, String source, boolean isPremium);
}

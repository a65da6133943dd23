/*
 * Callback through which the gallery sheet hands the picked video's file path to its screen.
 */
package app.listener;

/**
 * Receives the video picked in the gallery sheet (app.videos.GalleryKt.showGallerySheet): Merge
 * adds it to its strip, Trim trims it, Vault copies it in.
 */
public interface ItemClickListener {
    void addVideo(String path);
}

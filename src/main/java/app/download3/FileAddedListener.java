/*
 * Callback that receives the path of a file added to the vault.
 */
package app.download3;

public interface FileAddedListener {
    void onFileAdded(String newPath);
}

/*
 * FileAddedListener whose onFileAdded deletes the file at the path it receives and does nothing
 * else.
 */
package app.tasks;

import java.io.File;

import app.download3.FileAddedListener;

/**
 * Listener for a video made private from the download sheet: once its copy is in the vault, the
 * original at the given path is deleted. The sheet has no list to reload.
 */
public final class DeleteOriginalListener implements FileAddedListener {
    @Override
    public final void onFileAdded(String newPath) {
        new File(newPath).delete();
    }
}

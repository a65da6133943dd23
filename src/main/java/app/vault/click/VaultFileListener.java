/*
 * ItemClickListener whose addVideo forwards any path unchanged to addToVault, so an implementer
 * only writes addToVault.
 */
package app.vault.click;

import app.listener.ItemClickListener;

/**
 * The vault screen as listener of its grid (ui.adapters.MediaAdapter type 3) and of the gallery
 * sheet: a picked video is copied into the vault by addToVault.
 */
public interface VaultFileListener extends ItemClickListener {
    void addToVault(String path);

    @Override
    default void addVideo(String path) {
        addToVault(path);
    }
}

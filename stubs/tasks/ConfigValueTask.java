// Stand-in for Firebase Remote Config's runnable that tells one listener about a value read from the activated store.
package tasks;

import callbacks.ConfigListener;
import fetch.ConfigSnapshot;

public final class ConfigValueTask implements Runnable {
    private final ConfigListener listener;
    private final String key;
    private final ConfigSnapshot snapshot;

    public ConfigValueTask(ConfigListener listener, String key, ConfigSnapshot snapshot, int kind) {
        this.listener = listener;
        this.key = key;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        listener.onConfigValue(key, snapshot);
    }
}

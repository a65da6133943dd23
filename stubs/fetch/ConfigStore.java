// Stand-in for Firebase Remote Config's ConfigCacheClient: one store of values (activated or defaults).
package fetch;

public final class ConfigStore {
    private final ConfigSnapshot snapshot;

    public ConfigStore(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** The stored values, or null when the store is empty. */
    public ConfigSnapshot getSnapshot() {
        return snapshot;
    }
}

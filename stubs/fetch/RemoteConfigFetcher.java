// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: the activated store (empty, as
// nothing is ever fetched), the defaults store (the defaults the app ships in res/xml/remote_config_defaults.xml),
// and the listeners told of activated values.
package fetch;

import java.util.HashSet;
import java.util.concurrent.Executor;

import callbacks.ConfigListener;

public final class RemoteConfigFetcher {
    public final ConfigStore fetchedStore;
    public final ConfigStore defaultStore;
    public final HashSet<ConfigListener> listeners = new HashSet<>();
    public final Executor executor = Runnable::run;

    public RemoteConfigFetcher(ConfigStore fetchedStore, ConfigStore defaultStore) {
        this.fetchedStore = fetchedStore;
        this.defaultStore = defaultStore;
    }
}

// Stand-in for Firebase Remote Config's listener of activated values as they are read.
package callbacks;

import fetch.ConfigSnapshot;

public interface ConfigListener {
    void onConfigValue(String key, ConfigSnapshot snapshot);
}

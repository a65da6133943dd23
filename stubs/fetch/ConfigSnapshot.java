// Stand-in for Firebase Remote Config's ConfigContainer: the values of one config store.
package fetch;

import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject values;

    public ConfigSnapshot(JSONObject values) {
        this.values = values;
    }
}

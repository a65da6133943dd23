// Stand-in for Google Mobile Ads' client flag store: every flag is off.
package adsclient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.internal.ads.gh_2;

public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final Map<String, Object> store;

    private ClientFlags() {
        Map<String, Object> flags = new HashMap<>();
        flags.put(gh_2.Ka, Boolean.FALSE);
        flags.put(gh_2.La, Boolean.FALSE);
        store = Collections.unmodifiableMap(flags);
    }
}

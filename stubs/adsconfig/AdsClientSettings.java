// Stand-in for Google Mobile Ads' client flag store under the renamed name adsconfig.AdsClientSettings: every flag is off.
package adsconfig;

import java.util.HashMap;
import java.util.Map;

public final class AdsClientSettings {
    public static final AdsClientSettings instance = new AdsClientSettings();
    public final Map<String, Boolean> flags = new HashMap<>();

    private AdsClientSettings() {
        flags.put(com.google.android.gms.internal.ads.gh_2.La, Boolean.FALSE);
    }
}

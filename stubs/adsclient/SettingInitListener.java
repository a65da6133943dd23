// Stand-in for Google Mobile Ads' initialisation listener handed to the ads service.
package adsclient;

public final class SettingInitListener {
    public final MobileAdsSettingManager manager;

    public SettingInitListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}

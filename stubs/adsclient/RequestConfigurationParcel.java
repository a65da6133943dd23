// Stand-in for Google Mobile Ads' RequestConfiguration parcel sent to the ads service.
package adsclient;

import adconfig.AdRequestConfig;

public final class RequestConfigurationParcel {
    public final AdRequestConfig config;

    public RequestConfigurationParcel(AdRequestConfig config) {
        this.config = config;
    }
}

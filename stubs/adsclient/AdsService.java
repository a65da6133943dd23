// Stand-in for Google Mobile Ads' settings service: it only keeps what it is given (there is no ad server).
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wn;

public final class AdsService {
    public SettingInitListener initializationListener;
    public wn adapterCreator;
    public RequestConfigurationParcel requestConfiguration;

    public void setInitializationListener(SettingInitListener listener) throws RemoteException {
        this.initializationListener = listener;
    }

    public void setAdapterCreator(wn creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {
        this.requestConfiguration = configuration;
    }
}

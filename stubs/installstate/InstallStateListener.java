// Stand-in for Play in-app updates' InstallStateUpdatedListener.
package installstate;

import com.google.android.play.core.install.zza;

public interface InstallStateListener {
    void onUpdateState(zza state);
}

// Stand-in for Play in-app updates' registry of install-state listeners.
package installstate;

import com.google.android.play.core.install.zza;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifies a copy of the list taken under the lock, so a listener may unregister during its
 * callback.
 */
public final class ListenerRegistry {
    private final List<InstallStateListener> listeners = new ArrayList<>();

    public synchronized void registerListener(InstallStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(InstallStateListener listener) {
        listeners.remove(listener);
    }

    public void notifyState(int installStatus) {
        List<InstallStateListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (InstallStateListener listener : current) {
            listener.onUpdateState(new zza(installStatus));
        }
    }
}

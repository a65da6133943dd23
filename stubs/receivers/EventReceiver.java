// Stand-in for Crashlytics' analytics event receiver under the renamed name receivers.EventReceiver.
package receivers;

import android.os.Bundle;

public interface EventReceiver {
    void logAdEvent(Bundle bundle);
}

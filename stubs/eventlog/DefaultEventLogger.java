// Stand-in for Crashlytics' analytics event logger under the renamed name eventlog.DefaultEventLogger: events go nowhere.
package eventlog;

import android.os.Bundle;

public class DefaultEventLogger implements EventLogger {
    public void logEvent(String origin, String name, Bundle params) {
    }
}

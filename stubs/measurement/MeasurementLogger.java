// Stand-in for Firebase Analytics' measurement logger under the renamed name measurement.MeasurementLogger.
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }
}

// Stand-in for Firebase Analytics' network response callback under the renamed name measurement.ResponseListener.
package measurement;

import java.util.Map;

public interface ResponseListener {
    void logFailure(String key, int code, Throwable error, byte[] body, Map headers);
}

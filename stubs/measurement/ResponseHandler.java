// Stand-in for Firebase Analytics' network response handler under the renamed name measurement.ResponseHandler.
package measurement;

import java.util.Map;

public interface ResponseHandler {
    void handle(String key, int code, Throwable error, byte[] body, Map headers);
}

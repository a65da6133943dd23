// Stand-in for okhttp3.Response (renamed): status and body of a finished reply.
package network;

import java.io.IOException;

public final class Response {
    public final int code;
    public final ResponseBody body;

    /** Reads the whole body on the calling (network) thread, so string() later touches no socket. */
    public Response(okhttp3.Response response) throws IOException {
        this.code = response.code();
        okhttp3.ResponseBody real = response.body();
        this.body = real != null ? new ResponseBody(real.string()) : null;
        response.close();
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}

// Stand-in for okhttp3.internal.connection.RealCall (renamed): new RealCall(client, request, forWebSocket).enqueue(cb).
package calls;

import java.io.IOException;

import network.Call;
import network.Callback;
import network.HttpClient;
import network.Request;
import network.Response;

public final class ScriptFetcher implements Call {
    private final okhttp3.Call call;

    /**
     * forWebSocket is ignored, where OkHttp's RealCall uses it to leave out the client's network
     * interceptors.
     */
    public ScriptFetcher(HttpClient client, Request request, boolean forWebSocket) {
        this.call = client.newCall(request.request);
    }

    /** Enqueues the call; the callback runs on OkHttp's dispatcher thread. */
    public void start(Callback callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                callback.onFailure(ScriptFetcher.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) {
                Response reply;
                try {
                    reply = new Response(response);
                } catch (IOException e) {
                    callback.onFailure(ScriptFetcher.this, e);
                    return;
                }
                callback.onResponse(ScriptFetcher.this, reply);
            }
        });
    }
}

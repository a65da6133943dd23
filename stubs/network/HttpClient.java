// Stand-in for okhttp3.OkHttpClient (renamed): the real client, built from a TimeoutBuilder.
package network;

import okhttp3.OkHttpClient;

public final class HttpClient extends OkHttpClient {
    public HttpClient(TimeoutBuilder builder) {
        super(builder.builder);
    }
}

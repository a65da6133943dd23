// Stand-in for okhttp3.Request (renamed): holds the real request.
package network;

public final class Request {
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) {
        this.request = request;
    }
}

/*
 * Immutable holder that pairs an Endpoint with a RouteListener, both set once in the constructor.
 */
package network;

public final class RoutePair {

    public final Endpoint endpoint;
    public final RouteListener listener;

    public RoutePair(Endpoint endpoint, RouteListener listener) {
        this.endpoint = endpoint;
        this.listener = listener;
    }

}

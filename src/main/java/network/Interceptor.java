/*
 * Contract that produces a Request from a route and a response, with one shared DefaultInterceptor
 * instance.
 */
package network;

public interface Interceptor {
    DefaultInterceptor DEFAULT = new DefaultInterceptor();

    Request intercept(Route route, Response response);

}

/*
 * Mutable builder whose build copies secure, retry, timeout and cacheable into a RequestOptions
 * and fills every other slot with fixed values.
 */
package network;

public final class RequestBuilder {

    public boolean secure;
    public boolean retry;
    public boolean cacheable;
    public int timeout = -1;

    public final RequestOptions build() {
        return new RequestOptions(this.secure, this.retry, -1, -1, false, false, false, this.timeout, -1, this.cacheable, false, false, null);
    }
}

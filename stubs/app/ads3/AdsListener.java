// Stand-in for the ad library's banner listener (no callback is needed by the app).
package app.ads3;

public interface AdsListener {
}

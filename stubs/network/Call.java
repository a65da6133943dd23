// Stand-in for okhttp3.Call (renamed): the call handed to a Callback (the app reads nothing from it).
package network;

public interface Call {
}

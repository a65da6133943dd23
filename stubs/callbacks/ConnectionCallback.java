// Stand-in for a library connection callback (level change, flush) under the renamed name callbacks.ConnectionCallback.
package callbacks;

public interface ConnectionCallback {
    void onLevelChanged(int level);

    void flush();
}

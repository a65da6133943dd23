// Stand-in for a library connection listener (level change, flush) under the renamed name connection.ConnectionListener.
package connection;

public interface ConnectionListener {
    void onLevelChanged(int level);

    void flush();
}

// Stand-in for ExoPlayer's PlayerMessage.Target under its R8 name (t = handleMessage).
package a2;

public interface d_2 {
    void t(int messageType, Object payload);
}

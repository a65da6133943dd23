// Stand-in for ExoPlayer's SampleStream under its R8 name (i = isReady, k = maybeThrowError,
// a = readData, l = skipData).
package g7;

public interface u0_2 {
    boolean i();

    void k();

    int a(y4.y_2 formatHolder, h6.i_2 buffer, int readFlags);

    int l(long positionUs);
}

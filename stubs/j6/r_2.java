// Stand-in for ExoPlayer's SeekMap.Unseekable under its R8 name: the duration in microseconds.
package j6;

public class r_2 extends w_2 {
    public final long durationUs;

    public r_2(long durationUs) {
        this.durationUs = durationUs;
    }
}

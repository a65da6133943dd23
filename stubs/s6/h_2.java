// Stand-in for ExoPlayer's SeekMap under its R8 name (h = isSeekable, f = getSeekPoints, n = read position).
package s6;

public interface h_2 {
    boolean h();

    j6.w_2 f();

    long n(j6.n_2 input);
}

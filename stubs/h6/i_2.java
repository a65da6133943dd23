// Stand-in for ExoPlayer's DecoderInputBuffer under its R8 name (M = its flags).
package h6;

public class i_2 {
    public int M;
}

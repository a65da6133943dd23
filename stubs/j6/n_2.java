// Stand-in for ExoPlayer's ExtractorInput under its R8 name.
package j6;

public interface n_2 {
}

// Stand-in for ExoPlayer's FormatHolder under its R8 name.
package y4;

/**
 * Has no format or drmSession field, unlike ExoPlayer's FormatHolder.
 */
public class y_2 {
}

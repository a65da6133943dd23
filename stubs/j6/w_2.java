// Stand-in for ExoPlayer's SeekMap.SeekPoints under its R8 name.
package j6;

public class w_2 {
}

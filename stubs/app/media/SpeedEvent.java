// Stand-in for ExoPlayer's PlaybackParameters under the name app.media.SpeedEvent (same as y1_2).
package app.media;

public final class SpeedEvent extends y1_2 {
    public SpeedEvent(float speed) {
        super(speed);
    }
}

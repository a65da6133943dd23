/*
 * Keeps one video status tile in final fields set once: the outer card root, an inner statusCard,
 * the loaded preview image, the play mark and the save icon, for an adapter to fill and wire up.
 */
package statusbinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * Binding of video_status_whatsapp_sample, one video status tile.
 */
public final class VideoStatusBinding {
    public final CardView root;
    public final ImageView loadedStatusImage;
    public final ImageView play;
    public final ImageView saveStatus;
    public final CardView statusCard;
    public final int type;

    public VideoStatusBinding(CardView root, ImageView loadedStatusImage, ImageView play, ImageView saveStatus,
                              CardView statusCard, int type) {
        this.root = root;
        this.loadedStatusImage = loadedStatusImage;
        this.play = play;
        this.saveStatus = saveStatus;
        this.statusCard = statusCard;
        this.type = type;
    }
}

/*
 * Handles the buttons of one feed page. Each listener is bound to a page's adapter position and an
 * action number. On a tap it looks the video up in the adapter's list, then copies a tag,
 * downloads the video or shares it.
 */
package videofeed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.adapters.MediaAdapter;
import app.download3.VideoUtilsKt;

import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.trenzy.Trenzy;
import com.valrovo.video.downloader.trenzy.dataTrenzy.Video;

import java.util.List;

/**
 * Buttons of one feed page. Actions 0 to 2 copy that tag, 3 downloads the video, 4 shares its link.
 */
public final class VideoActionListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final int position;
    public final int action;

    public VideoActionListener(MediaAdapter adapter, int position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Trenzy trenzy = (Trenzy) adapter.source;
        // The position is fixed when the listener is made, so the list must still hold the same
        // video at that index when the button is tapped.
        Video video = (Video) ((List) adapter.items).get(position);
        switch (action) {
            case 3:
                VideoUtilsKt.downloadVideo(trenzy, video.getUrl(), video.getTitle(), video.getThumbnail(), video.getSize());
                return;
            case 4: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, video.getUrl());
                trenzy.startActivity(Intent.createChooser(share, video.getTitle()));
                return;
            }
            default: {
                // Action numbers other than 3 and 4 double as tag indexes. With tags [cat, dog],
                // action 1 copies #dog, while action 2 hits this guard and returns without
                // touching the clipboard.
                if (action >= video.getTags().size()) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) trenzy.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("tag", "#" + video.getTags().get(action)));
                VideoUtilsKt.showToast(trenzy, trenzy.getString(R.string.tagCopied));
            }
        }
    }
}

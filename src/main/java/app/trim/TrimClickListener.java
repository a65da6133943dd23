package app.trim;

import android.view.View;

import com.valrovo.video.downloader.trim.Trim;

import kotlin.jvm.internal.Intrinsics;

import app.videos.GalleryKt;

/**
 * One listener serves both trim-screen actions. The mode is fixed at construction.
 */
public final class TrimClickListener implements View.OnClickListener {
    public final int mode;
    public final Trim trim;

    public TrimClickListener(Trim trim, int mode) {
        this.mode = mode;
        this.trim = trim;
    }

    // android.view.View.OnClickListener
    @Override
    public final void onClick(View view) {
        // mode 0 closes the screen, any other mode opens the gallery sheet
        switch (mode) {
            case 0:
                Trim activity = trim;
                int i = Trim.STATE;
                // Throws if trim is null, so a bad listener fails on click rather than when it is
                // created.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                Trim host = trim;
                int i2 = Trim.STATE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                GalleryKt.showGallerySheet(host, host);
                return;
        }
    }
}

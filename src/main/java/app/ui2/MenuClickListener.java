package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import ba.g_2;

import com.google.android.gms.internal.ads.ht;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.downloads.data.DownloadedFileData;

import app.dialog.CloseDialogListener;

import fc.l1_2;

import ui.adapters.DataListAdapter;

import app.download3.VideoUtilsKt;

/**
 * Handles taps on a downloaded-file row. type 0 plays the file; any other type opens the video
 * action bottom sheet.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final DataListAdapter owner;
    public final DownloadedFileData data;
    public final int type;

    public MenuClickListener(
            DataListAdapter clickContext,
            DownloadedFileData downloadedFileData, int type) {
        this.type = type;
        this.owner = clickContext;
        this.data = downloadedFileData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DataListAdapter clickContext = this.owner;
        DownloadedFileData downloadedFileData = this.data;
        switch (this.type) {
            case 0:
                l1_2.m(clickContext, "this$0");
                l1_2.m(downloadedFileData, "$itemPosition");
                String playPath = downloadedFileData.getPath().getAbsolutePath();
                l1_2.l(playPath, "getAbsolutePath(...)");

                // owner.context is cast to Context here and below, so it must hold one.
                VideoUtilsKt.playVideo((Context) clickContext.context, playPath);
                return;
            default:
                l1_2.m(clickContext, "this$0");
                l1_2.m(downloadedFileData, "$itemPosition");
                String path = downloadedFileData.getPath().getAbsolutePath();
                l1_2.l(path, "getAbsolutePath(...)");

                com.bumptech.glide.d_2.n("V4036_".concat("DownloadsBottomSheetOpened"));

                // The dialog is created before inflation so every action listener below can be
                // handed the same instance.
                final g_2 dialog = new g_2((Context) clickContext.context);
                // Inflated with no parent; the dialog becomes its container through
                // setContentView.
                View sheetView = LayoutInflater.from((Context) clickContext.context).inflate(R.layout.video_menu_bottom_sheet, null, false);
                // missingId is advanced before each lookup, so the exception names the first
                // absent view. The required views are checked in the order btnCancel, delete,
                // extractAudio, makePrivate, mergeVideo, play, share, trimVideo.
                int missingId = R.id.btnCancel;
                ImageView cancelButton = (ImageView) com.bumptech.glide.c_2.g(sheetView, R.id.btnCancel);
                if (cancelButton != null) {
                    missingId = R.id.delete;
                    CardView deleteCard = (CardView) com.bumptech.glide.c_2.g(sheetView, R.id.delete);
                    if (deleteCard != null) {
                        missingId = R.id.extractAudio;
                        CardView extractAudioCard = (CardView) com.bumptech.glide.c_2.g(sheetView, R.id.extractAudio);
                        if (extractAudioCard != null) {
                            missingId = R.id.makePrivate;
                            CardView makePrivateCard = (CardView) com.bumptech.glide.c_2.g(sheetView, R.id.makePrivate);
                            if (makePrivateCard != null) {
                                missingId = R.id.mergeVideo;
                                CardView mergeVideoCard = (CardView) com.bumptech.glide.c_2.g(sheetView, R.id.mergeVideo);
                                if (mergeVideoCard != null) {
                                    missingId = R.id.play;
                                    CardView playCard = (CardView) com.bumptech.glide.c_2.g(sheetView, R.id.play);
                                    if (playCard != null) {
                                        missingId = R.id.share;
                                        CardView shareCard = (CardView) com.bumptech.glide.c_2.g(sheetView, R.id.share);
                                        if (shareCard != null) {
                                            missingId = R.id.trimVideo;
                                            CardView trimVideoCard = (CardView) com.bumptech.glide.c_2.g(sheetView, R.id.trimVideo);
                                            if (trimVideoCard != null) {
                                                ht sheetBinding = new ht((RelativeLayout) sheetView, cancelButton, deleteCard, extractAudioCard, makePrivateCard, mergeVideoCard, playCard, shareCard, trimVideoCard, 9);


                                                // The cancel icon gets its own dismiss listener.
                                                // Each action card gets a VideoMenuClickListener
                                                // with a distinct index from 0 to 6. The index is
                                                // the only argument that differs between them, so a
                                                // card moved in the layout must keep its index.
                                                cancelButton.setOnClickListener(new CloseDialogListener(dialog, 2));

                                                ((CardView) sheetBinding.R).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 0));
                                                ((CardView) sheetBinding.O).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 1));
                                                ((CardView) sheetBinding.T).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 2));
                                                ((CardView) sheetBinding.Q).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 3));
                                                ((CardView) sheetBinding.P).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 4));
                                                ((CardView) sheetBinding.S).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 5));
                                                ((CardView) sheetBinding.N).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 6));

                                                RelativeLayout root = (RelativeLayout) sheetBinding.L;

                                                // Listeners are attached before the sheet is shown,
                                                // so taps are handled from the moment it becomes
                                                // visible.
                                                dialog.setContentView(root);
                                                dialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = sheetView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

/*
 * Handles clicks on an item in a list of downloaded files, doing one of two things chosen by the
 * type given at construction. Type 0 plays the file right away by passing its absolute path and
 * the owning adapter's context to playVideo. Any other type logs an event and opens a bottom sheet
 * of actions. Each card in that sheet is wired to a VideoMenuClickListener that shares the same
 * adapter, path and dialog, told apart by an index from 0 to 6.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.gms.internal.ads.BrowserOrVideoMenuBinding;
import com.bumptech.glide.ViewBindings;
import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.downloads.data.DownloadedFileData;

import app.dialog.CloseDialogListener;

import kotlin.jvm.internal.Intrinsics;

import ui.adapters.DataListAdapter;

import app.download3.VideoUtilsKt;

public final class MenuClickListener implements View.OnClickListener {
    public final DataListAdapter owner;
    public final DownloadedFileData data;
    /**
     * 0 means play the file; every other value opens the action sheet.
     */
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
                Intrinsics.checkNotNullParameter(clickContext, "this$0");
                Intrinsics.checkNotNullParameter(downloadedFileData, "$itemPosition");
                String playPath = downloadedFileData.getPath().getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(playPath, "getAbsolutePath(...)");

                VideoUtilsKt.playVideo((Context) clickContext.context, playPath);
                return;
            default:
                Intrinsics.checkNotNullParameter(clickContext, "this$0");
                Intrinsics.checkNotNullParameter(downloadedFileData, "$itemPosition");
                String path = downloadedFileData.getPath().getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");

                // The logged name is V4036_DownloadsBottomSheetOpened. It is recorded before the
                // sheet is built, so it is logged even if a later view lookup throws.
                EventLogger.logEvent("V4036_".concat("DownloadsBottomSheetOpened"));

                final BottomSheetDialog dialog = new BottomSheetDialog((Context) clickContext.context);
                // Inflated with no parent because the view becomes dialog content; setContentView
                // later hands this root to the dialog.
                View sheetView = LayoutInflater.from((Context) clickContext.context).inflate(R.layout.video_menu_bottom_sheet, null, false);
                // missingId tracks the view being looked up, so a null lookup throws naming the
                // first missing id. All eight views, the cancel image and seven cards, must exist
                // before any listener is attached or the dialog is shown.
                int missingId = R.id.btnCancel;
                ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(sheetView, R.id.btnCancel);
                if (cancelButton != null) {
                    missingId = R.id.delete;
                    CardView deleteCard = (CardView) ViewBindings.findChildViewById(sheetView, R.id.delete);
                    if (deleteCard != null) {
                        missingId = R.id.extractAudio;
                        CardView extractAudioCard = (CardView) ViewBindings.findChildViewById(sheetView, R.id.extractAudio);
                        if (extractAudioCard != null) {
                            missingId = R.id.makePrivate;
                            CardView makePrivateCard = (CardView) ViewBindings.findChildViewById(sheetView, R.id.makePrivate);
                            if (makePrivateCard != null) {
                                missingId = R.id.mergeVideo;
                                CardView mergeVideoCard = (CardView) ViewBindings.findChildViewById(sheetView, R.id.mergeVideo);
                                if (mergeVideoCard != null) {
                                    missingId = R.id.play;
                                    CardView playCard = (CardView) ViewBindings.findChildViewById(sheetView, R.id.play);
                                    if (playCard != null) {
                                        missingId = R.id.share;
                                        CardView shareCard = (CardView) ViewBindings.findChildViewById(sheetView, R.id.share);
                                        if (shareCard != null) {
                                            missingId = R.id.trimVideo;
                                            CardView trimVideoCard = (CardView) ViewBindings.findChildViewById(sheetView, R.id.trimVideo);
                                            if (trimVideoCard != null) {
                                                BrowserOrVideoMenuBinding sheetBinding = new BrowserOrVideoMenuBinding((RelativeLayout) sheetView, cancelButton, deleteCard, extractAudioCard, makePrivateCard, mergeVideoCard, playCard, shareCard, trimVideoCard, 9);


                                                // The cancel image gets a CloseDialogListener bound
                                                // to this dialog. Each of the seven cards below gets
                                                // a VideoMenuClickListener holding the same adapter,
                                                // path and dialog, with its own index.
                                                cancelButton.setOnClickListener(new CloseDialogListener(dialog, 2));

                                                ((CardView) sheetBinding.R).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 0));
                                                ((CardView) sheetBinding.O).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 1));
                                                ((CardView) sheetBinding.T).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 2));
                                                ((CardView) sheetBinding.Q).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 3));
                                                ((CardView) sheetBinding.P).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 4));
                                                ((CardView) sheetBinding.S).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 5));
                                                ((CardView) sheetBinding.N).setOnClickListener(new VideoMenuClickListener(clickContext, path, dialog, 6));

                                                // The root is cast to RelativeLayout, so the sheet
                                                // layout's root must be one. The dialog is shown
                                                // only after its content is set.
                                                RelativeLayout root = (RelativeLayout) sheetBinding.L;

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

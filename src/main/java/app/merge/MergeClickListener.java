/*
 * Click handler shared by several controls on the Merge screen, with mode choosing the action: 0
 * closes the screen, 1 opens the merge dialog, and any other value opens the gallery sheet. The
 * merge dialog opens only when more than one file is selected. Its layout is bound view by view
 * and an ad is loaded into it. Its submit and cancel buttons then get their own listeners, and
 * submit receives both the list made from the selection and the live list.
 */
package app.merge;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.ViewBindings;
import com.google.android.gms.internal.ads.MergeOrTrenzyBinding;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.merge.Merge;

import app.ads.NativeType;
import app.ads3.AdsKt;
import app.dialog.CloseDialogListener;
import app.dialog.MergeSubmitListener;
import app.download3.VideoUtilsKt;
import app.videos.GalleryKt;

import collections.CollectionUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MergeClickListener implements View.OnClickListener {

    /**
     * Fixed per listener instance; the same class serves each control, and this value is the only
     * thing that tells them apart.
     */
    public final int mode;
    public final Merge merge;

    public MergeClickListener(Merge merge, int mode) {
        this.mode = mode;
        this.merge = merge;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(merge, "this$0");
                merge.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(merge, "this$0");
                ArrayList selectedFiles = merge.selectedFiles;
                // At least two files are needed: with one or none selected, a toast with the
                // mergeLimitMin string is shown and no dialog opens.
                if (selectedFiles.size() > 1) {
                    MergeOrTrenzyBinding binding = merge.binding;
                    // binding is set after construction, so reading it before then throws the
                    // uninitialized-property exception, and the throw null after it is never
                    // reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout layoutMergeVideos = (LinearLayout) binding.e;
                    Intrinsics.checkNotNullExpressionValue(layoutMergeVideos, "layoutMergeVideos");
                    // The result of CollectionUtil.toArrayList and the live selectedFiles list are
                    // both passed to the submit listener.
                    ArrayList selectedCopy = CollectionUtil.toArrayList(selectedFiles);
                    Dialog dialog = new Dialog(merge, R.style.AlertDialog_AppCompat);
                    View dialogView = LayoutInflater.from(merge).inflate(R.layout.dialog_merge, null, false);
                    // missingId is moved to each view's ID just before that view is looked up, so
                    // if a lookup returns null, the NullPointerException below names the first
                    // required view that dialog_merge lacks.
                    int missingId = R.id.adDialogMerge;
                    FrameLayout adDialogMerge = (FrameLayout) ViewBindings.findChildViewById(dialogView, R.id.adDialogMerge);
                    if (adDialogMerge != null) {
                        missingId = R.id.cancel;
                        TextView cancel = (TextView) ViewBindings.findChildViewById(dialogView, R.id.cancel);
                        if (cancel != null) {
                            missingId = R.id.loading;
                            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(dialogView, R.id.loading);
                            if (loading != null) {
                                missingId = R.id.mergingLayout;
                                LinearLayout mergingLayout = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.mergingLayout);
                                if (mergingLayout != null) {
                                    missingId = R.id.name;
                                    EditText name = (EditText) ViewBindings.findChildViewById(dialogView, R.id.name);
                                    if (name != null) {
                                        missingId = R.id.nameLayout;
                                        LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.nameLayout);
                                        if (nameLayout != null) {
                                            missingId = R.id.submit;
                                            TextView submit = (TextView) ViewBindings.findChildViewById(dialogView, R.id.submit);
                                            if (submit != null) {
                                                // Reached only when all seven child views were
                                                // found; the break after show leaves the switch
                                                // before the missing-view throw.
                                                android.support.v4.media.DialogMergeBinding dialogBinding = new android.support.v4.media.DialogMergeBinding((RelativeLayout) dialogView, adDialogMerge, cancel, loading, mergingLayout, name, nameLayout, submit);
                                                dialog.setContentView(dialogView);
                                                // Not cancelable, so back presses and outside
                                                // touches leave the dialog open; the dialog itself
                                                // is passed to the cancel and submit listeners.
                                                dialog.setCancelable(false);
                                                FrameLayout adFrame = (FrameLayout) dialogBinding.adDialogMerge;
                                                Intrinsics.checkNotNullExpressionValue(adFrame, "adDialogMerge");
                                                AdsKt.loadNative(merge, adFrame, NativeType.NativeSmall);
                                                dialogBinding.submit.setOnClickListener(new MergeSubmitListener(selectedCopy, merge, dialogBinding, selectedFiles, layoutMergeVideos, dialog));
                                                dialogBinding.cancel.setOnClickListener(new CloseDialogListener(dialog, 1));
                                                Window window = dialog.getWindow();
                                                if (window != null) {
                                                    // getWindow can return null, so the background is
                                                    // cleared only when a window exists.
                                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                }
                                                dialog.show();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
                }
                String message = merge.getString(R.string.mergeLimitMin);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                VideoUtilsKt.showToast(merge, message);
                break;
            default:
                Intrinsics.checkNotNullParameter(merge, "this$0");
                // Any mode other than 0 or 1 ends up here, with the Merge activity passed for both
                // parameters.
                GalleryKt.showGallerySheet(merge, merge);
                break;
        }
    }
}

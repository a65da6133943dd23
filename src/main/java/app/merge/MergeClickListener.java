package app.merge;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.v7_2;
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

/**
 * One listener class serves three Merge buttons, chosen by mode. Mode 0 closes the screen, mode 1
 * opens the merge dialog, and any other value opens the gallery sheet.
 */
public final class MergeClickListener implements View.OnClickListener {

    public final int mode;
    public final Merge merge;

    public MergeClickListener(Merge merge, int mode) {
        this.mode = mode;
        this.merge = merge;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        Merge merge = this.merge;
        switch (mode) {
            case 0:
                int closeState = Merge.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(merge, "this$0");
                merge.finish();
                break;
            case 1:
                int mergeState = Merge.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(merge, "this$0");
                ArrayList arrayList = merge.selectedFiles;
                // Merging needs at least two selected videos. With zero or one, a toast is shown
                // instead.
                if (arrayList.size() > 1) {
                    v7_2 binding = merge.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = (LinearLayout) binding.e;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutMergeVideos");
                    // The dialog works on a copy of the selection. The live list is passed to the
                    // submit listener alongside it.
                    ArrayList selectedCopy = CollectionUtil.toArrayList(arrayList);
                    Dialog dialog = new Dialog(merge, R.style.AlertDialog_AppCompat);
                    View viewInflate = LayoutInflater.from(merge).inflate(R.layout.dialog_merge, (ViewGroup) null, false);
                    // missingId always holds the id of the last lookup, so the exception names the
                    // first required view the layout lacks.
                    int missingId = R.id.adDialogMerge;
                    FrameLayout frameLayout = (FrameLayout) c_2.g(viewInflate, R.id.adDialogMerge);
                    if (frameLayout != null) {
                        missingId = R.id.cancel;
                        TextView textView = (TextView) c_2.g(viewInflate, R.id.cancel);
                        if (textView != null) {
                            missingId = R.id.loading;
                            ProgressBar progressBar = (ProgressBar) c_2.g(viewInflate, R.id.loading);
                            if (progressBar != null) {
                                missingId = R.id.mergingLayout;
                                LinearLayout linearLayout2 = (LinearLayout) c_2.g(viewInflate, R.id.mergingLayout);
                                if (linearLayout2 != null) {
                                    missingId = R.id.name;
                                    EditText editText = (EditText) c_2.g(viewInflate, R.id.name);
                                    if (editText != null) {
                                        missingId = R.id.nameLayout;
                                        LinearLayout linearLayout3 = (LinearLayout) c_2.g(viewInflate, R.id.nameLayout);
                                        if (linearLayout3 != null) {
                                            missingId = R.id.submit;
                                            TextView textView2 = (TextView) c_2.g(viewInflate, R.id.submit);
                                            if (textView2 != null) {
                                                android.support.v4.media.d_2 dialogBinding = new android.support.v4.media.d_2((RelativeLayout) viewInflate, frameLayout, textView, progressBar, linearLayout2, editText, linearLayout3, textView2);
                                                dialog.setContentView((RelativeLayout) viewInflate);
                                                // Back presses and outside taps do not dismiss the
                                                // dialog; closing is left to the listeners on submit
                                                // and cancel.
                                                dialog.setCancelable(false);
                                                FrameLayout frameLayout2 = (FrameLayout) dialogBinding.b;
                                                Intrinsics.checkNotNullExpressionValue(frameLayout2, "adDialogMerge");
                                                AdsKt.loadNative(merge, frameLayout2, NativeType.NativeSmall);
                                                ((TextView) dialogBinding.h).setOnClickListener(new MergeSubmitListener(selectedCopy, merge, dialogBinding, arrayList, linearLayout, dialog));
                                                ((TextView) dialogBinding.c).setOnClickListener(new CloseDialogListener(dialog, 1));
                                                Window window = dialog.getWindow();
                                                if (window != null) {
                                                    // A transparent window background lets only the
                                                    // inflated layout's own background show.
                                                    window.setBackgroundDrawable(new ColorDrawable(0));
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
                    // Reached only when a lookup returned null, because the successful path breaks
                    // out after show().
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
                }
                String string = merge.getString(R.string.mergeLimitMin);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                VideoUtilsKt.showToast(merge, string);
                break;
            default:
                int galleryState = Merge.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(merge, "this$0");
                GalleryKt.showGallerySheet(merge, merge);
                break;
        }
    }
}

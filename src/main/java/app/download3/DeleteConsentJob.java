/*
 * Hides a layout and then branches on the Android version. On Android 11 (API 30) and later it
 * shows a non-cancelable consent dialog, and the OK button's listener is given a TaskRunner built
 * from the listener, path and context. On older versions it skips the dialog, passes the path
 * straight to the FileAddedListener and toasts fileAddedToVault. If the listener is null, the
 * older branch only shows the toast.
 */
package app.download3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrovo.video.downloader.R;

import com.bumptech.glide.ViewBindings;

import common.DialogViewBinding;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.Continuation;

import functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import app.coroutines.LambdaImpl;
import ui.adapters.SharedClickListener;

public final class DeleteConsentJob extends LambdaImpl implements Function2 {
    public final RelativeLayout layout;
    public final Context context;
    /**
     * May be null; the pre-Android-11 branch checks it before calling onFileAdded.
     */
    public final FileAddedListener listener;
    public final String filePath;

    public DeleteConsentJob(RelativeLayout layout, Context context, FileAddedListener listener, String filePath, Continuation continuation) {
        super(2, continuation);
        this.layout = layout;
        this.context = context;
        this.listener = listener;
        this.filePath = filePath;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteConsentJob(this.layout, this.context, this.listener, this.filePath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteConsentJob job = (DeleteConsentJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        layout.setVisibility(View.GONE);

        // Android 11 and above ask for consent before the original file is deleted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The task is created here but is not run here. It is handed to the OK button's click
            // listener and gets the same listener, path and context that the older branch uses
            // directly.
            TaskRunner task = new TaskRunner(listener, filePath, context, 0);
            Intrinsics.checkNotNullParameter(context, "<this>");
            Dialog dialog = new Dialog(context, R.style.AlertDialog_AppCompat);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_consent, null, false);

            // The OK view is looked up by id in the inflated layout. If the layout lacks it, the
            // else branch throws with the resource name rather than binding a null button.
            TextView button = (TextView) ViewBindings.findChildViewById(view, R.id.ok);
            if (button != null) {
                RelativeLayout root = (RelativeLayout) view;
                DialogViewBinding binding = new DialogViewBinding(root, 8, button);

                dialog.setContentView(root);
                // With cancel off, back presses and outside taps do not close the dialog. The
                // dialog object is passed to the OK button's listener.
                dialog.setCancelable(false);

                ((TextView) binding.okButton).setOnClickListener(new SharedClickListener(task, 4, dialog));

                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background replaces the default dialog window
                    // background, so only the inflated layout's own drawing shows.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
            } else {
                String missingId = view.getResources().getResourceName(R.id.ok);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            if (listener != null) {
                listener.onFileAdded(filePath);
            }
            String msg = context.getString(R.string.fileAddedToVault);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            VideoUtilsKt.showToast(context, msg);
        }
        return Unit.INSTANCE;
    }
}

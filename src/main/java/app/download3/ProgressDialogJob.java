/*
 * Builds a download progress sheet and returns its progress bar, size text and binding as a
 * Triple. These are the same kinds of values that ProgressUpdateJob and SaveVideoJob take. Before
 * building the sheet it clicks the list row's thumbnail. The sheet is non-cancelable, loads a
 * native ad into its ad container and shows the splash icon in the thumbnail view through Glide.
 * Its close button is wired to a dismiss listener.
 */
package app.download3;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import bottomsheet.BottomSheetDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.Continuation;

import functions.Function2;

import listeners.DialogDismissListener;

import kotlin.ResultKt;

import runtime.Triple;
import kotlin.Unit;

import app.ads.NativeType;
import app.ads3.AdsKt;
import app.coroutines.LambdaImpl;

import ui.binding.DownloadProgressDialogBinding;
import ui.binding.ItemListBinding;

public final class ProgressDialogJob extends LambdaImpl implements Function2 {
    /**
     * Binding of the list row whose thumbnail is clicked from code.
     */
    public final ItemListBinding binding;
    public final Activity activity;

    public ProgressDialogJob(ItemListBinding binding, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressDialogJob(this.binding, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns the body's Triple rather than Unit, so an awaiting caller receives the views.
        return ((ProgressDialogJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // Simulate click on thumbnail
        binding.thumbnail.performClick();

        BottomSheetDialog downloadingProgress = new BottomSheetDialog(activity);
        DownloadProgressDialogBinding bindingProgress = DownloadProgressDialogBinding.inflate(LayoutInflater.from(activity));

        downloadingProgress.setContentView(bindingProgress.rootCard);
        // With cancel off, back presses and outside taps do not close the sheet; the close button
        // is the dismiss path wired here.
        downloadingProgress.setCancelable(false);
        downloadingProgress.show();

        bindingProgress.closeButton.setImageResource(R.drawable.ic_cancel_icon);

        FrameLayout adContainer = bindingProgress.adDialogDownloadProgressComplete;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adDialogDownloadProgressComplete");
        // The ad container is checked for null before being handed to loadNative with the
        // NativeAdvance type.
        AdsKt.loadNative(activity, adContainer, NativeType.NativeAdvance);

        // The application context is used for Glide, so the request follows the application's
        // lifecycle rather than this activity's.
        RequestManager glide = Glide.with(activity.getApplicationContext());
        Integer splashIcon = Integer.valueOf(R.drawable.splash_icon);
        RequestBuilder request = glide.as(Drawable.class);
        // applyModelOptions on the loaded model builds the final request, which is then shown in
        // videoThumb.
        request.applyModelOptions(request.loadModel(splashIcon)).into(bindingProgress.videoThumb);

        bindingProgress.closeButton.setOnClickListener(
                new DialogDismissListener(downloadingProgress, 3)
        );

        // Callers depend on this order: the progress bar first, then the size text, then the whole
        // binding.
        return new Triple(bindingProgress.progressBar, bindingProgress.downloadedSizeText, bindingProgress);
    }
}

/*
 * Completes a successful audio extraction on the main thread after ExtractAudioJob gets result 0.
 * It logs a success event, dismisses the progress dialog and toasts convertSuccess. It then asks
 * the media scanner to index the new file, refreshes the vault list, starts an interstitial load
 * and closes the screen. The context must be an Activity that is also a ViewModelStoreOwner,
 * because the body casts it to both; any other context throws ClassCastException.
 */
package app.download3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ads3.AdsKt;
import app.coroutines.LambdaImpl;
import app.core.ScreenExit;

import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.Continuation;

import functions.Function2;

import java.io.File;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.text.StringsKt;

import app.vault.VaultViewModel;

public final class ConvertSuccessJob extends LambdaImpl implements Function2 {
    public final Dialog dialog;
    public final Context context;
    public final String filePath;

    public ConvertSuccessJob(Dialog dialog, Context context, String filePath, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConvertSuccessJob(this.dialog, this.context, this.filePath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConvertSuccessJob job = (ConvertSuccessJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EventLogger.logEvent("V4036_"+ "ExtractedMediaSuccessful");
        dialog.dismiss();
        Context context = this.context;
        String string = context.getResources().getString(R.string.convertSuccess);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        VideoUtilsKt.showToast(context, string);
        // Every space in the whole path is removed before scanning, directory names included, so
        // "/a/My Clip.mp3" is scanned as "/a/MyClip.mp3".
        VideoUtilsKt.scanMediaFile(context, new File(StringsKt.replace(filePath, " ", "", false)));
        // A ViewModelProvider on this activity returns the instance already held in the activity's
        // store, so refresh reaches the same VaultViewModel that other code gets from it.
        VaultViewModel vaultViewModel = (VaultViewModel) new ViewModelProvider((ViewModelStoreOwner) context).get(VaultViewModel.class);
        vaultViewModel.refresh();
        // The interstitial load starts before finishAndReturn, while the activity is still
        // running.
        AdsKt.loadInterstitial((Activity) context);
        ScreenExit.finishAndReturn((Activity) context);
        return Unit.INSTANCE;
    }
}

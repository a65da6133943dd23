/*
 * Loads every file under the app's external files directory into the vault screen's adapter, as a
 * coroutine body. invoke builds a fresh job bound to the given completion and runs invokeSuspend
 * at once. That shows the loading view, collects files through the TempFileFilter predicate, sorts
 * them, hands them to vault.adapter, toggles the empty-state view and hides loading again. The
 * vault's binding and adapter must be initialised before it runs.
 */
package app.vault;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.valrovo.video.downloader.vault.Vault;

import comparators.IntComparator;

import app.media.ActivityVaultBinding;

import files.FileIterator;
import files.FileTree;

import app.coroutines.LambdaImpl;

import app.ads.NativeType;

import app.ads3.AdsKt;

import coroutines.context.Completion;

import kotlin.jvm.internal.Intrinsics;

import functions.TwoArgFunction;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import sequences.FileSequence;

import ui.adapters.MediaAdapter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class LoadVaultFilesJob extends LambdaImpl implements TwoArgFunction {
    public final Vault vault;

    /**
     * Arity 2 matches the scope and completion arguments that invoke receives.
     */
    public LoadVaultFilesJob(Vault vault, Completion completion) {
        super(2, completion);
        this.vault = vault;
    }

    @Override // app.coroutines.LambdaImpl
    public final Completion create(Object obj, Completion completion) {
        return new LoadVaultFilesJob(this.vault, completion);
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded and Unit is returned, so callers get no value
        // back from the load.
        LoadVaultFilesJob loadVaultFilesJob = (LoadVaultFilesJob) create((CoroutineScope) obj, (Completion) obj2);
        Unit unit = Unit.INSTANCE;
        loadVaultFilesJob.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result; Unit passes through.
        ResultKt.throwOnFailure(obj);
        Vault vault = this.vault;
        ActivityVaultBinding activityVaultBinding = vault.binding;
        if (activityVaultBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityVaultBinding.loading.setVisibility(View.VISIBLE);
        ArrayList files = new ArrayList();
        // getExternalFilesDir returns null when shared storage is unavailable; the list then stays
        // empty and the empty-state view is shown.
        File externalFilesDir = vault.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            // Walk the app's external files dir, skipping temporary status files
            FileTree fileTree = new FileTree(externalFilesDir);
            FileSequence fileSequence = new FileSequence(fileTree, true, TempFileFilter.instance);
            FileIterator fileIterator = new FileIterator(fileSequence);
            while (fileIterator.hasNext()) {
                File file = (File) fileIterator.next();
                Log.d("df34fd", file.getPath());
                files.add(file);
            }
        }
        // A list of zero or one item is already in order, so sorting is skipped.
        if (files.size() > 1) {
            CollectionsKt.sortWith(files, new IntComparator(12));
        }
        MediaAdapter mediaAdapter = vault.adapter;
        if (mediaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        mediaAdapter.setItems(files);
        // Example: an empty directory gives size 0 and shows noDataFound, while a single file
        // hides it.
        if (files.size() > 0) {
            ActivityVaultBinding activityVaultBinding2 = vault.binding;
            if (activityVaultBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityVaultBinding2.noDataFound.setVisibility(View.GONE);
        } else {
            ActivityVaultBinding activityVaultBinding3 = vault.binding;
            if (activityVaultBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityVaultBinding3.noDataFound.setVisibility(View.VISIBLE);
        }
        ActivityVaultBinding activityVaultBinding4 = vault.binding;
        if (activityVaultBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityVaultBinding4.loading.setVisibility(View.GONE);
        // The native ad needs more than six files: seven loads it, six does not.
        if (files.size() > 6) {
            ActivityVaultBinding activityVaultBinding5 = vault.binding;
            if (activityVaultBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout adVault = activityVaultBinding5.adVault;
            Intrinsics.checkNotNullExpressionValue(adVault, "adVault");
            AdsKt.loadNative(vault, adVault, NativeType.NativeSmall);
        }
        return Unit.INSTANCE;
    }
}

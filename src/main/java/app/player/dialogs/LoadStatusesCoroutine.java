/*
 * Rebuilds ImageStatusFragment's grid from the .jpg files found under the temp.statuses folder in
 * the app's external files directory. invoke creates a fresh instance through create and runs
 * invokeSuspend once with Unit. The body has no suspension point, so it runs from start to end in
 * one step on the dispatcher that launched it. It reads the fragment's viewModel and binding
 * fields, which must already be set.
 */
package app.player.dialogs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import files.FileIterator;
import files.FileWalker;

import functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.coroutines.LambdaImpl;

import coroutines.context.Continuation;

import kotlin.ResultKt;

import ui.binding.LoadingLayoutBinding;

import app.ui2.DownloadsAdapter;

import viewmodels.StatusViewModel;

public final class LoadStatusesCoroutine extends LambdaImpl implements Function2 {
    public final ImageStatusFragment fragment;

    public LoadStatusesCoroutine(ImageStatusFragment imageStatusFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = imageStatusFragment;
    }

    /**
     * throwOnFailure rethrows when the coroutine resumes with a failure, before any view is
     * touched.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ImageStatusFragment imageStatusFragment = this.fragment;
        StatusViewModel statusViewModel = imageStatusFragment.viewModel;
        if (statusViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // loading is set to true first, before the files are listed.
        statusViewModel.loading.setValue(Boolean.TRUE);
        LoadingLayoutBinding loadingLayoutBinding = imageStatusFragment.binding;
        if (loadingLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        imageStatusFragment.g();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(imageStatusFragment.g(), 3);
        loadingLayoutBinding.listView.setLayoutManager(gridLayoutManager);
        LoadingLayoutBinding loadingLayoutBinding4 = imageStatusFragment.binding;
        if (loadingLayoutBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = imageStatusFragment.M();
        Context context2 = imageStatusFragment.M();
        ArrayList images = new ArrayList();
        // If getExternalFilesDir returns null, new File((String) null) throws NullPointerException
        // and no adapter is set.
        File externalFilesDir = context2.getExternalFilesDir("temp.statuses/");
        File tempDir = new File(externalFilesDir != null ? externalFilesDir.getPath() : null);
        FileWalker fileWalker = new FileWalker(tempDir);
        FileIterator fileIterator = new FileIterator(fileWalker);
        while (fileIterator.hasNext()) {
            File entry = (File) fileIterator.next();
            String path = entry.toString();
            Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
            // The test runs on the full path and is case sensitive, so a/b.jpg matches and a/b.JPG
            // does not.
            if (StringsKt.endsWith(path, ".jpg", false)) {
                images.add(entry);
            }
        }
        // Reverses the order FileIterator produced: x, y, z becomes z, y, x.
        Collections.reverse(images);
        // The empty text is shown only when no .jpg was found.
        if (images.size() > 0) {
            LoadingLayoutBinding loadingLayoutBinding2 = imageStatusFragment.binding;
            if (loadingLayoutBinding2 != null) {
                loadingLayoutBinding2.emptyText.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            LoadingLayoutBinding loadingLayoutBinding3 = imageStatusFragment.binding;
            if (loadingLayoutBinding3 != null) {
                loadingLayoutBinding3.emptyText.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        loadingLayoutBinding4.listView.setAdapter(new DownloadsAdapter(1, context, images));
        return Unit.INSTANCE;
    }

    /**
     * Each call returns a new instance bound to the same fragment, so no coroutine object is
     * reused between launches.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadStatusesCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadStatusesCoroutine loadStatusesCoroutine = (LoadStatusesCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadStatusesCoroutine.invokeSuspend(unit);
        return unit;
    }
}

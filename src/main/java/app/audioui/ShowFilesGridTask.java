/*
 * Main-thread end of VideosToConvertFragment's first load; it receives the file list that
 * LoadFilesOfDirTask read. It creates the FileAdapter and stores it in the fragment's adapterFile
 * field. That field is what lets UpdateFilesTask later replace the grid's contents in place
 * instead of building a new adapter. It also ends the loading state that onCreateView started.
 */
package app.audioui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdLoader;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.AudioFileItem;

import app.video.list.FileAdapter;

// Shows the native ad and the files in a two-column grid, then hides the progress bar
@DebugMetadata(c = "com.valrovo.video.downloader.VideoManipulation.AudioConverter.VideosToConvert$onCreateView$1$1$1$1", f = "VideosToConvert.kt", l = {}, m = "invokeSuspend")
public final class ShowFilesGridTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideosToConvertFragment fragment;
    public final ArrayList<AudioFileItem> files;

    public ShowFilesGridTask(VideosToConvertFragment fragment, ArrayList<AudioFileItem> files, Continuation<? super ShowFilesGridTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a fresh task bound to the given continuation, runs its body at once and returns
        // Unit.
        ShowFilesGridTask task = new ShowFilesGridTask(fragment, files, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        FragmentActivity activity = fragment.requireActivity();
        FrameLayout frameLayoutNative = fragment.binding.frameLayoutNative;
        // onCreateView already loaded an ad into this same frame; this call loads into it again
        // once the files are ready.
        NativeAdLoader.load(activity, frameLayoutNative);
        // With 2 spans, five files fill three rows of two, two and one.
        fragment.binding.recyclerviewFiles.setLayoutManager(new GridLayoutManager(fragment.getContext(), 2));
        // From here on, the null check in UpdateFilesTask finds this field set.
        fragment.adapterFile = new FileAdapter(fragment.requireActivity(), files, null);
        RecyclerView recyclerviewFiles = fragment.binding.recyclerviewFiles;
        recyclerviewFiles.setAdapter(fragment.adapterFile);
        // Runs last, after the adapter is attached, so the spinner goes away only once the grid is
        // in place.
        fragment.binding.progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new ShowFilesGridTask(fragment, files, (Continuation) completion);
    }
}

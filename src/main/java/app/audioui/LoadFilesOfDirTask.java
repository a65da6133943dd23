/*
 * Background step in VideosToConvertFragment's first load. It reads the files of the first
 * directory through AudioRepository and hands them to ShowFilesGridTask, which it launches in the
 * fragment's lifecycle scope. InitDirListTask starts it on the IO dispatcher, so the repository
 * call stays off the main thread, while the display step it launches runs on the scope's main
 * dispatcher.
 */
package app.audioui;

import androidx.lifecycle.LifecycleOwnerKt;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import media.AudioRepository;

import model.AudioFileItem;
import model.DirectoryItem;

// Loads the files of the first directory and shows them on the main thread
@DebugMetadata(c = "com.valrovo.video.downloader.VideoManipulation.AudioConverter.VideosToConvert$onCreateView$1$1$1", f = "VideosToConvert.kt", l = {}, m = "invokeSuspend")
public final class LoadFilesOfDirTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideosToConvertFragment fragment;
    public final ArrayList<DirectoryItem> directories;

    public LoadFilesOfDirTask(VideosToConvertFragment fragment, ArrayList<DirectoryItem> directories, Continuation<? super LoadFilesOfDirTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.directories = directories;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a fresh task bound to the given continuation, runs its body at once and returns
        // Unit.
        LoadFilesOfDirTask task = new LoadFilesOfDirTask(fragment, directories, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // get(0) needs a non-empty list. This task only receives the list after
        // LoadDirectoriesTask has checked that its size is not zero.
        ArrayList<AudioFileItem> files = AudioRepository.getFiles(fragment.requireActivity(), directories.get(0).id);
        // An empty context leaves the lifecycle scope's main dispatcher in charge, so
        // ShowFilesGridTask can touch views.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowFilesGridTask(fragment, files, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Gives the coroutine machinery a runnable copy that carries the same fragment and list.
        return new LoadFilesOfDirTask(fragment, directories, (Continuation) completion);
    }
}

/*
 * Main-thread step that runs after LoadDirectoriesTask has found at least one directory. It sets
 * up the directory list with a vertical LinearLayoutManager and a DirectoryAdapter, which it
 * stores in the fragment's adapterDir. It then starts LoadFilesOfDirTask on the IO dispatcher with
 * the same list, so the first directory's files are read without blocking the UI. It works only
 * through the fragment's public binding and adapter fields.
 */
package app.audioui;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import model.DirectoryItem;

import app.video.list.DirectoryAdapter;

// Shows the directory list, then loads the files of the first directory in the background
@DebugMetadata(c = "com.valrovo.video.downloader.VideoManipulation.AudioConverter.VideosToConvert$onCreateView$1$1", f = "VideosToConvert.kt", l = {}, m = "invokeSuspend")
public final class InitDirListTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideosToConvertFragment fragment;
    public final ArrayList<DirectoryItem> directories;

    public InitDirListTask(VideosToConvertFragment fragment, ArrayList<DirectoryItem> directories, Continuation<? super InitDirListTask> continuation) {
        // Arity 2 matches the two parameters of invoke: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.directories = directories;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a fresh task bound to the given continuation, runs its body at once and returns
        // Unit.
        InitDirListTask task = new InitDirListTask(fragment, directories, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        fragment.binding.recyclerviewDir.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        // Passing the fragment as the listener routes directory taps to
        // VideosToConvertFragment.onItemClick.
        fragment.adapterDir = new DirectoryAdapter(fragment.requireActivity(), directories, fragment);
        RecyclerView recyclerviewDir = fragment.binding.recyclerviewDir;
        recyclerviewDir.setAdapter(fragment.adapterDir);
        // The list passed on must not be empty, because LoadFilesOfDirTask reads its first
        // element; the size check in LoadDirectoriesTask guarantees this.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadFilesOfDirTask(fragment, directories, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Gives the coroutine machinery a runnable copy that carries the same fragment and list.
        return new InitDirListTask(fragment, directories, (Continuation) completion);
    }
}

/*
 * Shows the directories that AudioRepository returns in one list, and the files of a selected
 * directory in a two-column grid, with a native ad and a progress overlay. onCreateView builds the
 * binding and starts a chain of coroutine steps in the fragment's lifecycle scope. Directories are
 * read on IO. Then, on the main thread, either the directory list is set up and the first
 * directory's files are read and shown, or a no-data message appears. A directory tap runs a
 * shorter chain that reads that directory's files and updates the existing grid adapter. The steps
 * share state through the public binding, adapterDir and adapterFile fields.
 */
package app.audioui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.video.downloader.R;

import ads.NativeAdLoader;

import databinding.VideosToConvertBinding;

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

import app.video.list.DirectoryAdapter;
import app.video.list.FileAdapter;

/**
 * InitDirListTask makes this fragment the DirectoryAdapter's listener, so a tap on a directory
 * arrives in onItemClick with that directory's id.
 */
public final class VideosToConvertFragment extends Fragment implements DirectoryAdapter.OnDirectoryItemClickListener {
    /**
     * Created in onCreateView before any task is launched, and read by every task.
     */
    public VideosToConvertBinding binding;
    /**
     * Set by InitDirListTask when the directory list is first shown.
     */
    public DirectoryAdapter adapterDir;
    /**
     * Null until ShowFilesGridTask runs; UpdateFilesTask checks it before use.
     */
    public FileAdapter adapterFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached; the fragment framework
        // attaches the returned root.
        View view = getLayoutInflater().inflate(R.layout.fragment_videos_to_convert, null, false);
        // id always holds the id being looked up, so when a lookup returns null, the exception
        // below names that view.
        int id = R.id.frame_layout_native;
        FrameLayout frameLayoutNative = (FrameLayout) androidx.activity.m_2.d(view, R.id.frame_layout_native);
        if (frameLayoutNative != null) {
            id = R.id.progress_bar;
            RelativeLayout progressBar = (RelativeLayout) androidx.activity.m_2.d(view, R.id.progress_bar);
            if (progressBar != null) {
                id = R.id.recyclerview_dir;
                RecyclerView recyclerviewDir = (RecyclerView) androidx.activity.m_2.d(view, R.id.recyclerview_dir);
                if (recyclerviewDir != null) {
                    id = R.id.recyclerview_files;
                    RecyclerView recyclerviewFiles = (RecyclerView) androidx.activity.m_2.d(view, R.id.recyclerview_files);
                    if (recyclerviewFiles != null) {
                        // The layout's root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        binding = new VideosToConvertBinding((RelativeLayout) view, frameLayoutNative, progressBar, recyclerviewDir, recyclerviewFiles);
                        // The ad loads straight away, before any directory data exists.
                        NativeAdLoader.load(requireActivity(), binding.frameLayoutNative);
                        // Stays visible until ShowFilesGridTask or ShowNoDataTask hides it.
                        binding.progressBar.setVisibility(View.VISIBLE);

                        // Loads the directories in the background, then shows them or a "no data" message on the main thread
                        @DebugMetadata(c = "com.valrovo.video.downloader.VideoManipulation.AudioConverter.VideosToConvert$onCreateView$1", f = "VideosToConvert.kt", l = {}, m = "invokeSuspend")
                        final class LoadDirectoriesTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                            LoadDirectoriesTask(Continuation<? super LoadDirectoriesTask> continuation) {
                                super(2, (Continuation) continuation);
                            }

                            @Override
                            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                                // Builds a fresh task bound to the given continuation, runs its
                                // body at once and returns Unit.
                                LoadDirectoriesTask task = new LoadDirectoriesTask((Continuation) continuation);
                                task.invokeSuspend(Unit.INSTANCE);
                                return Unit.INSTANCE;
                            }

                            @Override
                            public final Object invokeSuspend(Object result) {
                                // Rethrows if the coroutine resumed with a failure; invoke always
                                // passes Unit.
                                ResultKt.throwOnFailure(result);
                                // Runs on IO, in the fragment's lifecycle scope, so it does not
                                // start once the fragment is destroyed.
                                ArrayList<DirectoryItem> directories = AudioRepository.getDirectories(VideosToConvertFragment.this.requireActivity());
                                CoroutineScope scope;
                                Function2<CoroutineScope, Continuation<? super Unit>, Object> block;
                                // An empty list chooses ShowNoDataTask; one or more directories
                                // choose InitDirListTask, whose chain reads the first element.
                                if (directories.size() != 0) {
                                    scope = LifecycleOwnerKt.getLifecycleScope(VideosToConvertFragment.this);
                                    block = new InitDirListTask(VideosToConvertFragment.this, directories, null);
                                } else {
                                    scope = LifecycleOwnerKt.getLifecycleScope(VideosToConvertFragment.this);
                                    block = new ShowNoDataTask(VideosToConvertFragment.this, null);
                                }
                                // An empty context leaves the lifecycle scope's main dispatcher in
                                // charge, so whichever step was chosen may touch views.
                                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                                return Unit.INSTANCE;
                            }

                            @Override
                            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                                // Gives the coroutine machinery a runnable copy of this task.
                                return new LoadDirectoriesTask((Continuation) completion);
                            }
                        }
                        // The fragment's lifecycle scope cancels this work, and the main-thread steps
                        // it hands on, when the fragment is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(VideosToConvertFragment.this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDirectoriesTask(null));
                        // Returned straight after the launch, so the view appears with the
                        // progress overlay while the IO work is still running.
                        return binding.rootView;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the frame and progress bar are
        // found but the directory list is not, the message names R.id.recyclerview_dir.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onItemClick(String id) {
        // Shown before the background read starts; UpdateFilesTask hides it again.
        binding.progressBar.setVisibility(View.VISIBLE);

        // Loads the files of the chosen directory in the background and hands them to the file list
        @DebugMetadata(c = "com.valrovo.video.downloader.VideoManipulation.AudioConverter.VideosToConvert$invoke$1", f = "VideosToConvert.kt", l = {}, m = "invokeSuspend")
        final class LoadFilesTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            LoadFilesTask(Continuation<? super LoadFilesTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                // Unlike the other tasks' invoke, this returns the result of invokeSuspend, which
                // is Unit.
                return new LoadFilesTask((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // Captures the method's id parameter. Runs on IO, in the fragment's lifecycle
                // scope.
                ArrayList<AudioFileItem> files = AudioRepository.getFiles(VideosToConvertFragment.this.requireActivity(), id);
                // UpdateFilesTask updates adapterFile once ShowFilesGridTask has set it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(VideosToConvertFragment.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateFilesTask(VideosToConvertFragment.this, files, null));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Gives the coroutine machinery a runnable copy that still captures the tapped id.
                return new LoadFilesTask((Continuation) completion);
            }
        }
        // Each tap launches its own task. After two quick taps both reads run, and whichever
        // UpdateFilesTask runs last sets the list.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(VideosToConvertFragment.this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadFilesTask(null));
    }
}

/*
 * Shows a list of directories and, in a two-column grid, the files of one directory, reading both
 * through AudioRepository and binding the results to views afterward. onCreateView fills binding
 * and launches DirsSetupJob, which reads the directories and then launches either
 * DirsAdapterSetupJob or NoDataJob. DirsAdapterSetupJob fills the directory list and chains
 * FilesLoadInnerJob and FilesAdapterSetupJob to fill the grid from the first directory. A
 * directory tap comes back through onItemClick, which runs FilesLoadJob and then
 * FileAdapterUpdateJob to swap the grid's data. Jobs that read from AudioRepository are launched
 * in the scope from d0_2.b(l0_2.b), and jobs that touch views in the one from d0_2.b(kd.k_2.a);
 * all of them share binding, adapterDir and adapterFile.
 */
package app.trim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.m_2;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdLoader;

import app.ui.DownloadUtilsKt;
import app.video.list.DirectoryAdapter;
import app.video.list.FileAdapter;

import c8.d0_2;
import c8.m0_2;

import com.valrovo.video.downloader.R;

import hd.l0_2;
import hd.z_2;

import java.util.ArrayList;

import media.AudioRepository;

import model.AudioFileItem;
import model.DirectoryItem;

import pc.k_2;

import r7.kg0;

import sc.d_2;

import uc.e_2;
import uc.h_2;

import app.functional.p;

/**
 * Fragment that is also the click listener of its own DirectoryAdapter, so taps on a directory
 * arrive in onItemClick.
 */
public final class VideosToTrim extends Fragment implements DirectoryAdapter.OnDirectoryItemClickListener {

    /**
     * Holds the inflated views, going by use: u is the ad container, v the loading view toggled
     * around each load, w the directory list, x the file grid and t the root returned to the
     * framework. It is null until onCreateView succeeds, and every job reads it, so no job may run
     * before that.
     */
    public kg0 binding;
    /**
     * Created only by FilesAdapterSetupJob; later directory taps reuse it through updateList. It
     * stays null when no directories are found, because only the DirsAdapterSetupJob path leads to
     * its creation.
     */
    public FileAdapter adapterFile;
    /**
     * Built from the fetched directories with this fragment as the click listener.
     */
    public DirectoryAdapter adapterDir;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_videos_to_trim, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.frame_layout_native;
        FrameLayout frameLayoutNative = (FrameLayout) m_2.d(view, R.id.frame_layout_native);
        if (frameLayoutNative != null) {
            id = R.id.progress_bar;
            RelativeLayout progressBar = (RelativeLayout) m_2.d(view, R.id.progress_bar);
            if (progressBar != null) {
                id = R.id.recyclerview_dir;
                RecyclerView recyclerviewDir = (RecyclerView) m_2.d(view, R.id.recyclerview_dir);
                if (recyclerviewDir != null) {
                    id = R.id.recyclerview_files;
                    RecyclerView recyclerviewFiles = (RecyclerView) m_2.d(view, R.id.recyclerview_files);
                    if (recyclerviewFiles != null) {
                        // Reached only when all four lookups found their view; the root is cast to
                        // RelativeLayout, so the layout's root must be one.
                        binding = new kg0((RelativeLayout) view, frameLayoutNative, progressBar, recyclerviewDir, recyclerviewFiles);

                        ((RelativeLayout) binding.v).setVisibility(View.VISIBLE);

                        // Starts the directory load once binding is set and the loading view is
                        // visible; after this the loading view is hidden again only by NoDataJob
                        // or FilesAdapterSetupJob.
                        g9.e_2.i(d0_2.b(l0_2.b), null, 0, new VideosToTrim.DirsSetupJob(null), 3, null);

                        // Returns at once with binding.t as the root while the launched job keeps
                        // loading.
                        return (RelativeLayout) binding.t;
                    }
                }
            }
        }
        // Example: if frame_layout_native and progress_bar are found but recyclerview_dir is not,
        // id was last set to R.id.recyclerview_dir, so the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Takes the clicked directory's id and reloads the file grid for it. FileAdapterUpdateJob
     * calls updateList on adapterFile once FilesAdapterSetupJob has set it.
     */
    @Override
    public void onItemClick(@NonNull String id) {
        ((RelativeLayout) binding.v).setVisibility(View.VISIBLE);

        // The launch returns at once, so this method does not wait for the files; the id is kept
        // inside the new job.
        g9.e_2.i(d0_2.b(l0_2.b), null, 0, new VideosToTrim.FilesLoadJob(id, null), 3, null);

    }

    /**
     * Reads the directory list and picks the follow-up job: a non-empty list goes to
     * DirsAdapterSetupJob, an empty one to NoDataJob.
     */
    @e_2(c = "com.valrovo.video.downloader.VideoManipulation.TrimVideos.VideosToTrim$onCreateView$1", f = "VideosToTrim.kt", l = {}, m = "invokeSuspend")
    final class DirsSetupJob extends h_2 implements p {

        DirsSetupJob(d_2<? super VideosToTrim.DirsSetupJob> continuation) {
            super(2, (d_2) continuation);
        }

        // Like every job in this class, h makes a fresh instance around the given continuation,
        // runs its body i straight away and returns k_2.a; the scope argument is not used.
        @Override
        public final Object h(Object scope, Object continuation) {
            VideosToTrim.DirsSetupJob job = new VideosToTrim.DirsSetupJob((d_2) continuation);
            job.i(k_2.a);
            return k_2.a;
        }

        // Builds a fresh instance around the continuation; value is ignored because this job
        // carries no input of its own.
        @NonNull
        @Override
        public final d_2<k_2> b(Object value, @NonNull d_2<?> continuation) {
            return (d_2<k_2>) (d_2) new VideosToTrim.DirsSetupJob((d_2) continuation);
        }

        @Override
        public final Object i(@NonNull Object result) {
            m0_2.b(result);
            // requireActivity throws if the fragment is no longer attached by the time this runs.
            ArrayList<DirectoryItem> directories = AudioRepository.getDirectories(requireActivity());

            z_2 scope;
            p block;
            // Example: three directories lead to DirsAdapterSetupJob with that list, zero lead to
            // NoDataJob, so the first branch always passes on at least one directory.
            if (directories.size() != 0) {
                scope = d0_2.b(kd.k_2.a);
                block = new VideosToTrim.DirsSetupJob.DirsAdapterSetupJob(directories, null);
            } else {
                scope = d0_2.b(kd.k_2.a);
                block = new VideosToTrim.DirsSetupJob.NoDataJob(null);
            }
            // Both branches launch in the same view scope; the choice only changes which block
            // runs.
            g9.e_2.i(scope, null, 0, block, 3, null);

            return k_2.a;
        }

        // Binds the directory list on the view side, then goes back to the l0_2.b scope to load
        // the files of the first directory.
        @e_2(c = "com.valrovo.video.downloader.VideoManipulation.TrimVideos.VideosToTrim$onCreateView$1$1", f = "VideosToTrim.kt", l = {}, m = "invokeSuspend")
        final class DirsAdapterSetupJob extends h_2 implements p {

            DirsAdapterSetupJob(final ArrayList<DirectoryItem> $directories, d_2<? super VideosToTrim.DirsSetupJob.DirsAdapterSetupJob> continuation) {
                super(2, (d_2) continuation);
                this.$directories = $directories;
            }

            @Override
            public final Object h(Object scope, Object continuation) {
                VideosToTrim.DirsSetupJob.DirsAdapterSetupJob job = new VideosToTrim.DirsSetupJob.DirsAdapterSetupJob($directories, (d_2) continuation);
                job.i(k_2.a);
                return k_2.a;
            }

            @NonNull
            @Override
            public final d_2<k_2> b(Object value, @NonNull d_2<?> continuation) {
                return (d_2<k_2>) (d_2) new VideosToTrim.DirsSetupJob.DirsAdapterSetupJob($directories, (d_2) continuation);
            }

            // The non-empty list from DirsSetupJob; the same list object is passed on to
            // FilesLoadInnerJob.
            private final ArrayList<DirectoryItem> $directories;

            @Override
            public final Object i(@NonNull Object result) {
                m0_2.b(result);
                ((RecyclerView) VideosToTrim.this.binding.w).setLayoutManager(new LinearLayoutManager(VideosToTrim.this.getContext()));

                // Passing this fragment as the listener routes taps on a directory to onItemClick.
                VideosToTrim.this.adapterDir = new DirectoryAdapter(requireActivity(), $directories, VideosToTrim.this);
                ((RecyclerView) VideosToTrim.this.binding.w).setAdapter(VideosToTrim.this.adapterDir);

                // The grid is loaded only after the directory list is bound, so the first grid
                // shown always belongs to the list's first entry.
                g9.e_2.i(d0_2.b(l0_2.b), null, 0, new VideosToTrim.DirsSetupJob.DirsAdapterSetupJob.FilesLoadInnerJob($directories, null), 3, null);


                return k_2.a;
            }

            // Reads the files of the first directory and hands them to FilesAdapterSetupJob for
            // binding.
            @e_2(c = "com.valrovo.video.downloader.VideoManipulation.TrimVideos.VideosToTrim$onCreateView$1$1$1", f = "VideosToTrim.kt", l = {}, m = "invokeSuspend")
            final class FilesLoadInnerJob extends h_2 implements p  {

                @Override
                public final Object h(Object scope, Object continuation) {
                    VideosToTrim.DirsSetupJob.DirsAdapterSetupJob.FilesLoadInnerJob job = new VideosToTrim.DirsSetupJob.DirsAdapterSetupJob.FilesLoadInnerJob($files, (d_2) continuation);
                    job.i(k_2.a);
                    return k_2.a;
                }

                @NonNull
                @Override
                public final d_2<k_2> b(Object value, @NonNull d_2<?> continuation) {
                    return (d_2<k_2>) (d_2) new VideosToTrim.DirsSetupJob.DirsAdapterSetupJob.FilesLoadInnerJob($files, (d_2) continuation);
                }

                FilesLoadInnerJob(final ArrayList<DirectoryItem> $directories, d_2<? super VideosToTrim.DirsSetupJob.DirsAdapterSetupJob.FilesLoadInnerJob> continuation) {
                    super(2, (d_2) continuation);
                    $files = $directories;
                }

                // Despite its name this holds the directory list; only entry 0 is read.
                private final ArrayList<DirectoryItem> $files;

                @Override
                public final Object i(@NonNull Object result) {
                    m0_2.b(result);

                    // get(0) cannot throw here because DirsSetupJob sends an empty list to
                    // NoDataJob, so this job only ever sees at least one directory.
                    ArrayList<AudioFileItem> files = AudioRepository.getFiles(requireActivity(), $files.get(0).id);

                    // The file list moves to the view side through the new job's constructor; this
                    // job touches no views itself.
                    g9.e_2.i(d0_2.b(kd.k_2.a), null, 0, new VideosToTrim.DirsSetupJob.DirsAdapterSetupJob.FilesLoadInnerJob.FilesAdapterSetupJob(files, null), 3, null);

                    return k_2.a;

                }
                // First-time setup of the file grid: requests the native ad, installs a two-column
                // grid, creates adapterFile and hides the loading view shown in onCreateView.
                @e_2(c = "com.valrovo.video.downloader.VideoManipulation.TrimVideos.VideosToTrim$onCreateView$1$1$1$1", f = "VideosToTrim.kt", l = {}, m = "invokeSuspend")
                final class FilesAdapterSetupJob extends h_2 implements p {
                    @NonNull
                    @Override
                    public final d_2<k_2> b(Object value, @NonNull d_2<?> continuation) {
                        return (d_2<k_2>) (d_2) new VideosToTrim.DirsSetupJob.DirsAdapterSetupJob.FilesLoadInnerJob.FilesAdapterSetupJob($files, (d_2) continuation);
                    }

                    FilesAdapterSetupJob(final ArrayList<AudioFileItem> $files, d_2<? super VideosToTrim.DirsSetupJob.DirsAdapterSetupJob.FilesLoadInnerJob.FilesAdapterSetupJob> continuation) {
                        super(2, (d_2) continuation);
                        this.$files = $files;
                    }

                    private final ArrayList<AudioFileItem> $files;

                    @Override
                    public final Object h(Object scope, Object continuation) {
                        VideosToTrim.DirsSetupJob.DirsAdapterSetupJob.FilesLoadInnerJob.FilesAdapterSetupJob job = new VideosToTrim.DirsSetupJob.DirsAdapterSetupJob.FilesLoadInnerJob.FilesAdapterSetupJob($files, (d_2) continuation);
                        job.i(k_2.a);
                        return k_2.a;
                    }

                    @Override
                    public final Object i(@NonNull Object result) {
                        m0_2.b(result);
                        FragmentActivity activity = requireActivity();
                        FrameLayout frameLayoutNative = (FrameLayout) binding.u;
                        // The ad is requested into binding.u each time this job runs, which is
                        // once per directory load started from onCreateView.
                        NativeAdLoader.loadNativeAd(activity, frameLayoutNative);

                        ((RecyclerView) binding.x).setLayoutManager(new GridLayoutManager(VideosToTrim.this.getContext(), 2));

                        // Creating adapterFile here is what lets FileAdapterUpdateJob replace the
                        // data in place on later taps instead of building a new adapter.
                        adapterFile = new FileAdapter(requireActivity(), $files, null);
                        ((RecyclerView) binding.x).setAdapter(adapterFile);

                        ((RelativeLayout) binding.v).setVisibility(View.GONE);

                        return k_2.a;

                    }

                }
            }
        }

        // Ends the load when there are no directories: hides the loading view and shows a toast.
        // Neither list gets an adapter, so adapterDir and adapterFile stay null.
        @e_2(c = "com.valrovo.video.downloader.VideoManipulation.TrimVideos.VideosToTrim$onCreateView$1$2", f = "VideosToTrim.kt", l = {}, m = "invokeSuspend")
        final class NoDataJob
                extends h_2 implements p {

            NoDataJob(d_2<? super VideosToTrim.DirsSetupJob.NoDataJob> continuation) {
                super(2, (d_2) continuation);
            }

            @Override
            public final Object h(Object scope, Object continuation) {
                VideosToTrim.DirsSetupJob.NoDataJob job = new VideosToTrim.DirsSetupJob.NoDataJob((d_2) continuation);
                job.i(k_2.a);
                return k_2.a;
            }

            @NonNull
            @Override
            public final d_2<k_2> b(Object value, @NonNull d_2<?> continuation) {
                return (d_2<k_2>) (d_2) new VideosToTrim.DirsSetupJob.NoDataJob((d_2) continuation);
            }

            @Override
            public final Object i(@NonNull Object result) {
                m0_2.b(result);

                ((RelativeLayout) binding.v).setVisibility(View.GONE);

                FragmentActivity activity = requireActivity();
                String message =  requireActivity().getResources().getString(R.string.no_data);
                DownloadUtilsKt.showToast(activity, message);

                return k_2.a;
            }
        }

    }

    /**
     * Handles a directory tap: reads the files for the given id in the l0_2.b scope and hands them
     * to FileAdapterUpdateJob in the view scope.
     */
    @e_2(c = "com.valrovo.video.downloader.VideoManipulation.TrimVideos.VideosToTrim$invoke$1", f = "VideosToTrim.kt", l = {}, m = "invokeSuspend")
    final class FilesLoadJob
            extends h_2 implements p {

        @Override
        public final Object h(Object scope, Object continuation) {
            VideosToTrim.FilesLoadJob job = new VideosToTrim.FilesLoadJob(id, (d_2) continuation);
            job.i(k_2.a);
            return k_2.a;
        }

        @NonNull
        @Override
        public final d_2<k_2> b(Object value, @NonNull d_2<?> continuation) {
            return (d_2<k_2>) (d_2) new VideosToTrim.FilesLoadJob( id, (d_2) continuation);
        }

        // The directory id from onItemClick, copied into each new instance that h and b create.
        private final String id;

        FilesLoadJob(final String id, d_2<? super VideosToTrim.FilesLoadJob> continuation) {
            super(2, (d_2) continuation);
            this.id = id;
        }



        @Override
        public final Object i(@NonNull Object result) {
            m0_2.b(result);

            ArrayList<AudioFileItem> files = AudioRepository.getFiles(requireActivity(), id);

            g9.e_2.i(d0_2.b(kd.k_2.a), null, 0, new VideosToTrim.FilesLoadJob.FileAdapterUpdateJob(files, null), 3, null);


            return k_2.a;
        }
        // Applies one tap's file list to the grid on the view side.
        @e_2(c = "com.valrovo.video.downloader.VideoManipulation.TrimVideos.VideosToTrim$invoke$1$1", f = "VideosToTrim.kt", l = {}, m = "invokeSuspend")
        final class FileAdapterUpdateJob extends h_2 implements p {

            @Override
            public final Object h(Object scope, Object continuation) {
                VideosToTrim.FilesLoadJob.FileAdapterUpdateJob job = new VideosToTrim.FilesLoadJob.FileAdapterUpdateJob(files, (d_2) continuation);
                job.i(k_2.a);
                return k_2.a;
            }

            @NonNull
            @Override
            public final d_2<k_2> b(Object value, @NonNull d_2<?> continuation) {
                return (d_2<k_2>) (d_2) new VideosToTrim.FilesLoadJob.FileAdapterUpdateJob(files, (d_2) continuation);
            }

            // The list FilesLoadJob read for the tapped directory.
            private final ArrayList<AudioFileItem> files;

            FileAdapterUpdateJob(final ArrayList<AudioFileItem> files, d_2<? super VideosToTrim.FilesLoadJob.FileAdapterUpdateJob> continuation) {
                super(2, (d_2) continuation);
                this.files = files;
            }

            @Override
            public final Object i(@NonNull Object result) {
                m0_2.b(result);

                // Reuses the existing adapter and layout manager and only replaces the data, then
                // hides the loading view shown in onItemClick. Before FilesAdapterSetupJob has made
                // the adapter there is nothing to update.
                if (adapterFile != null) {
                    adapterFile.updateList(files);
                }
                ((RelativeLayout) binding.v).setVisibility(View.GONE);

                return k_2.a;
            }
        }
    }

}

/*
 * Lists the trimmed .mp4 videos kept in a per-package folder under the shared Download directory,
 * with a native ad frame above the list. O inflates the layout and stores the ad frame and
 * RecyclerView in binding. V then reads binding to size the ad area and attach the adapter, so O
 * must have run before V. Choosing a list item deletes that file.
 */
package app.trim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.m_2;
import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.list.DownloadedVideosAdapter;
import app.download.list.OnItemChosenListener;
import app.ui.StringSuffixChecker;

import com.valrovo.video.downloader.R;

import paths.PathBuilder;
import ads.NativeAdLoader;
import databinding.TrimmedVideosBinding;
import media.MediaScanner;
import files.FileListing;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class TrimmedVideosFragment extends m_2
    implements OnItemChosenListener {

    public TrimmedVideosBinding binding;

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = v().inflate(R.layout.fragment_trimmed_videos, null, false);
        // i tracks the ID being looked up, so the exception below names the first view that was
        // not found.
        int i = R.id.frame_layout_native;
        FrameLayout frameLayout = (FrameLayout) androidx.activity.m_2.d(view, R.id.frame_layout_native);
        if (frameLayout != null) {
            i = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) androidx.activity.m_2.d(view, R.id.recyclerview);
            if (recyclerView != null) {
                // The cast needs the layout's root view to be a LinearLayout.
                LinearLayout rootLayout = (LinearLayout) view;
                binding = new TrimmedVideosBinding(rootLayout, frameLayout, recyclerView);
                return rootLayout;
            }
        }
        // Reached when either required view is missing. For example, if the frame is found but the
        // list is not, i holds R.id.recyclerview.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void V() {
        W = true;
        // The native ad is only shown once the list holds more than four videos.
        if (getTrimmedVideos().size() > 4) {
            binding.frameLayoutNative.setVisibility(View.VISIBLE);
            q_2 activity = h0();
            FrameLayout frame = binding.frameLayoutNative;
            NativeAdLoader.load(activity, frame);
        } else {
            binding.frameLayoutNative.removeAllViews();
            binding.frameLayoutNative.setVisibility(View.GONE);
        }
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(o()));
        DownloadedVideosAdapter adapter = new DownloadedVideosAdapter(i0(), getTrimmedVideos(), this);
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void onItemChosen(String path) {
        // The file is removed from disk. The adapter's list is only rebuilt the next time V runs.
        new File(path).delete();
    }

    public final ArrayList<File> getTrimmedVideos() {
        ArrayList<File> arrayList = new ArrayList<>();
        // Builds Download/<package>/<package>_Trimmed/. For example, package a.b gives
        // /storage/emulated/0/Download/a.b/a.b_Trimmed/.
        File rootDirectory = new File(PathBuilder.begin("/storage/emulated/0/Download/").append(i0().getPackageName()).append('/').append(i0().getPackageName()).append("_Trimmed/").toString());
        Iterator iterator = FileListing.listFiles(rootDirectory).iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            // Keeps only files whose name ends in .mp4, so clip.mp4 is kept and clip.txt is
            // skipped.
            if (StringSuffixChecker.endsWith(file, "it.toString()", ".mp4", false, 2)) {
                arrayList.add(file);
                // Each match passes the whole list so far, so three matches make three scan calls
                // with lists of 1, 2 and 3 files.
                MediaScanner.scan(arrayList);
            }
        }
        return arrayList;
    }
}

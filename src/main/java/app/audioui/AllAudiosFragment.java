/*
 * Lists the .mp3 and .wav files found in a folder under shared Download storage that is named
 * after the app's package, and shows them through a DownloadedVideosAdapter. onCreateView builds
 * the binding that onResume relies on. Each onResume rescans the folder, shows or clears the
 * native ad slot depending on how many files it found, and installs a fresh adapter. Choosing an
 * item deletes that file from disk.
 */
package app.audioui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.video.downloader.R;

import ads.NativeAdLoader;

import databinding.AllAudiosBinding;

import app.download.list.DownloadedVideosAdapter;
import app.download.list.OnItemChosenListener;

import files.FileListing;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import lists.MediaScanner;

import strings.PathBuilder;

import app.ui.StringSuffixChecker;

public final class AllAudiosFragment extends Fragment implements OnItemChosenListener {
    /**
     * Set in onCreateView and read in onResume; it stays null until a view has been created.
     */
    public AllAudiosBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached; the fragment framework
        // attaches the returned root.
        View view = getLayoutInflater().inflate(R.layout.fragment_all_audios, null, false);
        // id always holds the id of the view being looked up, so when a lookup returns null, the
        // exception below names that view.
        int id = R.id.frame_layout_native;
        FrameLayout frameLayoutNative = (FrameLayout) androidx.activity.m_2.d(view, R.id.frame_layout_native);
        if (frameLayoutNative != null) {
            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) androidx.activity.m_2.d(view, R.id.recyclerview);
            if (recyclerview != null) {
                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout root = (LinearLayout) view;
                binding = new AllAudiosBinding(root, frameLayoutNative, recyclerview);
                return root;
            }
        }
        // Reached only when a lookup returned null. For example, if the frame is found but the
        // list is not, id is R.id.recyclerview and the message names the list.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The native ad is only shown when there are more than four audio files
        if (parseAudioFiles().size() > 4) {
            binding.frameLayoutNative.setVisibility(View.VISIBLE);
            FragmentActivity activity = requireActivity();
            FrameLayout frameLayoutNative = binding.frameLayoutNative;
            NativeAdLoader.load(activity, frameLayoutNative);
        } else {
            // With four or fewer files, for example exactly four, any ad views loaded on an
            // earlier resume are cleared and the slot is taken out of the layout.
            binding.frameLayoutNative.removeAllViews();
            binding.frameLayoutNative.setVisibility(View.GONE);
        }
        // The layout manager and adapter are replaced on every resume, so the list matches the
        // folder as it is scanned now.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        DownloadedVideosAdapter adapter = new DownloadedVideosAdapter(requireContext(), parseAudioFiles(), this);
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void onItemChosen(String path) {
        // Removes the file at the given path; the list on screen is rebuilt from disk only on the
        // next onResume.
        new File(path).delete();
    }

    // Collects the .mp3 and .wav files from the app's audio folder in Download
    public final ArrayList<File> parseAudioFiles() {
        ArrayList<File> list = new ArrayList<>();
        // Walks /storage/emulated/0/Download/<package>/<package>_Audios/; for a package name p
        // this is /storage/emulated/0/Download/p/p_Audios/.
        for (Iterator iterator = FileListing.walk(new File(PathBuilder.of("/storage/emulated/0/Download/")
                .append(requireContext().getPackageName()).append('/').append(requireContext().getPackageName()).append("_Audios/").toString()))
                .iterator(); iterator.hasNext();) {
            File file = (File) iterator.next();
            // A file is kept when either the .mp3 or the .wav suffix check passes; every other
            // file is skipped.
            if (!StringSuffixChecker.endsWith(file, "it.toString()", ".mp3", false, 2) && !StringSuffixChecker.endsWith(file, "it.toString()", ".wav", false, 2)) {
                continue;
            }
            list.add(file);
            // Runs after each match with the whole list so far, so three matches call it three
            // times, with one, two and then three files.
            MediaScanner.scan(list);
        }
        // The list is empty when no file matches.
        return list;
    }
}

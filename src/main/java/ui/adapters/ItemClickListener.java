/*
 * One click handler is shared by several adapters. The type value decides which adapter class
 * target is cast to and what a click on row position does. Type 0 switches the video player to the
 * clicked path and marks it selected. Type 1 applies an option through x_2 and dismisses its
 * dialog. Type 2 starts loading a folder's videos in the background, type 3 stores a chosen
 * language, and any other value records the position in ChoiceStore's static selectedIndex. A
 * target whose class does not match its type fails with ClassCastException in the cast at the top
 * of the case.
 */
package ui.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c2.m1_2;

import com.example.mobivideoplayer.activities.MobiVideoPlayer;
import com.valrovo.video.downloader.languages.data.DataLanguage;
import com.valrovo.video.downloader.languages.ui.Language;

import app.media.n2_2;

import kotlin.jvm.internal.Intrinsics;
import coroutines.core.Bridge;

import kotlinx.coroutines.CoroutineScopeKt;

import app.videos.VideoScanParams;
import app.videos.LoadFolderVideos;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import player.tracks.f0_2;
import player.tracks.x_2;

import adapter.FolderAdapter;

import app.model.DirNameId;

import choices.ChoiceStore;
import ui.choices.ChoiceAdapter;

import kotlinx.coroutines.CoroutineScope;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter<m1_2> target;
    public final int position;
    // Chooses which adapter action the click runs
    public final int type;

    public ItemClickListener(RecyclerView.Adapter<m1_2> target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter<m1_2> adapter = this.target;
        // Every case casts target first, so a listener built with the wrong type for its adapter
        // fails on the first click.
        switch (type) {
            case 0:
                SelectionAdapter selectionAdapter = (SelectionAdapter) adapter;
                Intrinsics.checkNotNullParameter(selectionAdapter, "this$0");
                Object playerListener = selectionAdapter.listener;
                Object clickedItem = ((ArrayList) selectionAdapter.items).get(position);
                Intrinsics.checkNotNullExpressionValue(clickedItem, "get(...)");
                String clickedPath = (String) clickedItem;
                // The selection adapter's listener must be the player activity for this case.
                MobiVideoPlayer mobiVideoPlayer = (MobiVideoPlayer) playerListener;
                mobiVideoPlayer.getClass();
                ArrayList<String> videoPaths = mobiVideoPlayer.videoPaths;
                Intrinsics.checkNotNull(videoPaths);
                int size = videoPaths.size();
                // Every path is compared with the clicked one, not just the first match. Each
                // match releases the current player and prepares a new one. For paths [a, b, a],
                // clicking a prepares index 0 and then index 2, ending at 2.
                for (int index = 0; index < size; index++) {
                    ArrayList<String> videoPaths2 = mobiVideoPlayer.videoPaths;
                    Intrinsics.checkNotNull(videoPaths2);
                    if (Intrinsics.areEqual(videoPaths2.get(index), clickedPath)) {
                        n2_2 exoPlayer = mobiVideoPlayer.player;
                        if (exoPlayer != null) {
                            // The old player is released before currentIndex changes and a new one
                            // is prepared.
                            exoPlayer.release();
                        }
                        mobiVideoPlayer.currentIndex = index;
                        mobiVideoPlayer.preparePlayer();
                        TextView textView = mobiVideoPlayer.titleView;
                        if (textView != null) {
                            ArrayList<String> videoPaths3 = mobiVideoPlayer.videoPaths;
                            Intrinsics.checkNotNull(videoPaths3);
                            String path = videoPaths3.get(index);
                            String name = new File(path).getName();
                            textView.setText(name);
                        }
                    }
                }
                Object selectedItem = ((ArrayList) selectionAdapter.items).get(position);
                Intrinsics.checkNotNullExpressionValue(selectedItem, "get(...)");
                // The selection stores the path string itself. notifyDataSetChanged redraws every
                // row so the highlight moves to the clicked one.
                selectionAdapter.selectedItem = (String) selectedItem;
                selectionAdapter.notifyDataSetChanged();
                return;
            case 1:
                x_2 optionsAdapter = (x_2) adapter;
                int selectedIndex = optionsAdapter.f;
                f0_2 controlView = optionsAdapter.g;
                // Clicking the option that is already selected only closes the dialog.
                if (position != selectedIndex) {
                    f0_2.b(controlView, optionsAdapter.e[position]);
                }
                controlView.V.dismiss();
                return;
            case 2:
                FolderAdapter folderAdapter = (FolderAdapter) adapter;
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                VideoScanParams scanParams = folderAdapter.scanParams;
                // With no scan parameters set, the click does nothing.
                if (scanParams != null) {
                    String folderId = ((DirNameId) folderAdapter.folders.get(position)).id;
                    Intrinsics.checkNotNullParameter(folderId, "id");
                    scanParams.binding.progressBar.setVisibility(View.VISIBLE);
                    // A fresh scope on the IO dispatcher runs LoadFolderVideos off the main
                    // thread, so onClick returns right after the progress bar is shown.
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                    Activity activity = scanParams.activity;
                    Bridge.launch(scope, null, new LoadFolderVideos(activity, folderId, scanParams.adapterRef, scanParams.binding, null), 3);
                    return;
                }
                return;
            case 3:
                SelectionAdapter languageSelection = (SelectionAdapter) adapter;
                Intrinsics.checkNotNullParameter(languageSelection, "this$0");
                Language language = (Language) languageSelection.listener;
                ((DataLanguage) ((List) languageSelection.items).get(position)).getFlag();
                String languageName = ((DataLanguage) ((List) languageSelection.items).get(position)).getName();
                String code = ((DataLanguage) ((List) languageSelection.items).get(position)).getCode();
                // The display name goes to savedLanguage and the code to selectedCode.
                language.savedLanguage = languageName;
                language.selectedCode = code;
                SelectionAdapter languageAdapter = language.languageAdapter;
                if (languageAdapter != null) {
                    // The language adapter's selectedItem holds the code, not the name, so its
                    // rows are matched by code when redrawn.
                    languageAdapter.selectedItem = code;
                    languageAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) adapter;
                Intrinsics.checkNotNullParameter(choiceAdapter, "this$0");
                // Any click clears firstLoad on the adapter.
                choiceAdapter.firstLoad = false;
                ((ChoiceStore) choiceAdapter.store).getClass();
                // The log shows the previous selectedIndex before it is overwritten. selectedIndex
                // is static on ChoiceStore, so every ChoiceStore user sees the new position.
                Log.d("dfsg4gf", "ddf" + ChoiceStore.selectedIndex);
                ChoiceStore.selectedIndex = position;
                choiceAdapter.selectedPosition = position;
                choiceAdapter.notifyDataSetChanged();
                return;
        }
    }
}

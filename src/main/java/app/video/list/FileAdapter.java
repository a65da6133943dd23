/*
 * Lists AudioFileItem rows, each showing a duration and a thumbnail. The tap action depends on the
 * shared DownloadUtilsKt.currentUrl string. "trim" sets a TrimClickListener and "audio" sets a
 * FileAudioClickListener. "merge" sets a VideoItemClickListener and highlights files whose names
 * appear in DownloadLists.fileListO. For any other value, no listener is set. updateList swaps in
 * a new list and redraws every row.
 */
package app.video.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.list.VideoItemClickListener;
import app.ui.DownloadLists;
import app.ui.DownloadUtilsKt;

import com.gowtham.library.R;

import model.AudioFileItem;

import hd.c0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class FileAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public ArrayList<AudioFileItem> fileList;
    public final OnFileListChangedListener listener;

    public static final class FileViewHolder extends RecyclerView.ViewHolder {

        public final TextView durationView;

        public final ImageView thumbnailView;

        public FileViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(com.valrovo.video.downloader.R.id.duration);
            c0_2.f(findViewById, "itemView.findViewById(R.id.duration)");
            this.durationView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(com.valrovo.video.downloader.R.id.thumbnail);
            c0_2.f(findViewById2, "itemView.findViewById(R.id.thumbnail)");
            this.thumbnailView = (ImageView) findViewById2;
        }
    }

    public interface OnFileListChangedListener {
        void onListChanged();
    }

    /**
     * fileList holds the caller's list itself; updateList later replaces that reference.
     */
    public FileAdapter(Activity activity, ArrayList<AudioFileItem> dataList, OnFileListChangedListener onFileListChangedListener) {
        c0_2.h(dataList, "dataList");
        this.activity = activity;
        this.listener = onFileListChangedListener;
        this.fileList = dataList;
    }

    @Override
    public int getItemCount() {
        return this.fileList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        c0_2.h(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(com.valrovo.video.downloader.R.layout.file_sample, parent, false);
        c0_2.f(inflate, "view");
        return new FileViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        c0_2.h(holder, "holder");
        FileViewHolder rowHolder = (FileViewHolder) holder;
        // Duration is stored in milliseconds and shown as minutes:seconds
        long seconds = Long.parseLong(this.fileList.get(position).duration) / 1000;
        rowHolder.durationView.setText((seconds / 60) + ":" + ((Long.parseLong(this.fileList.get(position).duration) / 1000) % 60));
        Activity activity = this.activity;
        Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.b_2.b(activity).y.b(activity).k(this.fileList.get(position).path).y(rowHolder.thumbnailView);
        // The mode checks are separate, so only the matching one sets a listener. A recycled
        // holder with no match keeps the listener from its earlier bind.
        if (DownloadUtilsKt.currentUrl.equals("trim")) {
            rowHolder.itemView.setOnClickListener(new TrimClickListener(this, position));
        }
        if (DownloadUtilsKt.currentUrl.equals("audio")) {
            rowHolder.itemView.setOnClickListener(new FileAudioClickListener(this, position));
        }
        if (DownloadUtilsKt.currentUrl.equals("merge")) {
            // Files already picked for merging are highlighted and get no click listener
            int size = DownloadLists.fileListO.size();
            // Only file names are compared, not full paths, so files with the same name in
            // different folders both match. Each entry that does not match resets the color to the
            // secondary text color before the next entry is checked.
            for (int picked = 0; picked < size; picked++) {
                if (c0_2.b(DownloadLists.fileListO.get(picked).getName(), new File(this.fileList.get(position).path).getName())) {
                    rowHolder.durationView.setTextColor(this.activity.getResources().getColor(R.color.primaryDay));
                    return;
                }
                rowHolder.durationView.setTextColor(DownloadUtilsKt.getSecondaryTextColor(this.activity));
            }
            // With an empty pick list the loop never runs, so the default color is set here
            // instead.
            if (DownloadLists.fileListO.size() == 0) {
                rowHolder.durationView.setTextColor(DownloadUtilsKt.getSecondaryTextColor(this.activity));
            }
            rowHolder.itemView.setOnClickListener(new VideoItemClickListener(rowHolder, this, position));
        }
    }

    /**
     * The list is replaced without copying and every row is redrawn. Listeners made earlier read
     * the new list on their next click.
     */
    public final void updateList(ArrayList<AudioFileItem> list) {
        c0_2.h(list, "list");
        this.fileList = list;
        notifyDataSetChanged();
    }
}

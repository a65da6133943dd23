/*
 * RecyclerView adapter that shows a list of video files as thumbnail rows, each with a delete
 * button. onCreateViewHolder inflates the row layout. onBindViewHolder loads the thumbnail from
 * the file's absolute path with Glide and attaches a VideoDeleteListener for that position. That
 * listener removes the entry from dataList and reports through DeletionListener.
 */
package app.download.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.video.downloader.R;

import hd.c0_2;

import java.io.File;
import java.util.ArrayList;

public final class VideoListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds the caller's list itself and is edited in place by VideoDeleteListener.
     */
    public ArrayList<File> dataList;
    public final DeletionListener listener;

    /**
     * Called by VideoDeleteListener after the entry is removed and the adapter refreshed.
     */
    public interface DeletionListener {
        void onItemDeleted();
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView deleteButton;
        public final ImageView thumbnail;

        public VideoViewHolder(View view) {
            super(view);
            View thumbnailView = view.findViewById(R.id.thumbnail);
            c0_2.f(thumbnailView, "itemView.findViewById(R.id.thumbnail)");
            thumbnail = (ImageView) thumbnailView;
            View deleteView = view.findViewById(R.id.delete);
            c0_2.f(deleteView, "itemView.findViewById(R.id.delete)");
            deleteButton = (ImageView) deleteView;
        }
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        c0_2.h(videoViewHolder, "holder");
        com.bumptech.glide.Glide.with(context).load(dataList.get(i).getAbsolutePath()).into(videoViewHolder.thumbnail);
        // The position is captured at bind time, and VideoDeleteListener removes the entry at that
        // index of dataList.
        videoViewHolder.deleteButton.setOnClickListener(new VideoDeleteListener(this, i));
    }

    @Override 
    public final int getItemCount() {
        return dataList.size();
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        c0_2.h(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videos_for_merge, viewGroup, false);
        c0_2.f(inflate, "view");
        return new VideoViewHolder(inflate);
    }

    /**
     * context is used only for Glide and may differ from the parent's context used to inflate
     * rows.
     */
    public VideoListAdapter(Context context, ArrayList<File> dataList, DeletionListener deletionListener) {
        super();
        c0_2.h(dataList, "dataList");
        this.context = context;
        this.listener = deletionListener;
        this.dataList = dataList;
    }
}

/*
 * Lists one folder's videos in the gallery sheet, each cell showing the duration text and a Glide
 * thumbnail of the video file. A tap calls the caller's ItemClickListener.addVideo with that
 * video's path, so the adapter itself never acts on the choice.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;
import c2.m1_2;

import com.bumptech.glide.Glide;
import com.valrovo.video.downloader.R;

import java.io.File;
import java.util.ArrayList;

import app.listener.ItemClickListener;
import app.model.FilePathDuration;

/** The videos of one folder in the gallery sheet; a tap hands the video's path to the caller. */
public final class VideoAdapter extends RecyclerView.Adapter<m1_2> {
    public final Activity activity;
    /**
     * Not final, so the caller may put another list here, and getItemCount reads it on every call.
     * Every element must be a FilePathDuration.
     */
    public ArrayList listData;
    public final ItemClickListener listener;

    public VideoAdapter(Activity activity, ArrayList listData, ItemClickListener listener) {
        this.activity = activity;
        this.listData = listData;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public m1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new m1_2(LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(m1_2 holder, int position) {
        FilePathDuration video = (FilePathDuration) listData.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.duration)).setText(video.duration);
        Glide.with(activity).load(new File(video.path)).into((ImageView) item.findViewById(R.id.thumbnail));
        // The lambda captures the bound video itself, not the position, so a tap always reports
        // the path shown in that cell.
        item.setOnClickListener(v -> listener.addVideo(video.path));
    }
}

/*
 * Lists the video folders as rows of the gallery sheet, each showing the folder's name and a
 * thumbnail loaded from the file at its pathOnlyOne. The adapter only reads the list it is given.
 * A row's click goes to a ui.adapters.ItemClickListener built with this adapter, the row's
 * position and type 2.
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

import app.model.DirNameId;
import app.videos.VideoScanParams;
import ui.adapters.ItemClickListener;

/**
 * The video folders of the gallery sheet. A tap (ui.adapters.ItemClickListener type 2) loads that
 * folder's videos into the grid.
 */
public final class FolderAdapter extends RecyclerView.Adapter<m1_2> {
    public final Activity activity;
    /**
     * A raw list: every element must be a DirNameId, or onBindViewHolder throws a
     * ClassCastException at its cast.
     */
    public final ArrayList folders;
    public final VideoScanParams scanParams;

    public FolderAdapter(Activity activity, ArrayList folders, VideoScanParams scanParams) {
        this.activity = activity;
        this.folders = folders;
        this.scanParams = scanParams;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public m1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new m1_2(LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_folder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(m1_2 holder, int position) {
        DirNameId folder = (DirNameId) folders.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.title)).setText(folder.name);
        Glide.with(activity).load(new File(folder.pathOnlyOne)).into((ImageView) item.findViewById(R.id.thumbnail));
        // A new listener is made on each bind, so a recycled row always carries the position it
        // was last bound to.
        item.setOnClickListener(new ItemClickListener(this, position, 2));
    }
}

/*
 * RecyclerView adapter that shows a list of status files as thumbnail rows and wires each row's
 * buttons to the listener classes in this package. onCreateViewHolder inflates the row and stores
 * the parent's context. onBindViewHolder loads the thumbnail with Glide, sets play-icon and button
 * visibility from the file name and mode, and attaches fresh listeners for save, open, delete and
 * share. Those listeners read context, statusList and listener back from this adapter, and
 * copyFile does the work of saving.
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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public final class StatusAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the parent view's context on each onCreateViewHolder; listeners use whichever
     * context is current when they run.
     */
    public Context context;
    public final StatusActionListener listener;
    public final int mode;
    /**
     * Holds the caller's list itself; ConfirmDeleteListener removes entries from it directly, so
     * getItemCount and bind positions follow those removals.
     */
    public ArrayList<File> statusList;

    /**
     * Holds the five image views of one row, looked up once by id so that binding does not search
     * the view tree again.
     */
    public static final class StatusViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public ImageView playIcon;
        public ImageView saveButton;
        public ImageView shareButton;
        public ImageView thumbnail;

        public StatusViewHolder(View view) {
            super(view);
            View thumbnailView = view.findViewById(R.id.loadedStatusimg);
            c0_2.f(thumbnailView, "itemView.findViewById(R.id.loadedStatusimg)");
            thumbnail = (ImageView) thumbnailView;
            View saveView = view.findViewById(R.id.saveStatusicon);
            c0_2.f(saveView, "itemView.findViewById(R.id.saveStatusicon)");
            saveButton = (ImageView) saveView;
            View deleteView = view.findViewById(R.id.deleteStatusicon);
            c0_2.f(deleteView, "itemView.findViewById(R.id.deleteStatusicon)");
            deleteButton = (ImageView) deleteView;
            View shareView = view.findViewById(R.id.shareStatusicon);
            c0_2.f(shareView, "itemView.findViewById(R.id.shareStatusicon)");
            shareButton = (ImageView) shareView;
            View playView = view.findViewById(R.id.play);
            c0_2.f(playView, "itemView.findViewById(R.id.play)");
            playIcon = (ImageView) playView;
        }
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
        c0_2.h(statusViewHolder, "holder");
        // The position must be within statusList. It is also the index that the delete dialog will
        // later remove.
        Object obj = statusList.get(position);
        c0_2.f(obj, "statuslist[position]");
        File file = (File) obj;
        com.bumptech.glide.Glide.with(context).load(file.getPath()).into(statusViewHolder.thumbnail);
        String name = file.getName();
        c0_2.f(name, "statusList.name");
        if (gd.e_2.B(name, ".jpg", false, 2)) {
            // setVisibility(8) is View.GONE and 0 is View.VISIBLE; a name matching neither test
            // keeps whatever visibility the recycled holder last had.
            statusViewHolder.playIcon.setVisibility(8);
        } else if (FileUtils.fileNameEndsWith(file, "statusList.name", ".mp4", false, 2)) {
            statusViewHolder.playIcon.setVisibility(0);
        }
        // Mode 0 offers saving only; mode 1 offers deleting and sharing
        int currentMode = mode;
        // Any other mode value leaves the three buttons as the recycled holder last had them.
        if (currentMode == 0) {
            statusViewHolder.deleteButton.setVisibility(8);
            statusViewHolder.saveButton.setVisibility(0);
            statusViewHolder.shareButton.setVisibility(8);
        } else if (currentMode == 1) {
            statusViewHolder.deleteButton.setVisibility(0);
            statusViewHolder.saveButton.setVisibility(8);
            statusViewHolder.shareButton.setVisibility(0);
        }
        // New listeners are attached on every bind, replacing those of the item the holder showed
        // before; the delete listener captures the position, while the others capture the File
        // itself.
        statusViewHolder.saveButton.setOnClickListener(new SaveStatusListener(this, file));
        statusViewHolder.thumbnail.setOnClickListener(new OpenStatusListener(file, this));
        statusViewHolder.deleteButton.setOnClickListener(new DeleteDialogListener(this, position));
        statusViewHolder.shareButton.setOnClickListener(new ShareStatusListener(file, this));
    }

    @Override 
    public final int getItemCount() {
        return statusList.size();
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        c0_2.h(viewGroup, "parent");
        Context context = viewGroup.getContext();
        c0_2.f(context, "parent.context");
        this.context = context;
        // Inflated with attachToRoot false so RecyclerView can add the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.status_sample_whatsapp, viewGroup, false);
        c0_2.f(inflate, "from(context).inflate(R.…_whatsapp, parent, false)");
        return new StatusViewHolder(inflate);
    }

    public StatusAdapter(Context context, ArrayList<File> statuslistData, int mode, StatusActionListener statusActionListener) {
        super();
        c0_2.h(statuslistData, "statuslistData");
        c0_2.h(statusActionListener, "interfaceListener");
        this.context = context;
        this.listener = statusActionListener;
        this.mode = mode;
        this.statusList = statuslistData;
    }

    // Copies the source file into the target file, creating its folders if needed
    public final void copyFile(File source, File target) throws IOException {
        // Missing parent folders and the target file are created first; FileOutputStream then
        // truncates any existing content.
        if (!target.getParentFile().exists()) {
            target.getParentFile().mkdirs();
        }
        if (!target.exists()) {
            target.createNewFile();
        }
        FileInputStream fileInputStream = new FileInputStream(source);
        FileChannel channel = fileInputStream.getChannel();
        FileOutputStream fileOutputStream = new FileOutputStream(target);
        FileChannel targetChannel = fileOutputStream.getChannel();
        if (targetChannel != null) {
            c0_2.d(channel);
            // Requests channel.size() bytes from the source, written starting at offset 0 of the
            // target.
            targetChannel.transferFrom(channel, 0, channel.size());
        }
        // Closing each channel also closes the stream it came from; an exception thrown before
        // this point skips both closes.
        if (channel != null) {
            channel.close();
        }
        if (targetChannel != null) {
            targetChannel.close();
        }
    }
}

/*
 * Shows DirectoryItem rows in a RecyclerView, each with a name and a thumbnail. onCreateViewHolder
 * inflates one row layout, and the holder looks up the title and thumbnail views once.
 * onBindViewHolder fills those views for a position and attaches a DirectoryItemClickListener that
 * holds this adapter and that position. Tapping the thumbnail then reports that item's path to the
 * listener. dataList is read on each bind and on each click.
 */
package app.video.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.video.downloader.R;

import model.DirectoryItem;

import hd.c0_2;

import java.util.ArrayList;
import java.util.Objects;

public final class DirectoryAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public ArrayList<DirectoryItem> dataList;
    public final OnDirectoryItemClickListener listener;

    public static final class DirectoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public final ImageView thumbnailView;

        public DirectoryViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(com.karumi.dexter.R.id.title);
            c0_2.f(findViewById, "itemView.findViewById(R.id.title)");
            this.titleView = (TextView)findViewById;
            View findViewById2 = itemView.findViewById(R.id.thumbnail);
            c0_2.f(findViewById2, "itemView.findViewById(R.id.thumbnail)");
            this.thumbnailView = (ImageView)findViewById2;
        }
    }

    public interface OnDirectoryItemClickListener {
        void onItemClick(String str);
    }

    /**
     * The listener may be null, because the click handler checks for it. dataList is kept by
     * reference, so changes the caller makes to it appear on later binds.
     */
    public DirectoryAdapter(Activity activity, ArrayList<DirectoryItem> dataList, OnDirectoryItemClickListener onDirectoryItemClickListener) {
        c0_2.h(dataList, "dataList");
        this.activity = activity;
        this.listener = onDirectoryItemClickListener;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        c0_2.h(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.directory_sample, parent, false);
        c0_2.f(inflate, "view");
        return new DirectoryViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        c0_2.h(holder, "holder");
        DirectoryViewHolder rowHolder = (DirectoryViewHolder) holder;
        rowHolder.titleView.setText(this.dataList.get(position).name);
        Activity activity = this.activity;
        // This throws NullPointerException before any image load starts if the adapter was built
        // with a null activity.
        Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.b_2.b(activity).y.b(activity).k(this.dataList.get(position).thumbnail).y(rowHolder.thumbnailView);
        // A new listener is made on each bind because it fixes the position inside it. Only the
        // thumbnail takes taps, not the whole row.
        rowHolder.thumbnailView.setOnClickListener(new DirectoryItemClickListener(this, position));
    }
}

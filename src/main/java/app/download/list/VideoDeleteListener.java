/*
 * Removes the row at the captured position from VideoListAdapter's dataList when that row's delete
 * button is tapped. It then refreshes the adapter and calls the adapter's DeletionListener. Only
 * the list entry goes; no file is deleted.
 */
package app.download.list;

import android.view.View;

import hd.c0_2;

public final class VideoDeleteListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;

    public VideoDeleteListener(VideoListAdapter videoListAdapter, int position) {
        adapter = videoListAdapter;
        this.position = position;
    }

    @Override 
    public final void onClick(View view) {
        VideoListAdapter videoListAdapter = adapter;
        c0_2.h(videoListAdapter, "this$0");
        videoListAdapter.dataList.remove(position);
        // Tells the adapter's observers that the whole data set changed
        videoListAdapter.a.b();
        videoListAdapter.listener.onItemDeleted();
    }
}

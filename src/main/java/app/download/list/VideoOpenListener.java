/*
 * Thumbnail click handler that opens a file in the VideoPlayer activity, passing its path as the
 * "videoData" extra, and then asks NativeAdLoader to show an ad.
 */
package app.download.list;

import android.content.Intent;
import android.view.View;

import com.valrovo.video.downloader.activities.VideoPlayer;

import kotlin.jvm.internal.Intrinsics;

import ads.NativeAdLoader;

import java.io.File;

public final class VideoOpenListener implements View.OnClickListener {

	public final DownloadedVideosAdapter adapter;

	public final File file;

	public VideoOpenListener(DownloadedVideosAdapter adapter, File file) {
		this.adapter = adapter;
		this.file = file;
	}

	@Override
	public final void onClick(View it) {
		DownloadedVideosAdapter owner = this.adapter;
		File itemFile = this.file;

		Intrinsics.checkNotNullParameter(owner, "this$0");
		Intrinsics.checkNotNullParameter(itemFile, "$itemPosition");

		Intent intent = new Intent(owner.context, VideoPlayer.class);
		intent.putExtra("videoData", itemFile.getPath());
		// The player is started before the ad call, and both use the adapter's context.
		owner.context.startActivity(intent);
		NativeAdLoader.show(owner.context);
	}
}

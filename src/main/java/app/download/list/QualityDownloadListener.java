/*
 * Click handler for one quality option. When storage permission is granted, it queues the file
 * with Android's DownloadManager and records it in DownloadLists.downloads. The URL and size come
 * from the chosen item, and the title and thumbnail come from the owning adapter's qualities. Both
 * the target folder and the file name are built from DownloadUtilsKt.currentUrl with its last four
 * characters removed, and the file name also gets a random number.
 */
package app.download.list;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.valrovo.video.downloader.DataClasses.Downloading;
import com.valrovo.video.downloader.DataClasses.data;

import app.ui.DownloadLists;
import app.ui.DownloadUtilsKt;

import common.RandomRanges;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import java.io.File;
import java.util.NoSuchElementException;

public final class QualityDownloadListener implements View.OnClickListener {

	public final QualityListAdapter owner;

	public final data item;

	public QualityDownloadListener(QualityListAdapter owner, data item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View it) {
		QualityListAdapter adapter = this.owner;
		data quality = this.item;

		Intrinsics.checkNotNullParameter(adapter, "this$0");
		Intrinsics.checkNotNullParameter(quality, "$pos");

		// If the permission helper returns false, the click does nothing.
		if (DownloadUtilsKt.requestStoragePermission(adapter.context)) {
			adapter.listener.onDownloadStarted();
			Context context = adapter.context;
			String url = quality.getUrl();
			String title = adapter.qualities.getTitle();
			String thumbnail = adapter.qualities.getThumbnail();
			String size = quality.getSize();

			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(url, "url");
			Intrinsics.checkNotNullParameter(title, "title");
			Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
			Intrinsics.checkNotNullParameter(size, "size");

			Uri uri = Uri.parse(url);

			DownloadManager.Request req = new DownloadManager.Request(uri);
			req.setAllowedNetworkTypes(3); // mobile and Wi-Fi

			// The random number drawn from the 0..10000 range makes clashing names unlikely when
			// the same item is downloaded more than once. An IllegalArgumentException from the
			// draw is rethrown as a NoSuchElementException.
			IntRange range = new IntRange(0, 10000);
			Random.Default random = Random.Default;
			int suffix;
			try {
				suffix = RandomRanges.nextInt(random, range);
			} catch (IllegalArgumentException e) {
				throw new NoSuchElementException(e.getMessage());
			}

			String currentUrl = DownloadUtilsKt.currentUrl;
			// currentUrl must be at least four characters long, or substring throws. For a
			// nine-character value, the folder name keeps the first five characters.
			String path = "/storage/emulated/0/Download/" + context.getPackageName() + '/' + context.getPackageName() + "_videos/" + currentUrl.substring(0, currentUrl.length() - 4);

			File file = new File(path);
			// mkdirs also creates any missing parent folders.
			if (!file.exists()) {
				file.mkdirs();
			}

			String folderName = DownloadUtilsKt.currentUrl;
			// For example, a trimmed name "clip" and a suffix of 42 give clip42.mp4 inside the
			// folder built above.
			req.setDestinationUri(Uri.parse("file://" + file + "/" + folderName.substring(0, folderName.length() - 4) + suffix + ".mp4"));
			req.setNotificationVisibility(2);

			Object object = context.getSystemService("download");
			Intrinsics.checkNotNull(object);
			DownloadManager downloadManager = (DownloadManager) object;
			long downloadId = downloadManager.enqueue(req);
			// The new entry is keyed by the id that DownloadManager returns and starts at progress
			// 0.0.
			DownloadLists.downloads.add(new Downloading(downloadId, title, thumbnail, size, 0.0));
		}
	}
}

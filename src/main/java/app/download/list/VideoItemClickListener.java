/*
 * One click handler class serves two kinds of row, chosen by mode at construction. In mode 0, from
 * a downloaded-file row, it opens a popup menu for that file whose entries depend on
 * DownloadUtilsKt.currentUrl. In mode 1, from a FileAdapter row, it adds the row's file to the
 * shared DownloadLists.selectedFiles. Once that list holds five files, nothing more is added.
 */
package app.download.list;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import com.valrovo.video.downloader.R;

import app.ui.DownloadLists;
import app.ui.DownloadUtilsKt;

import app.video.list.FileAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class VideoItemClickListener implements View.OnClickListener {

	/**
	 * 0 means the downloaded-file popup and 1 means file selection. target and item hold different
	 * types depending on the mode.
	 */
	public final int mode;

	public final Object target;

	public final Object item;

	public final int position;

	@Override
	public final void onClick(View it) {
		switch (mode) {
			case 0:
				DownloadedVideosAdapter videosAdapter = (DownloadedVideosAdapter) target;
				int itemIndex = position;
				File itemFile = (File) item;

				Intrinsics.checkNotNullParameter(videosAdapter, "this$0");
				Intrinsics.checkNotNullParameter(itemFile, "$itemPosition");

				final String path = itemFile.getAbsolutePath();
				Intrinsics.checkNotNullExpressionValue(path, "itemPosition.absolutePath");
				PopupMenu popupMenu = new PopupMenu(videosAdapter.context, it);
				popupMenu.inflate(R.menu.video_manipulation);
				// At most one entry is hidden: delete for "recent", extract for "audio" and trim
				// for "trim". Any other value hides nothing.
				if (Intrinsics.areEqual(DownloadUtilsKt.currentUrl, "recent")) {
					popupMenu.getMenu().findItem(R.id.delete).setVisible(false);
				}
				if (Intrinsics.areEqual(DownloadUtilsKt.currentUrl, "audio")) {
					popupMenu.getMenu().findItem(R.id.extract).setVisible(false);
				}
				if (Intrinsics.areEqual(DownloadUtilsKt.currentUrl, "trim")) {
					popupMenu.getMenu().findItem(R.id.trim).setVisible(false);
				}
				// The menu handler receives the file's absolute path and the position captured at
				// bind time.
				popupMenu.setOnMenuItemClickListener(new DownloadMenuListener(videosAdapter, path, itemIndex));
				popupMenu.show();
				break;
			default:
				FileAdapter.FileViewHolder holder = (FileAdapter.FileViewHolder) target;
				FileAdapter fileAdapter = (FileAdapter) item;
				int fileIndex = position;

				Intrinsics.checkNotNullParameter(holder, "$holder");
				Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
				ArrayList<File> selectedFiles = DownloadLists.selectedFiles;
				// For example, with four files selected a tap adds a fifth. With five selected,
				// every further tap only shows the VideosExceeds toast.
				if (selectedFiles.size() < 5) {
					// The highlight colour is applied even when the file is already in the
					// selection.
					holder.durationView.setTextColor(fileAdapter.activity.getResources().getColor(com.gowtham.library.R.color.primaryDay));
					// Tapping an already selected row adds nothing more.
					File file = new File(fileAdapter.items.get(fileIndex).path);
					if (!selectedFiles.contains(file)) {
						selectedFiles.add(file);
					}

					// The listener is optional, which is why it is checked for null.
					FileAdapter.OnFileListChangedListener listener = fileAdapter.listener;
					if (listener != null) {
						listener.onListChanged();
					}
				} else {
					Activity activity = fileAdapter.activity;
					String string = activity.getResources().getString(R.string.VideosExceeds);
					Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026g(R.string.VideosExceeds)");
					DownloadUtilsKt.showToast(activity, string);
				}
				break;
		}
	}

	public VideoItemClickListener(DownloadedVideosAdapter owner, int position, File itemPosition) {
		this.mode = 0;
		this.target = owner;
		this.position = position;
		this.item = itemPosition;
	}

	public VideoItemClickListener(FileAdapter.FileViewHolder holder, FileAdapter owner, int position) {
		this.mode = 1;
		this.target = holder;
		this.item = owner;
		this.position = position;
	}
}

// Stand-in for a kotlin.comparisons compareBy comparator under the R8-merged name d0.SortComparator (kind 11: trimmed files, oldest first by file date).
package d0;

import com.valrovo.video.downloader.downloads.data.DownloadedFileData;

import java.util.Comparator;

public final class SortComparator implements Comparator<DownloadedFileData> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(DownloadedFileData first, DownloadedFileData second) {
        return Long.compare(first.getPath().lastModified(), second.getPath().lastModified());
    }
}

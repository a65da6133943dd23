// Stand-in for a kotlin.comparisons compareBy comparator under the R8-merged name comparators.DownloadComparator (kind 10: merged videos, oldest first by file date).
package comparators;

import com.valrovo.video.downloader.downloads.data.DownloadedFileData;

import java.util.Comparator;

public final class DownloadComparator implements Comparator<DownloadedFileData> {
    public final int kind;

    public DownloadComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(DownloadedFileData first, DownloadedFileData second) {
        return Long.compare(first.getPath().lastModified(), second.getPath().lastModified());
    }
}

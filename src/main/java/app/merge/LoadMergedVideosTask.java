/*
 * Coroutine body that lists the merged videos saved for the Merge screen. It walks the app's
 * merged-output folder under shared Download storage and wraps each usable .mp4 file, with its
 * duration and size text, in a DownloadedFileData. It returns that list as the coroutine result,
 * sorted and then reversed.
 */
package app.merge;

import com.valrovo.video.downloader.downloads.data.DownloadedFileData;
import com.valrovo.video.downloader.merge.Merge;

import kotlin.collections.CollectionsKt;

import comparators.DownloadComparator;

import kotlin.Unit;

import coroutines.context.Continuation;

import filewalk.FileWalk;
import filewalk.FileWalkIterator;

import functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.download3.VideoUtilsKt;

import app.coroutines.LambdaImpl;

import scope.CoroutineScope;

import kotlin.text.StringsKt;

public final class LoadMergedVideosTask extends LambdaImpl implements Function2 {

    public final Merge merge;

    public LoadMergedVideosTask(Merge merge, Continuation continuation) {
        super(2, continuation);
        this.merge = merge;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadMergedVideosTask(merge, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadMergedVideosTask loadMergedVideosTask = (LoadMergedVideosTask) create((CoroutineScope) obj, (Continuation) obj2);
        return loadMergedVideosTask.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList videos = new ArrayList();
        // The package name appears twice: for package pkg the folder is
        // /storage/emulated/0/Download/pkg/pkg_Merged/.
        File folder = new File("/storage/emulated/0/Download/" + merge.getPackageName() + "/" + merge.getPackageName() + "_Merged/");
        FileWalk walk = new FileWalk(folder);
        FileWalkIterator iterator = new FileWalkIterator(walk);
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            String pathString = file.toString();
            Intrinsics.checkNotNullExpressionValue(pathString, "toString(...)");
            // The suffix test is case-sensitive, so clip.mp4 is kept and clip.MP4 is skipped.
            if (StringsKt.endsWith(pathString, ".mp4", false)) {
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                String durationText = VideoUtilsKt.getDurationText(path);
                String sizeText = VideoUtilsKt.formatFileSize(merge, file.length());
                // A file whose duration text is "0" is dropped, even though its name ends in .mp4.
                if (!Intrinsics.areEqual(durationText, "0")) {
                    videos.add(new DownloadedFileData(file, durationText, sizeText));
                }
            }
        }
        // The sort is skipped for zero or one entry, and the reverse then flips the comparator's
        // order, so the list comes back opposite to the DownloadComparator(10) ordering.
        if (videos.size() > 1) {
            CollectionsKt.sortWith(videos, new DownloadComparator(10));
        }
        Collections.reverse(videos);
        return videos;
    }
}

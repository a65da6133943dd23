/*
 * Builds, as a coroutine body, the list of trimmed media files for a Trim screen. The folder path
 * is made from the Trim's package name, used twice, under the shared Download directory.
 * invokeSuspend iterates what the FileTreeWalk yields for that folder and keeps .mp4 and .aac
 * files whose duration text is not "0". It pairs each kept file with its duration and formatted
 * size, sorts with SortComparator(11), then reverses. create and invoke follow the coroutine
 * lambda pattern, so each invoke runs on a fresh instance that shares only the Trim.
 */
package app.trim;

import com.valrovo.video.downloader.downloads.data.DownloadedFileData;
import com.valrovo.video.downloader.trim.Trim;

import dg.FileTreeWalk;
import dg.FileTreeWalkIterator;

import functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import coroutines.context.Continuation;

import app.download3.VideoUtilsKt;

import app.coroutines.LambdaImpl;

public final class LoadTrimmedFilesAction extends LambdaImpl implements Function2 {

    public final Trim trim;

    public LoadTrimmedFilesAction(Trim trim, Continuation continuation) {
        super(2, continuation);
        this.trim = trim;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadTrimmedFilesAction(this.trim, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the work on a new instance from create, passing Unit as the resume value that
        // invokeSuspend checks first.
        return ((LoadTrimmedFilesAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Collects the trimmed .mp4/.aac files that have a non-zero duration, newest order reversed
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any file work
        // starts.
        ResultKt.throwOnFailure(obj);
        ArrayList<DownloadedFileData> trimmedFiles = new ArrayList<>();
        File folder = new File("/storage/emulated/0/Download/" + this.trim.getPackageName() + "/" + this.trim.getPackageName() + "_Trimmed" + "/");


        FileTreeWalkIterator it = new FileTreeWalkIterator(new FileTreeWalk(folder));
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            File file = (File) it.next();
            // The false flag makes the suffix match case-sensitive, so a file named clip.MP4 is
            // skipped.
            if (StringsKt.endsWith(file.toString(), ".mp4", false) || StringsKt.endsWith(file.toString(), ".aac", false)) {


                final String videoDuration = VideoUtilsKt.getDurationText(file.getPath());
                final String videoSize = VideoUtilsKt.formatFileSize(this.trim, file.length());

                // Files whose duration text is exactly "0" are left out, although their size text
                // has already been computed.
                if (!Intrinsics.areEqual(videoDuration, "0")) {
                    trimmedFiles.add(new DownloadedFileData(file, videoDuration, videoSize));
                }
            }
        }
        // Sorting is skipped for zero or one entry; a folder with no matching files returns an
        // empty list.
        if(trimmedFiles.size()>1){
            kotlin.collections.CollectionsKt.sortWith(trimmedFiles, new d0.SortComparator(11));
        }
        Collections.reverse(trimmedFiles);
        return trimmedFiles;
    }
}

/*
 * Extracts audio from a video with the library's dataExtract and hands the outcome to one of three
 * main-thread jobs. Result 0 goes to ConvertSuccessJob, 2 goes to NoAudioJob, and anything else
 * goes to ConvertFailedJob. Extraction is a plain call inside invokeSuspend, so it holds the
 * thread this job runs on until extractAudio returns. All three follow-up jobs get the same dialog
 * and context, so whichever runs can dismiss that dialog.
 */
package app.download3;

import android.app.Dialog;
import android.content.Context;

import com.gowtham.library.utils.dataExtract;

import coroutines.core.Bridge;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.Continuation;

import kotlinx.coroutines.Dispatchers;

import functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.text.StringsKt;

import app.coroutines.LambdaImpl;

public final class ExtractAudioJob extends LambdaImpl implements Function2 {
    public final Context context;
    public final String videoPath;
    public final String outputPath;
    public final String fileName;
    public final String audioFolder;
    public final Dialog dialog;
    /**
     * The path reported to ConvertSuccessJob for scanning; it is separate from outputPath, which
     * goes to the extractor.
     */
    public final String audioPath;

    public ExtractAudioJob(Context context, String videoPath, String outputPath, String fileName,
                           String audioFolder, Dialog dialog, String audioPath, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.videoPath = videoPath;
        this.outputPath = outputPath;
        this.fileName = fileName;
        this.audioFolder = audioFolder;
        this.dialog = dialog;
        this.audioPath = audioPath;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExtractAudioJob(context, videoPath, outputPath, fileName, audioFolder, dialog, audioPath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExtractAudioJob job = (ExtractAudioJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        dataExtract extractor = new dataExtract();
        // file name without its four-character extension and without spaces
        String baseName = StringsKt.replace(fileName.substring(0, fileName.length() - 4), " ", "", false);
        // For fileName "My Clip.mp4" the base name becomes "MyClip". A name shorter than four
        // characters makes substring throw StringIndexOutOfBoundsException.
        final int result = extractor.extractAudio(context, videoPath, outputPath, baseName, audioFolder);
        // Each branch opens a new scope on Dispatchers.getMain(), so dismissing the dialog and
        // showing toasts happen on the main thread.
        switch (result) {
            case 0:
                Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new ConvertSuccessJob(dialog, context, audioPath, null), 3);
                break;
            case 2:
                Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new NoAudioJob(dialog, context, null), 3);
                break;
            default:
                Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new ConvertFailedJob(dialog, context, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}

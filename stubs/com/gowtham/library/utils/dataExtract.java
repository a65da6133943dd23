// Stand-in for com.gowtham.library.utils.dataExtract of the video trimmer library (no registry here
// serves it): takes the audio track out of an MP4 file through mp4parser. Nothing is transcoded: an
// MP3 or WAV choice gets the audio track as it is (an MP4 audio file) under the name asked for.
package com.gowtham.library.utils;

import android.content.Context;

import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;

import java.io.File;

public class dataExtract {

    /**
     * Writes the audio of videoPath to outputPath/fileName + extension. Returns 0 on success, 2 when
     * the video has no audio track, 1 on any other failure.
     */
    public int extractAudio(Context context, String videoPath, String outputPath, String fileName, String extension) {
        File out = new File(outputPath, fileName + extension);
        try {
            Movie movie = MovieCreator.build(videoPath);
            Movie audio = new Movie();
            for (Track track : movie.getTracks()) {
                if ("soun".equals(track.getHandler())) {
                    audio.addTrack(track);
                }
            }
            if (audio.getTracks().isEmpty()) {
                return 2;
            }
            Mp4Files.write(audio, out);
            return 0;
        } catch (Exception | Error e) {
            e.printStackTrace();
            out.delete();
            return 1;
        }
    }
}

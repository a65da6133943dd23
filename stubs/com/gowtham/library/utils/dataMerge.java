// Stand-in for com.gowtham.library.utils.dataMerge of the video trimmer library (no registry here
// serves it): joins MP4 files one after another through mp4parser, without transcoding. A kind of
// track (picture, sound) is joined only where every file has one: clips with and without sound give a
// file without sound.
package com.gowtham.library.utils;

import android.app.Activity;

import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AppendTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class dataMerge {

    /** Joins the files (paths, in order) into outputPath. Returns 0 on success, 1 on failure. */
    public int execute(List files, String outputPath, Activity activity) {
        try {
            // Tracks of each kind (video, sound) in file order; each kind becomes one appended track
            Map<String, List<Track>> byHandler = new LinkedHashMap<>();
            int movies = 0;
            for (Object path : files) {
                Movie movie = MovieCreator.build(String.valueOf(path));
                for (Track track : movie.getTracks()) {
                    List<Track> list = byHandler.get(track.getHandler());
                    if (list == null) {
                        list = new ArrayList<>();
                        byHandler.put(track.getHandler(), list);
                    }
                    list.add(track);
                }
                movies++;
            }
            if (movies < 2 || byHandler.isEmpty()) {
                return 1;
            }
            Movie result = new Movie();
            for (List<Track> tracks : byHandler.values()) {
                // A kind missing from one of the inputs (the sound of a clip without any) is left
                // out: joined, it would shift its timing against the others
                if (tracks.size() == movies) {
                    result.addTrack(new AppendTrack(tracks.toArray(new Track[0])));
                }
            }
            if (result.getTracks().isEmpty()) {
                return 1;
            }
            Mp4Files.write(result, new File(outputPath));
            return 0;
        } catch (Exception | Error e) {
            e.printStackTrace();
            new File(outputPath).delete();
            return 1;
        }
    }
}

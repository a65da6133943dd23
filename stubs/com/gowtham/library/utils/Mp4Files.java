// Part of the stand-in for the video trimmer library (com.gowtham.library): writes and cuts MP4
// movies through mp4parser for dataMerge and TrimVideo.
package com.gowtham.library.utils;

import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Mp4Files {
    // Times closer than this count as equal (sample times are sums of fractions)
    private static final double EPSILON = 1e-6;

    private Mp4Files() {
    }

    public static void write(Movie movie, File out) throws IOException {
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Container container = new DefaultMp4Builder().build(movie);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            container.writeContainer(stream.getChannel());
        }
    }

    /** Length of the movie in seconds (its longest track). */
    public static double duration(Movie movie) {
        double longest = 0;
        for (Track track : movie.getTracks()) {
            longest = Math.max(longest, (double) track.getDuration() / track.getTrackMetaData().getTimescale());
        }
        return longest;
    }

    /**
     * Writes the part of src between start and end seconds to out. The start moves back to the
     * video's key frame before it, so the copy begins with a picture it can decode.
     */
    public static void cut(String src, File out, double start, double end) throws IOException {
        Movie movie = MovieCreator.build(src);
        for (Track track : movie.getTracks()) {
            long[] sync = track.getSyncSamples();
            if (sync != null && sync.length > 0) {
                start = syncTime(track, start);
                break;
            }
        }
        Movie result = new Movie();
        for (Track track : movie.getTracks()) {
            long[] durations = track.getSampleDurations();
            double scale = track.getTrackMetaData().getTimescale();
            long from = -1;
            long to = durations.length;
            long units = 0;
            for (int i = 0; i < durations.length; i++) {
                double time = units / scale;
                if (from < 0 && time >= start - EPSILON) {
                    from = i;
                }
                if (time >= end - EPSILON) {
                    to = i;
                    break;
                }
                units += durations[i];
            }
            if (from >= 0 && to > from) {
                result.addTrack(new ClippedTrack(track, from, to));
            }
        }
        if (result.getTracks().isEmpty()) {
            throw new IOException("Nothing between " + start + " and " + end);
        }
        write(result, out);
    }

    /** Time of the last key frame at or before the given time. */
    private static double syncTime(Track track, double time) {
        long[] durations = track.getSampleDurations();
        long[] sync = track.getSyncSamples();
        double scale = track.getTrackMetaData().getTimescale();
        double best = 0;
        long units = 0;
        int next = 0;
        for (int i = 0; i < durations.length; i++) {
            // Sync sample numbers start at 1
            if (next < sync.length && sync[next] == i + 1) {
                if (units / scale <= time + EPSILON) {
                    best = units / scale;
                }
                next++;
            }
            units += durations[i];
        }
        return best;
    }
}

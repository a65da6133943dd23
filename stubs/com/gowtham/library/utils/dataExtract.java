// Stand-in for com.gowtham.library.utils.dataExtract of the video trimmer library (no registry here
// serves it): decodes the AAC sound track of an MP4 file (read through mp4parser) to 16-bit PCM with
// jcodec's JAAD decoder (an MP3 sound track with jcodec's MP3 decoder) and writes it as a RIFF/WAVE
// file, or for any other choice encodes it to MP3 with jump3r.
package com.gowtham.library.utils;

import android.content.Context;

import de.sciss.jump3r.lowlevel.LameEncoder;

import net.sourceforge.jaad.aac.Decoder;
import net.sourceforge.jaad.aac.SampleBuffer;

import org.jcodec.codecs.mpa.Mp3Decoder;

import org.mp4parser.boxes.iso14496.part1.objectdescriptors.DecoderConfigDescriptor;
import org.mp4parser.boxes.iso14496.part14.ESDescriptorBox;
import org.mp4parser.boxes.sampleentry.AudioSampleEntry;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import javax.sound.sampled.AudioFormat;

public class dataExtract {

    /**
     * Writes the audio of videoPath to outputPath/fileName + extension (".wav": PCM, otherwise MP3).
     * Returns 0 on success, 2 when the video has no audio track, 1 on any other failure.
     */
    public int extractAudio(Context context, String videoPath, String outputPath, String fileName, String extension) {
        File out = new File(outputPath, fileName + extension);
        try {
            Movie movie = MovieCreator.build(videoPath);
            Track audio = null;
            for (Track track : movie.getTracks()) {
                if ("soun".equals(track.getHandler())) {
                    audio = track;
                    break;
                }
            }
            if (audio == null) {
                return 2;
            }
            AudioSampleEntry entry = (AudioSampleEntry) audio.getSampleEntries().get(0);
            DecoderConfigDescriptor config = entry.getBoxes(ESDescriptorBox.class, true).get(0).getEsDescriptor()
                    .getDecoderConfigDescriptor();
            // MPEG audio (object types 0x69, 0x6B: the server's Trenzy videos) goes through the MP3 decoder
            boolean mpeg = config.getObjectTypeIndication() == 0x69 || config.getObjectTypeIndication() == 0x6B;
            Mp3Decoder mpegDecoder = mpeg ? new Mp3Decoder() : null;
            Decoder decoder = mpeg ? null : new Decoder(config.getAudioSpecificInfo().getConfigBytes());
            SampleBuffer pcm = new SampleBuffer();
            pcm.setBigEndian(false);
            boolean wav = ".wav".equalsIgnoreCase(extension);
            LameEncoder encoder = null;
            byte[] mp3 = null;
            long pcmBytes = 0;
            int rate = 0;
            int channels = 0;
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                if (wav) {
                    // Room for the header, written once the length is known
                    stream.write(new byte[44]);
                }
                for (Sample sample : audio.getSamples()) {
                    ByteBuffer bytes = sample.asByteBuffer();
                    byte[] data;
                    if (mpeg) {
                        // 16-bit little-endian PCM, at most 1152 samples of two channels a frame
                        org.jcodec.common.AudioFormat format = mpegDecoder.getCodecMeta(bytes.duplicate()).getFormat();
                        ByteBuffer decoded = mpegDecoder.decodeFrame(bytes, ByteBuffer.allocate(4608)).getData();
                        data = new byte[decoded.remaining()];
                        decoded.get(data);
                        rate = format.getSampleRate();
                        channels = format.getChannels();
                    } else {
                        byte[] frame = new byte[bytes.remaining()];
                        bytes.get(frame);
                        decoder.decodeFrame(frame, pcm);
                        data = pcm.getData();
                        rate = pcm.getSampleRate();
                        channels = pcm.getChannels();
                    }
                    pcmBytes += data.length;
                    if (wav) {
                        stream.write(data);
                    } else {
                        if (encoder == null) {
                            // Rate and channels as decoded (SBR may double the rate of the config)
                            encoder = new LameEncoder(new AudioFormat(rate, 16, channels, true, false),
                                    LameEncoder.BITRATE_AUTO, LameEncoder.CHANNEL_MODE_AUTO, LameEncoder.QUALITY_MIDDLE, false);
                            mp3 = new byte[encoder.getMP3BufferSize()];
                        }
                        stream.write(mp3, 0, encoder.encodeBuffer(data, 0, data.length, mp3));
                    }
                }
                if (wav) {
                    stream.getChannel().position(0);
                    stream.write(wavHeader(pcmBytes, rate, channels));
                } else {
                    stream.write(mp3, 0, encoder.encodeFinish(mp3));
                    encoder.close();
                }
            }
            return 0;
        } catch (Exception | Error e) {
            e.printStackTrace();
            out.delete();
            return 1;
        }
    }

    /** The 44-byte RIFF/WAVE header of 16-bit PCM data of the given length. */
    private static byte[] wavHeader(long dataBytes, int rate, int channels) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt((int) (36 + dataBytes));
        header.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16);
        header.putShort((short) 1).putShort((short) channels).putInt(rate).putInt(rate * channels * 2);
        header.putShort((short) (channels * 2)).putShort((short) 16);
        header.put("data".getBytes(StandardCharsets.US_ASCII)).putInt((int) dataBytes);
        return header.array();
    }
}

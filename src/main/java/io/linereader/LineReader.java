/*
 * Reads text lines from a file stream through an 8192-byte buffer and returns each line without
 * its '\n'. readLine refills the buffer when it is used up and scans it for a newline. If the
 * buffered bytes hold none, it copies them into a LineBuffer and keeps reading until a newline
 * arrives. Both readLine and close lock on the stream, and close sets buf to null so that later
 * readLine calls throw IOException. Reaching end of stream throws EOFException rather than
 * returning null.
 */
package io.linereader;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

    public final InputStream stream;
    public final Charset charset;
    // Unread bytes of buf lie between pos and end
    public       byte[]      buf;
    public       int         pos;
    public       int         end;

    public LineReader(FileInputStream stream, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }

        // Only a charset equal to Encodings.SUPPORTED is accepted; any other charset fails here
        // before any field is set.
        if (!charset.equals(Encodings.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = stream;
        this.charset = charset;
        buf = new byte[8192];

    }

    public String readLine() throws IOException {
        synchronized (stream) {
            // A null buf is how a closed reader is recognised.
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if needed
            if (pos >= end) {
                int len = buf.length;
                int sum = stream.read(buf, 0, len);
                if (sum == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = sum;
            }

            // Try to  extract a line from buffer
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    int beg = pos;
                    // A '\r' directly before the '\n' is dropped only when it lies inside the
                    // current line: for bytes "ab\r\n" with pos 0, the newline is at 3, so cut is
                    // 2 and the line is "ab".
                    int cut = (i != beg && buf[i-1] == '\r') ? i-1 : i;
                    int count = cut - beg;
                    String str = new String(buf, beg, count, charset.name());
                    // The next call starts just past the newline.
                    pos = i + 1;
                    return str;
                }
            }

            // No line end in the buffer: collect the data across further reads
            LineBuffer lineBuffer = new LineBuffer(this, (end - pos) + 80);
            for(;;) {
                lineBuffer.write(buf, pos, end - pos);
                // Setting end to -1 marks the copied bytes as consumed, because pos (never
                // negative) is then at least end. If the read below throws, the next call refills
                // instead of copying the same bytes again.
                end = -1;

                int len = buf.length;
                int sum = stream.read(buf, 0, len);
                if (sum == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = sum;

                // Try to find an end of line
                for (int i = 0; i != end; ++i) {
                    if (buf[i] == '\n') {
                        int beg = pos;
                        // A newline at the very start of the new buffer adds nothing, so the write
                        // is skipped.
                        if (i != beg) {
                            lineBuffer.write(buf, pos, i - beg);
                        }
                        pos = i + 1;
                        return lineBuffer.toString();
                    }
                }
            }
        }

    }

    @Override
    public void close() throws IOException {
        synchronized (stream) {
            if (buf != null) {
                buf = null;
                stream.close();
            }
        }

    }
}

/*
 * Copies the content behind a URI into a file named fileName under the fragment's external files
 * directory "temp.statuses/", reading through the ContentResolver. When the fragment has no
 * context, no resolver, no stream or no directory, it copies nothing and still returns k_2.a.
 * Checked exceptions from opening or copying are rethrown unchanged through sneakyThrow, so c
 * declares none.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import ad.g_2;

import pc.k_2;

import app.functional.a_2;

public final class CopyMediaTask extends g_2 implements a_2 {

    public final FetchDataFragment fragment;
    public final Uri uri;
    public final String fileName;

    public CopyMediaTask(FetchDataFragment fragment, Uri uri, String fileName) {
        super(0);
        this.fragment = fragment;
        this.uri = uri;
        this.fileName = fileName;
    }

    @Override // zc.a_2
    public Object c() {
        try {
            ContentResolver contentResolver;
            InputStream inputStream = null;
            Context context = this.fragment.o();
            if (!(context == null || (contentResolver = context.getContentResolver()) == null)) {
                inputStream = contentResolver.openInputStream(this.uri);
            }
            File outputDir = null;
            Context context2 = this.fragment.o();
            if (context2 != null) {
                outputDir = context2.getExternalFilesDir("temp.statuses/");
            }
            if (!(inputStream == null || outputDir == null)) {
                // The target path is the directory plus "/" plus fileName; for example, directory
                // /d/temp.statuses and name a.jpg give /d/temp.statuses/a.jpg, and an existing
                // file there is overwritten.
                File outputFile = new File(outputDir + "/" + this.fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    // With a 1024-byte buffer, read returns -1 only at end of stream, which ends
                    // the loop; each pass writes just the read bytes.
                    if (read <= 0) {
                        break;
                    }
                    bufferedOutputStream.write(buffer, 0, read);
                    // Flushes after every chunk, so the data written so far is pushed out even if
                    // a later read fails.
                    bufferedOutputStream.flush();
                }
                bufferedOutputStream.close();
                fileOutputStream.close();
            }
            return k_2.a;
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw only lets the branch end without a return
            // value.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

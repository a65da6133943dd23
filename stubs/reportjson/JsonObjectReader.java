// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): Crashlytics' JSON object parser.
package reportjson;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonObjectReader {
    Object parse(JsonReader reader) throws IOException;
}

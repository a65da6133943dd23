// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): Crashlytics' report JSON transform.
package reportjson;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import common.CrashReport;

public final class ReportJson {
    public static final Encoder encoder = new Encoder();

    public static List readArray(JsonReader reader, JsonObjectReader elementReader) throws IOException {
        List items = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(elementReader.parse(reader));
        }
        reader.endArray();
        return items;
    }

    public static Object readFrame(JsonReader reader) throws IOException {
        // Skips the frame and gives null, where Crashlytics parses it.
        reader.skipValue();
        return null;
    }

    public static final class Encoder {
        public String encode(CrashReport report) {
            // Always gives "{}", where Crashlytics writes out the report's fields.
            return "{}";
        }
    }
}

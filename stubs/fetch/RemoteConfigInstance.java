// Stand-in for FirebaseRemoteConfig.getInstance(): nothing is fetched from a server, so only the
// defaults that the app ships (res/xml/remote_config_defaults.xml, Firebase's defaults format) are there.
package fetch;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.valrovo.video.downloader.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Keeps one instance, built on the first get() from the current application's context and shared
 * after that; its constructor loads the bundled defaults XML itself, whereas the real
 * FirebaseRemoteConfig has defaults only after the app calls setDefaultsAsync.
 */
public final class RemoteConfigInstance {
    private static RemoteConfigInstance instance;

    public final RemoteConfigFetcher remoteConfigFetcher;

    private RemoteConfigInstance(Context context) {
        remoteConfigFetcher = new RemoteConfigFetcher(new ConfigStore(null), new ConfigStore(new ConfigSnapshot(readDefaults(context))));
    }

    public static synchronized RemoteConfigInstance get() {
        if (instance == null) {
            instance = new RemoteConfigInstance(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** Reads the entries of the defaults XML (defaultsMap / entry / key, value) into key-value pairs. */
    private static JSONObject readDefaults(Context context) {
        JSONObject values = new JSONObject();
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        values.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (XmlPullParserException | IOException | JSONException e) {
            throw new IllegalStateException("Unreadable remote config defaults", e);
        }
        return values;
    }
}

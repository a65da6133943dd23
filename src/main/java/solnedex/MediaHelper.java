/*
 * Collects stateless helpers: XmlPullParser checks for start and end tags and attribute lookup,
 * MediaFormat setters for optional integers and csd buffers, an HTTP method check, and mapping a
 * class reference to its boxed wrapper. It also implements three callback interfaces: q writes a
 * ByteBuffer to a file, zza_2 reads a long through ka_2.u and returns it as an Integer, and
 * updateDebugSetting can start an ad debug logging update. The shared instance serves those
 * interface uses, since the class keeps no instance fields.
 */
package solnedex;

import ad.c_2;

import android.content.Context;
import android.media.MediaFormat;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.l_2;

import c8.c2_2;
import c8.d2_2;
import c8.e2_2;

import ed.b_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import p2.d_2;
import p2.g_2;

import q6.v0_2;

import r7.bs;
import r7.f72;
import r7.k90;
import r7.ke2;
import r7.l90;
import r7.s12;

import app.script.ka_2;

public class MediaHelper implements c2_2, d_2, ke2 {

    public static final MediaHelper instance = new MediaHelper();

    /**
     * Because of the short-circuit, the name is compared only after the END_TAG check passes.
     */
    public static boolean isEndElement(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // The name match is case-sensitive.
        return xmlPullParser.getEventType() == XmlPullParser.END_TAG && xmlPullParser.getName().equals(name);
    }

    /**
     * Does nothing unless bs.a.e() is true and the global development_settings_enabled setting is
     * nonzero; a missing setting counts as 0, and a failed read is logged and treated as off.
     */
    public static void updateDebugSetting(Context context) {
        Object lock = k90.b;
        boolean developmentSettingsEnabled = false;
        if (((Boolean) bs.a.e()).booleanValue()) {
            try {
                if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
                    developmentSettingsEnabled = true;
                }
            } catch (Exception e) {
                l90.h("Fail to determine debug setting.", e);
            }
        }
        if (!developmentSettingsEnabled) {
            return;
        }
        boolean alreadyEnabled;
        // k90.c is read under the k90.b lock, and when it is already true no update is started.
        synchronized (k90.b) {
            alreadyEnabled = k90.c;
        }
        if (!alreadyEnabled) {
            s12 update = new v0_2(context).b();
            l90.f("Updating ad debug logging enablement.");
            f72.a(update, "AdDebugLogUpdater.updateEnablement");
        }
    }

    @Override
    public boolean q(Object data, File file, g_2 options) {
        // Returns false instead of throwing when the write fails, and logs the cause only when
        // debug logging is enabled for the ByteBufferEncoder tag; data must be a ByteBuffer or the
        // cast throws.
        try {
            l3.a_2.d((ByteBuffer) data, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public Object zza_2() {
        d2_2 holder = e2_2.b;
        // The long is narrowed with an int cast, so a value outside the int range loses its high
        // bits.
        return Integer.valueOf((int) ((Long) ka_2.u.zza().B()).longValue());
    }

    /**
     * Returns the first attribute whose name matches exactly, or null when none does.
     */
    public static String getAttributeValue(XmlPullParser xmlPullParser, String name) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(name)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Returns a non-primitive class as it is and maps a primitive to its boxed type. For int, the
     * name "int" has hash 104431, the equals check confirms it, and Integer.class is returned. A
     * name that matches no case falls back to the primitive class itself.
     */
    public static final Class getWrapperClass(b_2 kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        c_2 container = (c_2) kClass;
        Class javaClass = container.a();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        String name = javaClass.getName();
        switch (name.hashCode()) {
            case -1325958191:
                if (name.equals("double")) {
                    return Double.class;
                }
                break;
            case 104431:
                if (name.equals("int")) {
                    return Integer.class;
                }
                break;
            case 3039496:
                if (name.equals("byte")) {
                    return Byte.class;
                }
                break;
            case 3052374:
                if (name.equals("char")) {
                    return Character.class;
                }
                break;
            case 3327612:
                if (name.equals("long")) {
                    return Long.class;
                }
                break;
            case 3625364:
                if (name.equals("void")) {
                    return Void.class;
                }
                break;
            case 64711720:
                if (name.equals("boolean")) {
                    return Boolean.class;
                }
                break;
            case 97526364:
                if (name.equals("float")) {
                    return Float.class;
                }
                break;
            case 109413500:
                if (name.equals("short")) {
                    return Short.class;
                }
                break;
        }
        return javaClass;
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        return isStartTag(xmlPullParser) && xmlPullParser.getName().equals(name);
    }

    /**
     * A value of -1 marks a missing value, and in that case the key is left unset.
     */
    public static void setIntegerIfValid(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    /**
     * The comparison is exact and case-sensitive, so "get" counts as allowing a body.
     */
    public static boolean allowsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static void setCsdBuffers(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            // Each entry's key is built from "csd-" and its list index; ByteBuffer.wrap shares the
            // byte array rather than copying it.
            mediaFormat.setByteBuffer(l_2.e("csd-", i), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }
}

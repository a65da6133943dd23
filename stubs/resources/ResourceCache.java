// Stand-in for the TypedValue cache of androidx.core ResourcesCompat (renamed).
package resources;

import android.util.TypedValue;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();
}

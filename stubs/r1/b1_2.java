// Stand-in for androidx.navigation's NavigatorProvider name cache under its R8 name (b).
package r1;

import java.util.HashMap;
import java.util.Map;

public final class b1_2 {
    public static final Map<Class<?>, String> b = new HashMap<>();
}

// Stand-in for the inlined StringBuilder append/toString (R8 name paths.PathUtils.join).
package paths;

public final class PathUtils {
    public static String join(StringBuilder builder, String separator, String tail) {
        builder.append(separator);
        builder.append(tail);
        return builder.toString();
    }
}

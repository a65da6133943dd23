/*
 * Looks up Throwable's public addSuppressed method that takes exactly one Throwable, once when the
 * class is initialized, and publishes it in a static field. The field is null when the running
 * platform's Throwable has no such public method.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedAccess {
    /**
     * Null when no matching method was found, so it must be checked before it is invoked.
     */
    public static final Method addSuppressedMethod;

    static {
        Method found;
        Method match;
        {
            // getMethods returns public methods, inherited ones included, in no guaranteed order.
            // That is why the match is made by name and parameter type rather than by position.
            Method[] methods = Throwable.class.getMethods();
            found = null;
            match = null;
            Intrinsics.checkNotNull(methods);
            Object candidate;
            int count = methods.length;

            for (int index = 0; index < count; ++index) {
                Method method = methods[index];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    // An overload with any other parameter count yields a null candidate. A null
                    // candidate can never equal Throwable.class, so that overload is skipped.
                    if (parameterTypes.length == 1) {
                        candidate = parameterTypes[0];
                    } else {
                        candidate = null;
                    }

                    if (Intrinsics.areEqual(candidate, Throwable.class)) {
                        // The first method that matches is kept, and break ends the scan.
                        match = method;
                        break;
                    }
                }
            }

            found = match;
            int total = methods.length;
            int position = 0;

            do {
                if (position >= total) {
                    break;
                }

                candidate = methods[position];
                if (Intrinsics.areEqual(((Method) candidate).getName(), "getSuppressed")) {
                    candidate = true;
                } else {
                    candidate = null;
                }

                if (candidate != null) {
                    break;
                }

                ++position;
            } while (true);
        }

        // This is the only assignment of the field, made once during class initialization.
        addSuppressedMethod = found;
    }
}

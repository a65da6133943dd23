// Stand-in for kotlin.jvm.internal.Reflection (its factory) under the renamed name app.reflect.Reflection.
package app.reflect;

public final class Reflection {
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();

    private Reflection() {
    }
}

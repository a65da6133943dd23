// Stand-in for kotlin.jvm.internal.ReflectionFactory.renderLambdaToString under the renamed name app.reflect.LambdaRenderer.
package app.reflect;

public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    /** The lambda's first generic interface, as Kotlin renders a lambda without kotlin-reflect. */
    public static String renderLambdaToString(FunctionBase lambda) {
        java.lang.reflect.Type[] types = lambda.getClass().getGenericInterfaces();
        String result = types.length > 0 ? types[0].toString() : lambda.getClass().getName();
        // Strips a leading "interface " where Kotlin's ReflectionFactory strips
        // "kotlin.jvm.functions.", so a generic function type keeps its full name here.
        return result.startsWith("interface ") ? result.substring("interface ".length()) : result;
    }
}

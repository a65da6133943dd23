// Stand-in for kotlin.jvm.internal.FunctionBase under the renamed name app.reflect.FunctionBase.
package app.reflect;

public interface FunctionBase {
    int getArity();
}

// Stand-in for kotlin.jvm.internal.Lambda under the renamed name lambdas.LambdaBase.
package lambdas;

import app.reflect.FunctionBase;
import app.reflect.LambdaRenderer;

public abstract class LambdaBase implements FunctionBase {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return LambdaRenderer.renderLambdaToString(this);
    }
}

/*
 * Continuation base for suspend lambdas that records their parameter count and describes itself as
 * a lambda when no completion is attached.
 */
package app.coroutines;

import coroutines.context.Continuation;

import app.reflect.FunctionBase;
import app.reflect.LambdaRenderer;
import app.reflect.Reflection;

import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaImpl extends ContinuationImpl implements FunctionBase {
    public final int arity;

    public LambdaImpl(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // A lambda bound to a completion prints the way a continuation does; an unbound one is
        // rendered by LambdaRenderer.
        if (getCompletion() != null) {
            return super.toString();
        }
        Reflection.factory.getClass();
        String renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}

// Stand-in for kotlin.jvm.internal.Lambda under the renamed name lambdas.ArityLambda.
package lambdas;

public abstract class ArityLambda extends LambdaBase {
    public ArityLambda(int arity) {
        super(arity);
    }
}

/*
 * Coroutine body that hands a captured list to a callback unchanged, with no check of its contents
 * or of any result code. invoke clones it through create with the same callback and list, then
 * runs invokeSuspend once with Unit and returns Unit.
 */
package billing;

import coroutines.context.Continuation;
import functions.Function1;
import functions.Function2;
import app.coroutines.LambdaImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import scope.CoroutineScope;

import java.util.List;

public final class ProductListContinuation extends LambdaImpl implements Function2 {
    public final Function1 callback;
    public final List productList;

    public ProductListContinuation(Function1 callback, List list, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.productList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductListContinuation(this.callback, this.productList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProductListContinuation continuation = (ProductListContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result stops here with its exception before the callback is reached.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.productList);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body whose only effect is to give its callback an empty list; it holds the callback
 * and no result data. invoke builds a copy bound to the supplied continuation through create and
 * runs that copy's body at once with Unit.
 */
package billing;

import collections.EmptyList;
import coroutines.context.Continuation;
import functions.Function1;
import functions.Function2;
import app.coroutines.LambdaImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import scope.CoroutineScope;

public final class PurchaseHistoryContinuation extends LambdaImpl implements Function2 {
    public final Function1 callback;

    public PurchaseHistoryContinuation(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseHistoryContinuation(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchaseHistoryContinuation continuation = (PurchaseHistoryContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume value, and in that case the callback is not
        // called.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}

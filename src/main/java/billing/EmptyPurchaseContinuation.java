/*
 * Coroutine body that hands an empty list to a stored callback. PurchaseFlowHandler launches it on
 * the main dispatcher when the purchase-query billing result is non-zero, so the callback still
 * gets an answer. invoke first clones the lambda through create, then runs invokeSuspend on that
 * clone with Unit.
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

public final class EmptyPurchaseContinuation extends LambdaImpl implements Function2 {
    public final Function1 callback;

    public EmptyPurchaseContinuation(Function1 function1, Continuation continuation) {
        // Arity 2 matches invoke(scope, continuation); PurchaseFlowHandler passes a null
        // continuation here.
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyPurchaseContinuation(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyPurchaseContinuation continuation = (EmptyPurchaseContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, and then the callback is not called.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}

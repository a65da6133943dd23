/*
 * Coroutine body that delivers a product-details query result to a callback. It passes the stored
 * list when the billing result code is 0 and an empty list otherwise. The result code, callback
 * and list are captured at construction and copied unchanged into the clone that create builds.
 * invoke runs that clone's body once with Unit.
 */
package billing;

import billing.testing.ResponseCode;
import collections.EmptyList;
import coroutines.context.Continuation;
import functions.Function1;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.LambdaImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import scope.CoroutineScope;

import java.util.List;

public final class ProductDetailsContinuation extends LambdaImpl implements Function2 {
    public final ResponseCode billingResult;
    public final Function1 callback;
    public final List productDetailsList;

    public ProductDetailsContinuation(ResponseCode responseCode, Function1 function1, List list, Continuation continuation) {
        super(2, continuation);
        this.billingResult = responseCode;
        this.callback = function1;
        this.productDetailsList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.callback;
        List list = this.productDetailsList;
        return new ProductDetailsContinuation(this.billingResult, function1, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProductDetailsContinuation continuation = (ProductDetailsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int code = this.billingResult.code;
        // With code 0 the stored list, say [p1, p2], reaches the callback as it is; any other
        // code, say 1, sends EmptyList and the stored list is ignored.
        if (code == 0) {
            List details = this.productDetailsList;
            // Throws if the list is null on the success path; the empty-list branch never reads
            // it.
            Intrinsics.checkNotNullExpressionValue(details, "$prodDetailsList");
            this.callback.invoke(details);
        } else {
            this.callback.invoke(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

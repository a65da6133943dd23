// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the renamed name zf.h_2 (continuations typed xf.e_2).
package zf;

import app.coroutines.LambdaImpl;

import xf.e_2;

public abstract class h_2 extends LambdaImpl implements e_2 {
    public h_2(int arity, e_2 completion) {
        super(arity, completion);
    }

    public abstract e_2 create(Object value, e_2 completion);
}

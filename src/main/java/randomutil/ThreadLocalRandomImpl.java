/*
 * Supplies the Random that JavaRandomAdapter works with by taking it from implStorage on every
 * getImpl call, and fails at once if storage yields null.
 */
package randomutil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomImpl extends JavaRandomAdapter {

    public final ImplStorage implStorage = new ImplStorage();

    @Override
    public Random getImpl() {
        Object value = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
        return (Random) value;
    }
}

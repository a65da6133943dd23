// Stand-in for Google Mobile Ads' background executor under its R8 name (b).
package j8;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b_2 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}

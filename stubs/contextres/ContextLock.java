// Stand-in for the lock object of androidx.core ContextCompat (renamed).
package contextres;

public final class ContextLock {
    public static final Object lock = new Object();
}

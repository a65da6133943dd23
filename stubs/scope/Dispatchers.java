// Stand-in for kotlinx.coroutines.Dispatchers under the renamed name scope.Dispatchers.
package scope;


public final class Dispatchers {
    /**
     * Has only DEFAULT, while kotlinx Dispatchers also has Main, IO and Unconfined.
     */
    public static final scheduling.DefaultScheduler DEFAULT = new scheduling.DefaultScheduler(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {
    }
}

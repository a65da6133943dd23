// Stand-in for kotlinx.coroutines.internal's REUSABLE_CLAIMED symbol under the renamed name coroutines.internal.Symbols.
package coroutines.internal;

public final class Symbols {
    public static final Object UNDEFINED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    private Symbols() {
    }
}

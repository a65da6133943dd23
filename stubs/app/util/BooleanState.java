// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the renamed name app.util.BooleanState.
package app.util;

public final class BooleanState {
    public boolean value;
}

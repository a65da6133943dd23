// Stand-in for kotlin.jvm.internal.Intrinsics under the renamed name intrinsics.Intrinsics; hands on to kotlin-stdlib (and kotlinx-coroutines for launch).
package intrinsics;

public final class Intrinsics extends checks.Intrinsics {
}

// Stand-in for kotlin.jvm.internal.Intrinsics under the renamed name fc.Intrinsics; hands on to kotlin-stdlib (and kotlinx-coroutines for launch).
package fc;

public final class Intrinsics extends checks.Intrinsics {
}

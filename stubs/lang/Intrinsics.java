// Stand-in for kotlin.jvm.internal.Intrinsics under the renamed name lang.Intrinsics; hands on to kotlin-stdlib (and kotlinx-coroutines for launch).
package lang;

public final class Intrinsics extends checks.Intrinsics {
}

// Stand-in for kotlin.jvm.internal.Intrinsics under the renamed name common.Intrinsics; hands on to kotlin-stdlib (and kotlinx-coroutines for launch).
package common;

public final class Intrinsics extends checks.Intrinsics {
}

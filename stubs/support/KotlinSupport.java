// Stand-in for kotlin.jvm.internal.Intrinsics under the renamed name support.KotlinSupport; hands on to kotlin-stdlib (and kotlinx-coroutines for launch).
package support;

public final class KotlinSupport extends checks.Intrinsics {
}

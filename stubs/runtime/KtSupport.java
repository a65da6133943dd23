// Stand-in for kotlin.jvm.internal.Intrinsics under the renamed name runtime.KtSupport; hands on to kotlin-stdlib (and kotlinx-coroutines for launch).
package runtime;

public final class KtSupport extends checks.Intrinsics {
}

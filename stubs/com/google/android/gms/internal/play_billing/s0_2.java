// Stand-in for the billing library's internal empty ImmutableList (P).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;

public final class s0_2 {
    public static final c0_2 P = c0_2.u(Collections.emptyList());
}

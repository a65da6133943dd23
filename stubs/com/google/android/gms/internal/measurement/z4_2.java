// Stand-in for an R8-merged holder: Play Billing's ProductDetailsParams.Builder (M product details,
// N offer token) and CardView's delegate (M background drawable, N the card).
package com.google.android.gms.internal.measurement;

import android.view.View;

public final class z4_2 {
    public Object M;
    public Object N;

    public void setShadowPadding(int left, int top, int right, int bottom) {
        ((View) N).setPadding(left, top, right, bottom);
    }
}

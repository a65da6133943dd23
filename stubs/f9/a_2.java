// Stand-in for androidx.core.os.BundleKt.bundleOf under its R8 name (the pairs this build passes hold Parcelables).
package f9;

import android.os.Bundle;
import android.os.Parcelable;

import uf.f_2;

public final class a_2 {
    public static Bundle e(f_2... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (f_2 pair : pairs) {
            // A value that is not a Parcelable throws ClassCastException here; androidx's bundleOf
            // stores each value by its type.
            bundle.putParcelable((String) pair.first, (Parcelable) pair.second);
        }
        return bundle;
    }
}

// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under the renamed name
// app.backpress.BottomSheetDialog (the gallery sheet; the same dialog as ba.g_2).
package app.backpress;

import android.content.Context;

public class BottomSheetDialog extends ba.g_2 {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}

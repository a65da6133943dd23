// Stand-in for Material's BottomSheetDialog under its renamed name (sheet.SheetDialog): the real dialog.
package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}

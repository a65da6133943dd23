/*
 * Holds the convert dialog's views in mutable fields that are filled one by one after inflation,
 * with no constructor, so each field is null until it is assigned. The caller switches between
 * nameLayout and extractingLayout and reads the format radio buttons through this holder.
 */
package convert;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the convert dialog (layout dialog_convert), set one by one by
 * DialogHelper.showConvertDialog. nameLayout holds the format choice, which gives way to
 * extractingLayout (the progress) once the extraction starts.
 */
public final class ConvertDialogViews {
    public RelativeLayout root;
    public FrameLayout adContainer;
    public TextView cancelButton;
    public TextView okButton;
    public LinearLayout extractingLayout;
    public LinearLayout contentLayout;
    public ProgressBar loading;
    public LinearLayout nameLayout;
    public RadioButton mp3Button;
    public RadioGroup formatGroup;
    public RadioButton wavButton;
    public TextView formatLabel;
}

/*
 * Listener that copies a checked radio button id from the group it watches onto formatGroup in the
 * convert dialog views, keeping that group's selection in step.
 */
package app.dialog;

import android.widget.RadioGroup;

import convert.ConvertDialogViews;

public final class PinRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ConvertDialogViews binding;

    public PinRadioListener(ConvertDialogViews binding) {
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ((RadioGroup) binding.formatGroup).check(checkedId);
    }
}

// Stand-in for com.chaos.view.PinView (PinView library; no registry here serves it): an EditText
// that holds the typed PIN digits.
package com.chaos.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class PinView extends EditText {
    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Fixed at 4 digits whatever the layout sets, unlike PinView, which takes its length from
        // its itemCount attribute.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }
}

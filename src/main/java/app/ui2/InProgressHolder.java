/*
 * Holds an in-progress video row's binding and passes its root, cast to CardView, to the m1_2 base
 * constructor.
 */
package app.ui2;

import androidx.cardview.widget.CardView;

import c2.m1_2;

import downloadbinding.InProgressVideoBinding;

public final class InProgressHolder extends m1_2 {
    public final InProgressVideoBinding binding;

    public InProgressHolder(InProgressVideoBinding inProgressVideoBinding) {
        super((CardView) inProgressVideoBinding.root);
        this.binding = inProgressVideoBinding;
    }
}

/*
 * Holds a view binding and passes its root to the superclass as a ConstraintLayout; the cast
 * throws if the root is any other type.
 */
package ui.viewholder;

import androidx.constraintlayout.widget.ConstraintLayout;

import q.MergeSampleBinding;

import c2.m1_2;

public final class ConstraintViewHolder extends m1_2 {
    public final MergeSampleBinding binding;

    public ConstraintViewHolder(MergeSampleBinding statusBinding) {
        super((ConstraintLayout) statusBinding.root);
        this.binding = statusBinding;
    }
}

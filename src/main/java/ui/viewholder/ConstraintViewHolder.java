package ui.viewholder;

import androidx.constraintlayout.widget.ConstraintLayout;

import q.n_2;

import c2.m1_2;

/**
 * The binding's root must be a ConstraintLayout or the cast throws.
 */
public final class ConstraintViewHolder extends m1_2 {
    public final n_2 binding;

    public ConstraintViewHolder(n_2 statusBinding) {
        super((ConstraintLayout) statusBinding.root);
        this.binding = statusBinding;
    }
}

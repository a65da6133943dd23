package ui.viewholder;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.VideoStatusBinding;

import c2.m1_2;

/**
 * The binding's root must be a ConstraintLayout or the cast throws.
 */
public final class ConstraintViewHolder extends m1_2 {
    public final VideoStatusBinding binding;

    public ConstraintViewHolder(VideoStatusBinding statusBinding) {
        super((ConstraintLayout) statusBinding.root);
        this.binding = statusBinding;
    }
}

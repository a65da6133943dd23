/*
 * Keeps the gallery sheet's arrow in step with the sheet: 180° once the sheet is fully expanded,
 * 0° once it is fully collapsed.
 */
package app.backpress;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valrovo.video.downloader.databinding.BottomSheetGalleryBinding;

/** Kind 1: turns the gallery sheet's up/down arrow to point down while the sheet is expanded. */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final BottomSheetGalleryBinding binding;

    public SheetCallback(int kind, BottomSheetGalleryBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        // Dragging, settling and hidden states leave the rotation as it was. The kind is not read.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            binding.upDown.setRotation(180f);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.upDown.setRotation(0f);
        }
    }

    /**
     * The rotation changes only on settled states, never while the sheet slides.
     */
    @Override
    public void onSlide(View sheet, float slideOffset) {
    }
}

package app.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import c2.d0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.valrovo.video.downloader.R;

import ui.pin.PinDialogBinding;

/**
 * Runnable posted for later UI work. The kind sets the types of first and second, which are cast
 * unchecked.
 */
public final class DeferredUiTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredUiTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Reset the PIN dialog after a wrong entry
                PinDialogBinding binding = (PinDialogBinding) first;
                // The text goes back to opaque black from the red used for a wrong
                // PIN.
                Activity activity = (Activity) second;
                ((TextView) binding.messageText).setText(activity.getString(R.string.enter_pin));
                ((TextView) binding.messageText).setTextColor(Color.BLACK);
                ((LottieAnimationView) binding.animationView).setAnimation(R.raw.pin_dialog_anim);
                // Restart the normal prompt animation, then empty the field for a fresh attempt.
                ((LottieAnimationView) binding.animationView).playAnimation();
                ((PinView) binding.pinView).setText("");
                return;
            }
            // For any other kind, first must be a GridLayoutManager and second a d0_2, which is
            // passed to startSmoothScroll.
            default: {
                GridLayoutManager layoutManager = (GridLayoutManager) first;
                d0_2 smoothScroller = (d0_2) second;
                smoothScroller.setTargetPosition(smoothScroller.targetPosition);
                layoutManager.startSmoothScroll(smoothScroller);
            }
        }
    }
}

/*
 * Bundles the PIN dialog's views with an int kind, so the code that builds the dialog and the code
 * that reads it share one object; every field is set once in the constructor.
 */
package ui.pin;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;

/**
 * Views of the vault's PIN dialog (layout dialog_pin). messageText is the pinText view, the prompt
 * that turns into the wrong-PIN message.
 */
public final class PinDialogBinding {
    public final RelativeLayout root;
    public final LottieAnimationView animationView;
    public final ImageView close;
    public final TextView createPin;
    public final TextView messageText;
    public final PinView pinView;
    /**
     * Passed in by the creator and stored unchanged; nothing in this class reads it.
     */
    public final int kind;

    public PinDialogBinding(RelativeLayout root, LottieAnimationView animationView, ImageView close, TextView createPin,
                            TextView messageText, PinView pinView, int kind) {
        this.root = root;
        this.animationView = animationView;
        this.close = close;
        this.createPin = createPin;
        this.messageText = messageText;
        this.pinView = pinView;
        this.kind = kind;
    }

    /**
     * Returns the RelativeLayout root as a plain View, for setContentView.
     */
    public View getRoot() {
        return root;
    }
}

/*
 * Android countdown that keeps its remaining time and forwards each tick and the finish to
 * listeners held on its controller. The controller reads millisLeft to build a replacement timer
 * when resuming, so this field carries the countdown across pauses.
 */
package app.splash;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;
import functions.Function0;
import functions.Function1;

public final class ConfigCountDownTimer extends CountDownTimer {

    public final ConfigTimerController parent;
    // Remaining time, read by the controller to resume after a pause.
    public long millisLeft;

    public ConfigCountDownTimer(ConfigTimerController parent, long millisUntilFinished, long countDownInterval) {
        super(millisUntilFinished, countDownInterval);
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
        // Starts at the duration passed; each tick replaces it.
        this.millisLeft = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        // Zero makes the controller's start check refuse to rerun a finished countdown.
        this.millisLeft = 0L;
        // Listeners are read from the parent on every call, so ones set after construction still
        // fire; null listeners are skipped.
        Function0 finishListener = this.parent.finishListener;
        if (finishListener != null) {
            finishListener.invoke();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.millisLeft = millisUntilFinished;
        Function1 tickListener = this.parent.tickListener;
        if (tickListener != null) {
            tickListener.invoke(Long.valueOf(millisUntilFinished));
        }
    }
}

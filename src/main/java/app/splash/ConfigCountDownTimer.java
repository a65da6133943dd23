package app.splash;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;
import functions.Function0;
import functions.Function1;

public final class ConfigCountDownTimer extends CountDownTimer {

    public final ConfigTimerController parent;
    // Remaining time, read by the controller to resume after a pause.
    public long millisLeft;

    public ConfigCountDownTimer(ConfigTimerController configTimerController, long millisUntilFinished, long countDownInterval) {
        super(millisUntilFinished, countDownInterval);
        Intrinsics.checkNotNullParameter(configTimerController, "parent");
        this.parent = configTimerController;
        // Starts at the duration passed; each tick replaces it.
        this.millisLeft = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        // Zero remaining time keeps start() from restarting a finished countdown.
        this.millisLeft = 0L;
        // Listeners are read from the controller on each call, so they can be set after
        // construction.
        Function0 function0 = this.parent.finishListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.millisLeft = millisUntilFinished;
        Function1 function1 = this.parent.tickListener;
        if (function1 != null) {
            function1.invoke(Long.valueOf(millisUntilFinished));
        }
    }
}

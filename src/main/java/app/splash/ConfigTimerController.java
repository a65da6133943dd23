/*
 * Pausable 12-second countdown: stop cancels the running timer, start builds a new one from the
 * time left.
 */
package app.splash;

import functions.Function0;
import functions.Function1;

public final class ConfigTimerController {

    /**
     * This first timer is never started; it only supplies 12000 ms as millisLeft to the first
     * start call.
     */
    public ConfigCountDownTimer timer = new ConfigCountDownTimer(this, 12000L, 100L);
    public boolean timerRunning;
    public Function1 tickListener;
    public Function0 finishListener;

    public final void start() {
        if (!this.timerRunning && this.timer.millisLeft > 0L) {
            // A CountDownTimer counts its full constructor duration, so resuming needs a new one,
            // e.g. stopped at 4300 ms left, it restarts at 4300.
            this.timer = new ConfigCountDownTimer(this, this.timer.millisLeft, 100L);
            this.timer.start();
            this.timerRunning = true;
        }
    }

    public final void stop() {
        if (this.timerRunning) {
            this.timer.cancel();
            this.timerRunning = false;
        }
    }
}

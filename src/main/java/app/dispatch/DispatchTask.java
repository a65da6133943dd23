/*
 * Runnable that hands its stored payload to the callback's execute method when run. The variant is
 * kept, but case 0 and default make the same call, so every variant behaves alike.
 */
package app.dispatch;

import data.Payload;

import callback.Callback;

public final class DispatchTask implements Runnable {

    public final int variant;
    public final Callback target;
    public final Payload payload;

    public DispatchTask(Callback callback, Payload payload, int variant) {
        this.variant = variant;
        this.target = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                target.execute(payload);
                return;
            default:
                target.execute(payload);
        }
    }
}

/*
 * Delivers one stored boolean to a player listener, choosing which callback receives it by the
 * stored mode.
 */
package app.media;

public final class BooleanEventInvoker implements playerutil.ListenerEvent {
    public final int mode;
    public final boolean enabled;

    public BooleanEventInvoker(boolean enabled, int mode) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object obj) {
        int currentMode = this.mode;
        boolean value = this.enabled;
        // Mode 0 calls the shuffle callback; every other mode, such as 1 or -1, calls the
        // skip-silence callback.
        switch (currentMode) {
            case 0:
                ((PlayerListener) obj).onShuffleModeEnabledChanged(value);
                return;
            default:
                ((PlayerListener) obj).onSkipSilenceEnabledChanged(value);
                return;
        }
    }
}

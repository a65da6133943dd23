/*
 * Immutable holder for one MessageEvent; DEFAULT_VALUE is the constant 0, and class loading runs
 * the static block once.
 */
package messaging;

import com.google.android.gms.internal.measurement.w4_2;

public final class MessageEnvelope {
    public static final int DEFAULT_VALUE = 0;

    public final MessageEvent message;

    public MessageEnvelope(final MessageEvent message) {
        this.message = message;
    }

    static {
        new w4_2(13);
    }
}

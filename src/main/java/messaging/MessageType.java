/*
 * Maps each message kind to a fixed int code, from 0 for UNKNOWN to 3 for DISPLAY_NOTIFICATION,
 * returned by getValue.
 */
package messaging;

import encoding.NumberedEnum;

public enum MessageType implements NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    MessageType(final int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

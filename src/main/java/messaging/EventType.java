/*
 * Maps each event kind to a fixed int code, from 0 for UNKNOWN_EVENT to 2 for MESSAGE_OPEN,
 * returned by getValue.
 */
package messaging;

import encoding.NumberedEnum;

public enum EventType implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    EventType(final int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

/*
 * Maps each device platform to a fixed int code, from 0 for UNKNOWN_OS up to 3 for WEB, returned
 * by getValue.
 */
package messaging;

import encoding.NumberedEnum;

public enum DevicePlatform implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    DevicePlatform(final int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

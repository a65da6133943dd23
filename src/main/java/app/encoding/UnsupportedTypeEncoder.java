/*
 * Encoder that rejects every value by throwing an EncoderException that names the value's
 * canonical class. A null value fails earlier, with a NullPointerException from getClass.
 */
package app.encoding;

import encoders.EncoderContext;
import encoders.EncoderException;
import encoders.ValueEncoder;

public final class UnsupportedTypeEncoder implements ValueEncoder<Object> {
    public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

    @Override
    public final void encode(Object obj, EncoderContext context) {
        JsonEncoderBuilder.DefaultEncoder defaultEncoder = JsonEncoderBuilder.DEFAULT_ENCODER;
        throw new EncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}

/*
 * Stores one JSON value that is a number, string or boolean, and each constructor rejects null
 * with a NullPointerException. The getAs methods convert it to a BigInteger, Number or String.
 * equals and hashCode compare numbers by value rather than by boxed type, with isIntegral choosing
 * between long, BigInteger, BigDecimal and double comparison.
 */
package json;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import od.LazilyParsedNumber;

public final class JsonPrimitive extends JsonElement {

    public final Serializable value;

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        value = number;
    }

    public JsonPrimitive(String string) {
        Objects.requireNonNull(string);
        value = string;
    }

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        value = bool;
    }

    /**
     * True only for whole-number boxed types; Float, Double, BigDecimal, strings and booleans give
     * false, even a string such as "5".
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        Serializable value = primitive.value;
        if (value instanceof Number) {
            Number number = (Number) value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    public final BigInteger getAsBigInteger() {
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        }
        // An Integer or Long widens through longValue, so Integer 7 becomes BigInteger 7 without
        // parsing text.
        if (isIntegral(this)) {
            return BigInteger.valueOf(getAsNumber().longValue());
        }
        // Other values go through their text; a Double 1.5 gives "1.5", which the BigInteger
        // constructor rejects with NumberFormatException.
        String string = getAsString();
        Intrinsics.checkNumberString(string);
        return new BigInteger(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> objClass = obj.getClass();
        // Only exact JsonPrimitive instances can be equal; any other element type, such as
        // JsonElementWrapper, gives false.
        if (JsonPrimitive.class != objClass) {
            return false;
        }
        JsonPrimitive other = (JsonPrimitive) obj;
        if (this.value == null) {
            return other.value == null;
        }
        // Integer 5 and Long 5 both widen to long 5 and are equal; if either side is a BigInteger,
        // both sides are compared as BigIntegers, so values beyond the long range are not cut
        // down.
        if (isIntegral(this) && isIntegral(other)) {
            return value instanceof BigInteger || other.value instanceof BigInteger
                    ? getAsBigInteger().equals(other.getAsBigInteger())
                    : getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            // Two BigDecimals compare with compareTo, which ignores scale, so 1.0 and 1.00 are
            // equal.
            if (this.value instanceof BigDecimal && other.value instanceof BigDecimal) {
                BigDecimal v1 = (this.value instanceof BigDecimal) ? (BigDecimal) this.value : Intrinsics.parseBigDecimal(getAsString());
                BigDecimal v2 = (other.value instanceof BigDecimal) ? (BigDecimal) other.value : Intrinsics.parseBigDecimal(other.getAsString());
                return v1.compareTo(v2) == 0;
            }
            // Remaining number pairs compare as doubles: Integer 1 and Double 1.0 both give 1.0
            // and are equal, and two NaNs count as equal even though NaN == NaN is false.
            double a;
            if (this.value instanceof Number) {
                a = getAsNumber().doubleValue();
            } else {
                a = Double.parseDouble(getAsString());
            }
            double b;
            if (other.value instanceof Number) {
                b = other.getAsNumber().doubleValue();
            } else {
                b = Double.parseDouble(other.getAsString());
            }
            return (a == b) || (Double.isNaN(a) && Double.isNaN(b));
        }
        // Strings and booleans use their own equals, so the string "5" never equals the number 5.
        return this.value.equals(other.value);
    }

    /**
     * Returns a stored Number as it is and wraps a string in LazilyParsedNumber; a Boolean throws
     * UnsupportedOperationException.
     */
    public final Number getAsNumber() {
        if (value instanceof Number)
            return (Number) value;
        if (value instanceof String)
            return new LazilyParsedNumber((String) value);
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public final int hashCode() {
        if (value == null) {
            return 31;
        }
        // Integral values fold the high and low 32 bits of the long, so Long 5 and Integer 5 both
        // hash to 5.
        if (isIntegral(this)) {
            long value = getAsNumber().longValue();
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    public final String getAsString() {
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number) {
            return getAsNumber().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }
}

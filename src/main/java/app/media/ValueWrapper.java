/*
 * Wraps one Flags value as a bundle-convertible object whose equality and hash both delegate to
 * that value, so two wrappers around equal flags compare equal and hash alike.
 */
package app.media;

public final class ValueWrapper implements BundleConvertible {
    public final playerutil.Flags value;

    public ValueWrapper(playerutil.Flags flags) {
        this.value = flags;
    }

    // Class-initialisation work; the results are discarded.
    static {
        new ValueWrapperBuilder().flagsBuilder.build();
        int sdkVersion = playerutil.Platform.sdkVersion;
        Integer.toString(0, 36);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null before the cast.
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        return this.value.equals(((ValueWrapper) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}

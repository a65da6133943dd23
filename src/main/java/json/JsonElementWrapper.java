/*
 * Holds a map of members in value; two wrappers are equal exactly when their maps are equal, and
 * the hash comes from the map so equal wrappers hash alike.
 */
package json;

public final class JsonElementWrapper extends JsonElement {

    public final od.LinkedTreeMap value = new od.LinkedTreeMap(false);

    @Override
    public final boolean equals(Object obj) {
        return obj == this || obj instanceof JsonElementWrapper
                && ((JsonElementWrapper) obj).value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}

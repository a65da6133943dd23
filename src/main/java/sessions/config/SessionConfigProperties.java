/*
 * Holds a one-element property array built once, when the class is initialised. Its single entry
 * is a PropertyReference created on this class.
 */
package sessions.config;

import app.util.PropertyReference;

import app.util.Reflection;

import reflect.Property;

public final class SessionConfigProperties {
    public static final Property[] properties;

    static {
        Property[] props = new Property[1];
        PropertyReference prop = new PropertyReference(SessionConfigProperties.class);
        // null check on the reflection factory
        Reflection.factory.getClass();
        props[0] = prop;
        properties = props;
    }
}

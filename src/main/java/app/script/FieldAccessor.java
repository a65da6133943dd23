/*
 * Abstract per-field operations: a readability check against a schema, a reader lookup and a field
 * reset.
 */
package app.script;

public abstract class FieldAccessor {

	public abstract boolean isReadable(ProtoMessage schema);

	public abstract ExtensionFields getFieldReader(Object message);

	public abstract void resetField(Object message);
}

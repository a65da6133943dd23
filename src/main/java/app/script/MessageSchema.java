/*
 * Per-message-type operations for creating, copying, comparing, hashing, sizing, checking,
 * freezing, parsing from a byte range and writing a message.
 */
package app.script;

public interface MessageSchema<T> {

	void copy(Object message, Object other);

	Object newInstance();

	void makeImmutable(Object message);

	int getSerializedSize(Object message);

	boolean isEqual(Object message, Object other);

	int computeHash(Object message);

	boolean isInitialized(Object message);

	void mergeFromBytes(
			Object message, byte[] data, int position, int limit, ParseState registry);

	void writeTo(Object message, FieldWriter writer);
}

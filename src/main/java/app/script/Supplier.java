/*
 * Minimal supplier contract that returns an untyped value.
 */
package app.script;

public interface Supplier {

	Object get();
}

/*
 * Builds a Scope from a script value.
 */
package app.script;

public interface ScopeFactory {

	Scope createScope(Value scope);
}

/*
 * Owns one interpreter, a global scope and a child scope, and runs converted statements through
 * the interpreter. Before any script runs, the global scope is given require, backed by a module
 * registry that knows "internal.platform", and runtime.counter set to 0.
 */
package app.script;

import java.util.concurrent.Callable;

public final class ScriptEngine {

	public final eval.Interpreter interpreter;

	public final Scope globalScope;

	public final Scope scope;

	public final ModuleRegistry moduleRegistry;

	public ScriptEngine() {
		this.interpreter = new eval.Interpreter();
		this.globalScope = new Scope(null, this.interpreter);
		this.scope = this.globalScope.createChild();
		this.moduleRegistry = new ModuleRegistry();

		this.globalScope.assign("require", new RequireFunction(this.moduleRegistry));

		Callable callable = PlatformModule::new;
		this.moduleRegistry.factories.put("internal.platform", callable);
		this.globalScope.assign("runtime.counter", new NumberValue(0.0));

	}

	public Value execute(Scope scope, Statement... codes) {
		Value result = Value.UNDEFINED;

		for (Statement code : codes) {
			Value statement = StatementConverter.toValue(code);
			// ScopeChecks checks the global scope before each statement, whichever scope the
			// statement runs in.
			ScopeChecks.check(this.globalScope);
			// Only invocations and expressions are evaluated, and any other value is passed
			// through unchanged. The last result is returned, or UNDEFINED when there are no
			// statements.
			if (statement instanceof Invocation || statement instanceof Expression) {
				result = this.interpreter.evaluate(scope, statement);
			} else {
				result = statement;
			}
		}

		return result;
	}
}

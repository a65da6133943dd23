/*
 * Nested variable scopes for the script interpreter. Each scope maps names to values and links to
 * its parent, so lookups and assignments search outward until they find a scope that holds the
 * name. A name present in locked is never changed or removed by setLocal or assign in that scope.
 */
package app.script;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Scope {

	public final Scope parent;

	public final eval.Interpreter interpreter;

	public final Map values;

	public final Map locked;

	public Scope(Scope parent, eval.Interpreter interpreter) {
		this.values = new HashMap<>();
		this.locked = new HashMap<>();
		this.parent = parent;
		this.interpreter = interpreter;
	}

	public Scope createChild() {
		return new Scope(this, this.interpreter);
	}

	public Value evaluate(Value statement) {
		return this.interpreter.evaluate(this, statement);
	}

	public Value evaluateBlock(ListValue block) {
		Value result = Value.UNDEFINED;

		Iterator iterator = block.indices();

		while (iterator.hasNext()) {
			// A ControlSignal result stops the block early and is returned to the caller. An empty
			// block returns UNDEFINED.
			int i = (int) iterator.next();
			Value statement = block.get(i);
			result = this.interpreter.evaluate(this, statement);
			if (result instanceof ControlSignal) {
				break;
			}
		}

		return result;
	}

	public Value lookup(String name) {
		if (this.values.containsKey(name)) {
			return (Value) this.values.get(name);
		} else if (this.parent == null) {
			// An undefined name reaches the root scope and throws "x is not defined", with x being
			// the name.
			throw new IllegalArgumentException(String.format("%s is not defined", name));
		} else {
			return this.parent.lookup(name);
		}
	}

	public void setLocal(String name, Value value) {
		if (this.locked.containsKey(name)) {
			// Locked names are never overwritten
			return;
		}

		// A null value removes the local binding instead of storing null.
		if (value == null) {
			this.values.remove(name);
		} else {
			this.values.put(name, value);
		}
	}

	public void assign(String name, Value value) {
		// A name that is not held here but is defined further out is updated in the scope that
		// holds it. Otherwise it is set in this scope, so assigning an unknown name defines it
		// locally.
		if (!this.values.containsKey(name) && this.parent != null && this.parent.isDefined(name)) {
			this.parent.assign(name, value);
		} else {
			if (this.locked.containsKey(name)) {
				return;
			}

			if (value == null) {
				this.values.remove(name);
			} else {
				this.values.put(name, value);
			}
		}
	}

	public boolean isDefined(String name) {
		if (this.values.containsKey(name)) {
			return true;
		} else {
			return this.parent != null ? this.parent.isDefined(name) : false;
		}
	}
}

/*
 * IllegalArgumentException whose message gives the unpaired surrogate's index and the text length.
 */
package app.script;

import text.Concat;

public final class UnpairedSurrogateException extends IllegalArgumentException {
	public UnpairedSurrogateException(int index, int length) {
		super(Concat.join("Unpaired surrogate at index ", index, " of ", length));
	}
}

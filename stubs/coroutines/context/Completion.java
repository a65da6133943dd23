// Stand-in for kotlin.coroutines.Continuation under the renamed name coroutines.context.Completion.
package coroutines.context;

public interface Completion extends Continuation {
}

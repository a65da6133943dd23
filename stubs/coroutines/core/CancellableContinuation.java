// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (release of a reusable continuation) under the renamed name coroutines.core.CancellableContinuation.
package coroutines.core;

public interface CancellableContinuation {
    void release();
}

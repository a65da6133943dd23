// Stand-in for Play in-app updates' completeUpdate requests: kind 1 completes the update on the
// manager, kind 2 runs a kind 1 request on the update service's handler.
package appupdate;

import tasks.CompletionSource;

public final class CompleteUpdateRunnable implements Runnable {
    private final Object target;
    private final CompletionSource source;
    private final Object argument;
    private final int kind;

    public CompleteUpdateRunnable(Object target, CompletionSource source, CompletionSource resultSource, Object argument, int kind) {
        this.target = target;
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((AppUpdateManagerImpl) target).completeUpdate((String) argument);
            source.setResult(null);
        } else {
            ((Runnable) argument).run();
        }
    }
}

/*
 * Holds coroutine dispatchers built over two executor services, plus a static check that writes to
 * the crash logger when a condition fails. backgroundDispatcher and ioDispatcher wrap the same
 * background service, so work sent to either runs on the same threads, while blockingDispatcher
 * uses the separate blocking service.
 */
package app.concurrency;

import app.backpress.ConditionLambda;

import dispatchers.ExecutorDispatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class TaskDispatchers {
    public final ExecutorDispatcher backgroundDispatcher;
    public final ExecutorDispatcher blockingDispatcher;
    public final ExecutorDispatcher ioDispatcher;

    public TaskDispatchers(ExecutorService backgroundExecutorService, ExecutorService blockingExecutorService) {
        Intrinsics.checkNotNullParameter(backgroundExecutorService, "backgroundExecutorService");
        Intrinsics.checkNotNullParameter(
                blockingExecutorService,
                "blockingExecutorService");
        this.backgroundDispatcher = new ExecutorDispatcher(backgroundExecutorService);
        this.ioDispatcher = new ExecutorDispatcher(backgroundExecutorService);
        new ExecutorDispatcher(backgroundExecutorService);
        this.blockingDispatcher = new ExecutorDispatcher(blockingExecutorService);
    }

    public static final ThreadUtils threadUtils = new ThreadUtils();

    /**
     * Builds the condition from the shared threadUtils instance; when the condition is false, the
     * message from VaultCallback.INSTANCE is logged.
     */
    public static final void checkState() {
        ThreadUtils utils = threadUtils;
        ThreadUtils.logUnlessReady(
                new ConditionLambda(2, utils),
                VaultCallback.INSTANCE);
    }
}

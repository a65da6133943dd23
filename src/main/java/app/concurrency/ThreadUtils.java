/*
 * Thread helpers: conditional crash logging and the current thread's name.
 */
package app.concurrency;

import app.backpress.ConditionLambda;

import logging.CrashLogger;

public final class ThreadUtils {
    public static void logUnlessReady(ConditionLambda condition, VaultCallback vaultCallback) {
        // The message callback is invoked only when the condition is false, and the message is
        // logged with no throwable.
        if (!((Boolean) condition.invoke()).booleanValue()) {
            CrashLogger.instance.log((String) vaultCallback.invoke(), null);
        }
    }

    public static String currentThreadName() {
        return Thread.currentThread().getName();
    }
}

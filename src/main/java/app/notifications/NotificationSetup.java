/*
 * Empty preparation hook: the private constructor blocks instances and prepare() has no body, so
 * calling it at any point changes nothing.
 */
package app.notifications;

/**
 * Step before the splash creates its notification channel. The channel needs nothing set up
 * beforehand, so it does nothing.
 */
public final class NotificationSetup {
    private NotificationSetup() {
    }

    public static void prepare() {
    }
}

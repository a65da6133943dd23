// Stand-in for Crashlytics' analytics event logger interface under the renamed name eventlog.EventLogger.
package eventlog;

public interface EventLogger {
}

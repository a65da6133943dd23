/*
 * Holds the arguments of one open-session call. When the provider handle is ready, it opens the
 * session on that provider with the captured values.
 */
package crashlytics.nativesession;

import deferred.DeferredProvider;
import deferred.ProviderHandle;
import model.SessionMetadata;

/** A deferred open session task. */
public final class DeferredOpenSession implements DeferredProvider.ProviderListener {

  public final String sessionId;
  public final String sessionName;
  /**
   * Holds the value passed as startTimeMicros, unchanged.
   */
  public final long startTime;
  public final SessionMetadata metadata;

  public DeferredOpenSession(
      String sessionId, String sessionName, long startTimeMicros, SessionMetadata metadata) {
    this.sessionId = sessionId;
    this.sessionName = sessionName;
    this.startTime = startTimeMicros;
    this.metadata = metadata;
  }

  @Override
  public final void onProviderReady(ProviderHandle handle) {
    // The handle's value must be a NativeSessionProvider, or this cast throws.
    NativeSessionProvider provider = (NativeSessionProvider) handle.get();

    provider.openSession(sessionId, sessionName, startTime, metadata);
  }
}

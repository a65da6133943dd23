/*
 * Passes native crash session calls to a provider that may only become available later. The
 * constructor registers a callback that stores the provider in sessionRef once it is ready. Until
 * then, the query methods return false or a no-op session. openSession instead queues a
 * DeferredOpenSession on the deferred source, so sessions opened early are replayed on the
 * provider when it arrives.
 */
package crashlytics.nativesession;

import android.util.Log;

import components.DeferredSource;

import deferred.DeferredProvider;

import java.util.concurrent.atomic.AtomicReference;

import model.SessionMetadata;

/**
 * An implementation of a native session controller that allows for capturing opening sessions
 * before the native provider is available.
 */
public final class DeferredNativeSessionController implements NativeSessionProvider {

  /**
   * Shared placeholder returned by getSession while no provider has arrived.
   */
  public static final NativeSession NO_OP_SESSION = new NoOpNativeSession();

  /**
   * Stays null until the whenAvailable callback fires. The AtomicReference makes the provider set
   * by the callback visible to callers on other threads.
   */
  public final AtomicReference<NativeSessionProvider> sessionRef = new AtomicReference<>(null);
  public final DeferredProvider<NativeSessionProvider> provider;

  public DeferredNativeSessionController(DeferredProvider<NativeSessionProvider> provider) {
    this.provider = provider;
    ((DeferredSource) provider)
        .whenAvailable(newHandle -> sessionRef.set((NativeSessionProvider) newHandle.get()));
  }

  @Override
  public boolean hasSession(String sessionId) {
    NativeSessionProvider session = sessionRef.get();
    // Before the provider is ready this answers false rather than failing.
    return session != null && session.hasSession(sessionId);
  }

  @Override
  public void openSession(
      String sessionId, String sessionName, long startTimeMicros, SessionMetadata metadata) {
    String message = "Deferring native open session: " + sessionId;
    // The message is logged only when verbose logging is enabled for this tag.
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    ((DeferredSource) provider).whenAvailable(
        new DeferredOpenSession(sessionId, sessionName, startTimeMicros, metadata));
  }

  @Override
  public boolean isAvailable() {
    NativeSessionProvider currentSession = sessionRef.get();
    return currentSession != null && currentSession.isAvailable();
  }

  @Override
  public NativeSession getSession(String sessionId) {
    NativeSessionProvider currentSession = sessionRef.get();
    // Callers never get null here, even before the provider is ready.
    return currentSession == null ? NO_OP_SESSION : currentSession.getSession(sessionId);
  }

  public static final class NoOpNativeSession implements NativeSession {
    public NoOpNativeSession() {}
  }
}

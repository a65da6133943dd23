package app.core.handlers;

import java.util.Objects;

import callback.Callback;
import callback.Event;

// Callback that must never be invoked; it always throws.
public final class FailingCallback implements Callback {
  public static final FailingCallback INSTANCE = new FailingCallback();

  @Override
  public final void accept(Event event) {
    // Always throws NullPointerException: a null event fails this check, and any other event fails
    // the next one.
    Objects.requireNonNull(event);
    Objects.requireNonNull(null);
    throw null;
  }
}

/*
 * Source of session settings; boxed return types let a source answer null for unset values.
 */
package sessions.config;

import coroutines.context.Continuation;

import time.Duration;

public interface SessionConfigSource {
    Object refresh(Continuation continuation);

    Boolean sessionEnabled();

    Duration restartTimeout();

    Double samplingRate();
}

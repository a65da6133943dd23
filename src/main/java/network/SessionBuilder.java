/*
 * Starts a session record with a fresh random token, the default state and an empty pending list.
 */
package network;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.UUID;

public final class SessionBuilder {

    public final bytes.ByteString token;
    public SessionState state;
    public final ArrayList pending;

    public SessionBuilder() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        bytes.ByteString ByteString = bytes.ByteString.EMPTY;
        // The token is the UTF-8 bytes of a random UUID string, so each builder gets its own
        // 36-byte token.
        this.token = ByteStrings.encodeUtf8(uuid);
        this.state = Sessions.DEFAULT_STATE;
        this.pending = new ArrayList();
    }
}

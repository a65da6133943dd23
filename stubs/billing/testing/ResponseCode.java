// Stand-in for Play Billing's BillingResult: a response code (0 = OK, 1 = user cancelled) and a debug message.
package billing.testing;

public final class ResponseCode {
    public final int code;
    public final int responseCode;
    public final String debugMessage;

    public ResponseCode(int code, String debugMessage) {
        this.code = code;
        this.responseCode = code;
        this.debugMessage = debugMessage;
    }
}

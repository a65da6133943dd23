// Stand-in for Play in-app updates' InstallException (an error code, e.g. -9 = the update service is not bound).
package errors;

public final class AppUpdateException extends Exception {
    public final int errorCode;

    public AppUpdateException(int errorCode, int kind) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}

// Stand-in for Play services' ApiException under the renamed name apierrors.ApiFailure: status.code is its status code.
package apierrors;

public class ApiFailure extends Exception {
    public final Status status;

    /**
     * getMessage() stays null, while ApiException's message starts with the status code.
     */
    public ApiFailure(int code) {
        this.status = new Status(code);
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}

// Stand-in for Firebase Analytics' consent status parser under the renamed name measurement.StatusParser.
package measurement;

public final class StatusParser {
    private StatusParser() {
    }

    public static Status fromChar(char c) {
        return c == '1' ? Status.GRANTED : c == '0' ? Status.DENIED : Status.UNINITIALIZED;
    }
}

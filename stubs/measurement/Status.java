// Stand-in for Firebase Analytics' consent status under the renamed name measurement.Status.
package measurement;

public enum Status {
    UNINITIALIZED, DENIED, GRANTED
}

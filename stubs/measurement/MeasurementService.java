// Stand-in for Firebase Analytics' measurement service under the renamed name measurement.MeasurementService.
package measurement;

public class MeasurementService {
    public String appId;
    public MeasurementLogger logger;

    public static void checkInitialized(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

// Stand-in for Play in-app updates' AppUpdateInfo: updateAvailability 1 = no update, 2 = update available.
package appupdate;

public final class UpdateInfo {
    public final String packageName;
    public final int updateAvailability;

    public UpdateInfo(String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
    }
}

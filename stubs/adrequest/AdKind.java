// Stand-in for Google Mobile Ads' AdFormat under the renamed name adrequest.AdKind (only the merged NotificationParams names it).
package adrequest;

public enum AdKind {
    BANNER
}

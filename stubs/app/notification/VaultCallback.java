// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback under the renamed name app.notification.VaultCallback.
package app.notification;

/**
 * Declares no callback methods, unlike QueryInfoGenerationCallback, which has onSuccess and
 * onFailure.
 */
public abstract class VaultCallback {
}

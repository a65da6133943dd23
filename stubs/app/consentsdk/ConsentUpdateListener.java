// Stand-in for UMP's OnConsentInfoUpdateSuccessListener.
package app.consentsdk;

public interface ConsentUpdateListener {
    void onConsentInfoUpdateSuccess();
}

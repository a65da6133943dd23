/*
 * Runs one billing request on the connection's bound service and returns the Bundle that d4 builds
 * from the API version, the app package name, type, data and extras. Failures become n1_2.h error
 * bundles: a null service gives SERVICE_DISCONNECTED with 119, a DeadObjectException gives
 * SERVICE_DISCONNECTED with 5, and any other exception gives ERROR with 5.
 */
package billing.testing;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.n1_2;

import java.util.concurrent.Callable;

/**
 * Forwards a billing request to the connection's bound service and returns its result bundle;
 * a missing service or a thrown exception is mapped to an error bundle.
 */
public final class ServiceCall implements Callable {

  public final BillingConnection connection;
  public final int apiVersion;
  public final String type;
  public final String data;
  public final Bundle extras;

  public ServiceCall(
      BillingConnection connection, int apiVersion, String type, String data, RequestListener listener, Bundle extras) {
    this.connection = connection;
    this.apiVersion = apiVersion;
    this.type = type;
    this.data = data;
    this.extras = extras;
  }

  @Override
  public final Object call() {
    BillingConnection conn = this.connection;
    int apiVersion = this.apiVersion;
    String type = this.type;
    String data = this.data;
    Bundle extras = this.extras;

    String cat;
    Bundle err;
    try {
      com.google.android.gms.internal.play_billing.c_2 billingService;
      // Reading service once under conn.lock into a local keeps the null check and the call on the
      // same reference if another thread changes it.
      synchronized (conn.lock) {
        billingService = conn.service;
      }
      if (billingService == null) {
        err = n1_2.h(ResponseCodes.SERVICE_DISCONNECTED, 119); // null-service
        return err;
      }
      String packageName = conn.context.getPackageName();
      return ((com.google.android.gms.internal.play_billing.a_2) billingService).d4(apiVersion, packageName, type, data, extras);
    } catch (DeadObjectException e) {
      cat = LogDetails.describe(e);
      err = n1_2.h(ResponseCodes.SERVICE_DISCONNECTED, 5);
      if (cat == null) {
        return err;
      }
    } catch (Exception e) {
      cat = LogDetails.describe(e);
      err = n1_2.h(ResponseCodes.ERROR, 5);
      if (cat == null) {
        return err;
      }
    }
    // Reached only when describe returned non-null text, which is added to the error bundle.
    err.putString("ADDITIONAL_LOG_DETAILS", cat);
    return err;
  }
}

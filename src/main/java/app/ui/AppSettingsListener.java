/*
 * Dialog click handler that opens the system app-details settings screen for this application's
 * own package, whichever button was pressed.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class AppSettingsListener implements DialogInterface.OnClickListener {
    public final Context context;

    public AppSettingsListener(Context context) {
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Opens the system details screen of this app.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds a URI of the form package:<name> with no fragment; the name comes from the
        // application context, so any context from this app yields the same URI.
        Uri fromParts = Uri.fromParts("package", context.getApplicationContext().getPackageName(), null);
        intent.setData(fromParts);
        context.startActivity(intent);
    }
}

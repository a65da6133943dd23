// Stand-in for androidx.core BuildCompat's SdkExtensions holder (renamed): the R extension version.
package sdkext;

import android.os.ext.SdkExtensions;

public final class ExtensionInfo {
    public static final ExtensionInfo current = new ExtensionInfo();

    public int version() {
        return SdkExtensions.getExtensionVersion(30);
    }
}

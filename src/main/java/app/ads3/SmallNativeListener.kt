package app.ads3

import android.app.Activity

/**
 * Listener of the small native cards: nothing follows their loading.
 */
class SmallNativeListener(val activity: Activity) : NativeCardListener

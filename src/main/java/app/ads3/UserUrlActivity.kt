package app.ads3

import android.app.Activity

/**
 * Screen that loadNativeAdvance opens once its native ad has loaded. No caller asks for it and
 * the ad never loads here, so it is never reached; it is an empty screen.
 */
class UserUrlActivity : Activity()

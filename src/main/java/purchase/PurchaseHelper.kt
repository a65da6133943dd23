/*
 * Declared as a Kotlin object, so one instance serves every caller. Both entry points create a new
 * PremiumDialog on the given activity and show it.
 */
package purchase

import android.app.Activity
import app.premium.PremiumDialog

/**
 * The premium gate of the home screens: it offers the premium plans.
 */
object PurchaseHelper {
    fun showPurchaseDialog(activity: Activity) {
        PremiumDialog(activity).show()
    }

    /** The vault without access: the plans are offered instead. */
    fun requestAccess(activity: Activity) = showPurchaseDialog(activity)
}

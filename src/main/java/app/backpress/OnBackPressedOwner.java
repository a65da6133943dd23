/*
 * Declares no members beyond those of androidx.lifecycle.w_2.
 */
package app.backpress;

public interface OnBackPressedOwner extends androidx.lifecycle.w_2 {
}

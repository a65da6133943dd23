/*
 * Decides what runs on a back press: a stored current callback, else the most recently added
 * callback whose a flag is set, else the fallback runnable. Registered callbacks live in one list,
 * and a later entry beats an earlier one. On API 33 and above it also builds a platform
 * OnBackInvokedCallback and registers or unregisters it only when the presence of flagged
 * callbacks changes. Registration has no effect until onBackInvokedDispatcher is set.
 */
package app.backpress;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.k0_2;
import androidx.fragment.app.t0_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.ListIterator;

public final class OnBackPressedDispatcher {
    /**
     * Entries are scanned from the end, so the last added entry with a set has the highest
     * priority.
     */
    public final vf.g_2 onBackPressedCallbacks;
    
    /**
     * When set, a press uses this instead of searching the list, and it is cleared on every press.
     */
    public w_2 currentCallback;
    public final Runnable fallbackOnBackPressed;
    public OnBackInvokedCallback onBackInvokedCallback;
    public OnBackInvokedDispatcher onBackInvokedDispatcher;
    /**
     * This mirrors the platform registration, so each register or unregister call happens at most
     * once per change.
     */
    public boolean isBackInvokedCallbackRegistered;
    public boolean hasEnabledCallbacks;

    public final void setBackInvokedCallbackRegistered(boolean register) {
        OnBackInvokedDispatcher dispatcher = this.onBackInvokedDispatcher;
        if (dispatcher != null) {
            OnBackInvokedCallback callback = this.onBackInvokedCallback;
            if (callback != null) {
                a0_2 adapter = a0_2.a;
                if (register && !this.isBackInvokedCallbackRegistered) {
                    // The callback is registered at priority 0 through the adapter.
                    adapter.b(dispatcher, 0, callback);
                    this.isBackInvokedCallbackRegistered = true;
                    return;
                }
                if (!register && this.isBackInvokedCallbackRegistered) {
                    adapter.c(dispatcher, callback);
                    this.isBackInvokedCallbackRegistered = false;
                }
            }
        }
    }

    /**
     * Create a new OnBackPressedDispatcher.
     *
     * @param fallbackOnBackPressed The runnable you would like run if no 
     * callbacks are enabled.
     */
    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
        this.onBackPressedCallbacks = new vf.g_2();

        // Below API 33 onBackInvokedCallback stays null, so registration requests do nothing.
        if (Build.VERSION.SDK_INT >= 33) {
            int sdkInt = Build.VERSION.SDK_INT;
            // API 34 and above wires four handlers; API 33 gets a single one from y_2 kind 2.
            if (sdkInt >= 34) {
                onBackInvokedCallback = c0_2.a.a(
                        new x_2(this, 0),
                        new x_2(this, 1),
                        new y_2(this, 0),
                        new y_2(this, 1)
                );
            } else {
                onBackInvokedCallback = a0_2.a.a(new y_2(this, 2));
            }
        }
    }
    
    public final void handleOnBackPressed() {
        w_2 callback = this.currentCallback;
        if (callback == null) {
            vf.g_2 callbacks = this.onBackPressedCallbacks;
            callbacks.getClass();
            // The iterator walks backward from position N.
            ListIterator iterator = callbacks.listIterator(callbacks.N);
            // The most recently added enabled callback wins
            while (iterator.hasPrevious()) {
                w_2 candidateCallback = (w_2) iterator.previous();
                if (candidateCallback.a) {
                    callback = candidateCallback;
                    break;
                }
            }
        }
        // Cleared before dispatch, so a stored callback serves one press only.
        this.currentCallback = null;

        if (callback != null) {
            k0_2 record = (k0_2) callback;
            // The record's d picks the branch, and e is cast to the type that branch needs.
            switch (record.d) {
            case 0:
                androidx.fragment.app.t0_2 manager = (androidx.fragment.app.t0_2) record.e;
                // y(true) runs first; then, depending on h.a, either P() or g.b() runs.
                manager.y(true);
                if (manager.h.a) {
                    manager.P();
                } else {
                    manager.g.b();
                }
                break;
            default:
                r1.x_2 controller = (r1.x_2) record.e;
                // When controller.g is empty nothing happens, and b() runs only when o returns
                // true.
                if (!controller.g.isEmpty()) {
                    r1.h0_2 currentEntry = controller.g();
                    Intrinsics.checkNotNull(currentEntry);
                    if (controller.o(currentEntry.S, true, false)) {
                        controller.b();
                    }
                }
                break;
            }
        } else {
            // With no callback and a null fallback, the press is ignored.
            Runnable runnable = this.fallbackOnBackPressed;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Leaves currentCallback null in every case.
     */
    public final void clearCurrentCallback() {
        if (this.currentCallback == null) {
            vf.g_2 callbacks = this.onBackPressedCallbacks;
            Object object = null;

            ListIterator listIterator = callbacks.listIterator(callbacks.size());
            while (listIterator.hasPrevious()) {
                w_2 callback = (w_2) listIterator.previous();
                if (callback.a) {
                    object = callback;
                    break;
                }
            }
        }
        this.currentCallback = null;
    }

    /**
     * Example: adding the first entry with a set moves the result from false to true, which on API
     * 33 and above registers the platform callback; removing the last such entry unregisters it.
     */
    public final void updateHasEnabledCallbacks() {
        boolean hasEnabledCallbacks = this.hasEnabledCallbacks;
        vf.g_2 callbacks = this.onBackPressedCallbacks;
        boolean hasEnabledCallbacks2 = false;
        if (callbacks == null || !callbacks.isEmpty()) {            
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                if (((w_2) iterator.next()).a) {
                    hasEnabledCallbacks2 = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = hasEnabledCallbacks2;
        if (hasEnabledCallbacks2 != hasEnabledCallbacks) {
            if (Build.VERSION.SDK_INT >= 33) {
                setBackInvokedCallbackRegistered(hasEnabledCallbacks2);
            }
        }
    }
}

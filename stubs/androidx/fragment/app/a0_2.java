// Bridge for androidx.fragment.app.Fragment under its R8 name a0_2: the obfuscated members the app's
// fragments override or call, handed on to the real Fragment (fragment 1.3.6).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public class a0_2 extends Fragment {
    /** mState as the constructor sees it: INITIALIZING (-1) until the fragment is attached. */
    public int L = -1;
    /** mOnPreAttachedListeners: run when the fragment is attached, before onAttach. */
    public final ArrayList<u_2> F0 = new ArrayList<>();
    /** mCalled */
    public boolean o0;

    @Override
    public void onAttach(Context context) {
        // L is set to 0 here and nothing in this class raises it afterwards, whereas Fragment's
        // own state moves on past attached through created, started and resumed.
        L = 0;
        for (u_2 listener : F0) {
            listener.a();
        }
        F0.clear();
        super.onAttach(context);
    }

    /** onCreateView */
    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    /** onResume */
    public void E() {
        o0 = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        E();
    }

    /** getActivity */
    public final FragmentActivity g() {
        return getActivity();
    }

    /** getLayoutInflater */
    public final LayoutInflater h() {
        return getLayoutInflater();
    }

    /** getResources */
    public final Resources k() {
        return getResources();
    }

    /** requireActivity */
    public final FragmentActivity L() {
        return requireActivity();
    }

    /** requireContext */
    public final Context M() {
        return requireContext();
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner m() {
        return getViewLifecycleOwner();
    }

    /** isAdded */
    public final boolean p() {
        return isAdded();
    }

    /** mHost: null while the fragment has no host; O is the host's activity. */
    public final Host getE0() {
        FragmentActivity activity = getActivity();
        // A new Host wraps the activity on every call, so two calls never return the same object,
        // unlike Fragment's single host field, which stays the same while the fragment is
        // attached.
        return activity == null ? null : new Host(activity);
    }

    public static final class Host {
        public final Activity O;

        Host(Activity activity) {
            this.O = activity;
        }
    }
}

// Bridge for androidx Fragment under its R8 name: the app's pages override O (onCreateView) and call the short names.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends Fragment {
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return O(inflater, container, savedInstanceState);
    }

    public final FragmentActivity L() {
        return requireActivity();
    }

    public final Context M() {
        return requireContext();
    }

    public final String l(int resId) {
        return getString(resId);
    }

    public final void Q(Intent intent) {
        startActivity(intent);
    }
}

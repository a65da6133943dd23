/*
 * Routes a context callback by kind: kind 0 hands host and the context to t_2.d, and any other
 * kind casts host to d0_2 and calls its p, ignoring the context.
 */
package app.backpress;

import android.content.Context;

public final class ContextAvailableAction implements e.b_2 {
    public final int kind;
    public final t_2 host;

    public ContextAvailableAction(t_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void a(Context context) {
        int kind = this.kind;
        t_2 owner = this.host;
        switch (kind) {
            case 0:
                t_2.d(owner, context);
                return;
            default:
                androidx.fragment.app.d0_2 activity = (androidx.fragment.app.d0_2) owner;
                androidx.fragment.app.d0_2.p(activity);
                return;
        }
    }
}

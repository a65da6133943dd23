/*
 * Serves one of two roles, chosen by the constructor: a row binding that holds six views and a
 * kind, or a builder that relaunches the host activity as a new task. In the builder role,
 * destinations are collected in Q, o checks each one against the graph in P, and g starts the
 * Intent in O from the activity in L. e returns the same object, so calls can be chained.
 */
package m;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import r1.j0_2;

/**
 * R8-merged class under one name. As a view binding (kind 14) it holds a saved-status row:
 * M the card, N delete, O the button row, P the picture, Q the play mark, R share. Built from a
 * navigation controller it is the deep-link task builder of the navigation stand-in: O the launch
 * Intent, P the graph, Q the destinations, R the arguments.
 */
public final class x_2 {
    public Object L;
    public Object M;
    public Object N;
    public Object O;
    public Object P;
    public Object Q;
    public Object R;
    public final int kind;

    /**
     * This is the binding role: L stays null and kind is set by the caller.
     */
    public x_2(View root, Object n, Object o, Object p, Object q, Object r, int kind) {
        this.M = root;
        this.N = n;
        this.O = o;
        this.P = p;
        this.Q = q;
        this.R = r;
        this.kind = kind;
    }

    /**
     * The Intent targets the activity's own class, so g relaunches the same screen. kind is fixed
     * at 0 and M is never set, so getRoot returns null in this role.
     */
    public x_2(r1.x_2 navController) {
        Activity activity = navController.b;
        this.L = activity;
        this.O = new Intent(activity, activity.getClass());
        this.P = navController.i();
        this.Q = new ArrayList();
        this.kind = 0;
    }

    public View getRoot() {
        return (View) M;
    }

    /** Checks that each destination asked for is in the graph. */
    public void o() {
        // An empty Q passes without any check. The first destination whose lookup in P returns
        // null throws, and the message names its id.
        for (Object destination : (ArrayList) Q) {
            int id = ((r1.e0_2) destination).id;
            if (r1.x_2.e(id, (j0_2) P, true) == null) {
                throw new IllegalArgumentException("Navigation destination " + id + " cannot be found in the navigation graph");
            }
        }
    }

    public x_2 e() {
        return this;
    }

    /** Starts the host again as a new task with the built arguments. */
    public void g() {
        // Copying O leaves the stored Intent without flags. NEW_TASK together with CLEAR_TASK ends
        // the activities of the current task and starts the host as the root of a new one.
        Intent intent = new Intent((Intent) O).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ((Activity) L).startActivity(intent);
    }
}

/*
 * Adapts the y4_2 calls onto a single k2_2 client held in service. P, R, S and V wrap their
 * arguments in task objects and hand them to the client's executor c, then return before that work
 * runs, while W calls client.b directly on the caller's thread. The four string getters post a
 * task that fills an o0_2 holder, then wait on it with n0 and a bound, so they return only after
 * the task reports or the bound passes. T, U, a and r call client methods synchronously and pass
 * the results back unchanged.
 */
package analytics;

import android.os.Bundle;

import c8.y4_2;

import java.util.List;
import java.util.Map;

import app.script.d1;
import app.script.e1_2;
import app.script.j1;
import app.script.k1_2;
import app.script.k2_2;
import app.script.m1_2;
import app.script.n1_2;
import app.script.o0_2;
import app.script.p1_2;
import app.script.q1_2;

// Forwards every call to the client; most of them run as tasks on the client's executor.
public final class AnalyticsProxy implements y4_2 {

    public final k2_2 service;

    @Override
    public final void P(String id) {
        k2_2 client = this.service;
        // Calling getClass() on the field acts as a null check, so a null service fails here
        // before any task is queued.
        client.getClass();
        client.c.execute(new j1(client, id));
    }

    @Override
    public final void R(String value) {
        k2_2 client = this.service;
        client.getClass();
        client.c.execute(new k1_2(client, value));
    }

    @Override
    public final void S(String origin, String name, Bundle params) {
        k2_2 client = this.service;
        client.getClass();
        client.c.execute(new e1_2(client, origin, name, params));
    }

    @Override
    public final void V(Bundle bundle) {
        k2_2 client = this.service;
        client.getClass();
        client.c.execute(new d1(client, bundle));
    }

    @Override
    public final void W(String origin, String name, Bundle params) {
        k2_2 client = this.service;
        // Unlike P, R, S and V, this logging call runs on the caller's thread rather than on the
        // executor.
        client.b(origin, name, params, true, true, null);
    }

    @Override
    public final String e() {
        k2_2 client = this.service;
        client.getClass();
        o0_2 result = new o0_2();
        client.c.execute(new n1_2(client, result));
        // The task fills the holder on the executor thread; this waits with a bound of 50, a tenth
        // of the 500 used by g, i and m.
        return result.n0(50L);
    }

    @Override
    public final String g() {
        k2_2 client = this.service;
        client.getClass();
        o0_2 result = new o0_2();
        client.c.execute(new q1_2(client, result));
        return result.n0(500L);
    }

    @Override
    public final String i() {
        k2_2 client = this.service;
        client.getClass();
        o0_2 result = new o0_2();
        client.c.execute(new p1_2(client, result));
        return result.n0(500L);
    }

    @Override
    public final String m() {
        k2_2 client = this.service;
        client.getClass();
        o0_2 result = new o0_2();
        client.c.execute(new m1_2(client, result));
        return result.n0(500L);
    }

    public AnalyticsProxy(k2_2 client) {
        this.service = client;
    }

    @Override
    public final List T(String origin, String name) {
        return this.service.h(origin, name);
    }

    @Override
    public final Map U(String origin, String name, boolean includeInternal) {
        return this.service.i(origin, name, includeInternal);
    }

    @Override
    public final long a() {
        return this.service.e();
    }

    @Override
    public final int r(String origin) {
        return this.service.d(origin);
    }

}

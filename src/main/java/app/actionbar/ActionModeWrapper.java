/*
 * Wraps an ActionBarContextView so its title, subtitle, custom view and flags can be read and
 * changed through the a_2 methods, and owns a menu whose events reach the supplied callback. Each
 * title or subtitle setter either resolves a string resource with the stored context or passes the
 * text through, and then writes it to the view. The menu created in the constructor gets this
 * wrapper as its e field, so menu events land in a and b, which forward to the callback. The
 * finished flag lets c reach the callback at most once.
 */
package app.actionbar;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.e_2;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.c_2;

import java.lang.ref.WeakReference;

public class ActionModeWrapper extends a_2 implements e_2.a_2 {
    public Context context;
    public ActionBarContextView actionBarView;
    public a_2.a_3 callback;
    public boolean finished;
    public e_2 menu;
    public WeakReference<View> viewRef;

    public ActionModeWrapper(Context context, ActionBarContextView actionBarContextView, a_2.a_3 callback, boolean focusable) {
        this.context = context;
        this.actionBarView = actionBarContextView;
        this.callback = callback;
        e_2 menuBuilder = new e_2(actionBarContextView.getContext());
        menuBuilder.l = 1;
        this.menu = menuBuilder;
        // The wrapper implements e_2.a_2 and hands itself to the new menu here, which links the
        // menu to the a and b overrides below.
        menuBuilder.e = this;
    }

    @Override // app.actionbar.a_2
    public void c() {
        // Makes c idempotent: after the first call sets finished, later calls return without
        // reaching callback.d again.
        if (!this.finished) {
            this.finished = true;
            this.callback.d(this);
        }
    }

    @Override // app.actionbar.a_2
    public View d() {
        // viewRef stays null until k is given a view; because the reference is weak, get can still
        // return null once the view has been collected.
        if (this.viewRef != null) {
            return this.viewRef.get();
        }
        return null;
    }

    @Override // app.actionbar.a_2
    public Menu e() {
        return this.menu;
    }

    @Override // app.actionbar.a_2
    public MenuInflater f() {
        // Builds a new inflater on each call, using the context view's context rather than the
        // stored context.
        return new g_2(this.actionBarView.getContext());
    }

    @Override // app.actionbar.a_2
    public CharSequence g() {
        return this.actionBarView.getSubtitle();
    }

    @Override // app.actionbar.a_2
    public CharSequence h() {
        return this.actionBarView.getTitle();
    }

    @Override // app.actionbar.a_2
    public void i() {
        this.callback.c(this, this.menu);
    }

    @Override // app.actionbar.a_2
    public boolean j() {
        return this.actionBarView.L;
    }

    @Override // app.actionbar.a_2
    public void k(View view) {
        this.actionBarView.setCustomView(view);
        // A weak reference keeps this wrapper from holding the custom view alive; passing null
        // clears both the view and the reference.
        this.viewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override // app.actionbar.a_2
    public void l(int resId) {
        // The resource ID is resolved with the context given to the constructor before the text is
        // handed to the view.
        this.actionBarView.setSubtitle(this.context.getString(resId));
    }

    @Override // app.actionbar.a_2
    public void m(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override // app.actionbar.a_2
    public void n(int resId) {
        this.actionBarView.setTitle(this.context.getString(resId));
    }

    @Override // app.actionbar.a_2
    public void o(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override // app.actionbar.a_2
    public void p(boolean titleOptional) {
        // Stores the flag in the inherited u field as well as on the view, so both agree.
        this.u = titleOptional;
        this.actionBarView.setTitleOptional(titleOptional);
    }

    @Override // androidx.appcompat.view.menu.e_2.a_2
    public boolean a(e_2 menuBuilder, MenuItem menuItem) {
        // The callback's boolean is returned unchanged as the answer for this menu item.
        return this.callback.a(this, menuItem);
    }

    @Override // androidx.appcompat.view.menu.e_2.a_2
    public void b(e_2 menuBuilder) {
        // Re-runs i, which gives the callback this wrapper and the menu, then calls p on the
        // view's w presenter only when one is present.
        i();
        c_2 presenter = this.actionBarView.w;
        if (presenter != null) {
            presenter.p();
        }
    }
}

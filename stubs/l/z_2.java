// Stand-in for appcompat's MenuPresenter.Callback under its R8 name (d = onCloseMenu, p = onOpenSubMenu).
package l;

public interface z_2 {
    void d(o_2 menu, boolean allMenusAreClosing);

    boolean p(o_2 subMenu);
}

/*
 * Immutable pair of a drawable resource id and a title, both set once at construction.
 */
package model.icons;

/**
 * One entry of an icon bar: its drawable and its title.
 */
public final class IconModel {
    public final int iconRes;
    public final String title;

    public IconModel(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}

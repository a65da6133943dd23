/*
 * Two numbered layout constants that carry nothing beyond their names.
 */
package app.ads;

public enum LayoutType {
    Layout1,
    Layout2
}

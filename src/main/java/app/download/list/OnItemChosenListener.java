/*
 * Single-method callback that hands one String to its implementer.
 */
package app.download.list;

public interface OnItemChosenListener {
    void onItemChosen(String object);
}

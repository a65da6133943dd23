/*
 * Callback an icon bar's click listener calls with a bound, non-negative row position.
 */
package ui.icons;

/**
 * Receives a tap on one entry of an icon bar, by its position in the adapter.
 */
public interface IconClickListener {
    void onIconClick(int position);
}

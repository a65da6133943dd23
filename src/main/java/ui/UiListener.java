package ui;

/**
 * Marks the screen that owns a selection grid; the grid's adapter keeps it as its listener and
 * the item click hands the choice back to it.
 */
public interface UiListener {
}

package adapters;

/**
 * Marks the player screen that owns a playlist; the playlist adapter keeps it as its listener and
 * a row click hands the chosen video back to it.
 */
public interface ItemListener {
}

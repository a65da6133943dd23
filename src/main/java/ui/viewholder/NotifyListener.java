package ui.viewholder;

/**
 * Marks the screen that owns an editable strip of files; the strip's adapter keeps it as its
 * listener while rows are removed from the shared list.
 */
public interface NotifyListener {
}

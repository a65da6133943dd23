/*
 * One static index shared by every ChoiceAdapter, so a pick in one is seen by all; it starts at 0.
 */
package choices;

/**
 * The row last picked in a ChoiceAdapter, shared by all of them.
 */
public final class ChoiceStore {
    public static int selectedIndex;
}

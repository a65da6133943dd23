/*
 * Builds lookup tables that turn an enum ordinal into a small case number, with 0 meaning no case.
 */
package app.dialogs;

import states.DisplayState;
import states.ItemState;
import states.LoadState;

public abstract class EnumSwitchMap {
  public static final int[] $SwitchMap$states$DisplayState;

  // Ordinal-to-case tables; only the ItemState table is published.
  static {
    int[] displayStates = new int[DisplayState.values().length];
    try {
      displayStates[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      displayStates[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    int[] loadStates = new int[LoadState.values().length];
    try {
      loadStates[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      loadStates[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    // Ordinals 0, 1 and 2 map to cases 1, 2 and 3. ItemState therefore needs at least three
    // constants, or the uncaught index error fails class initialisation.
    int[] itemStates = new int[ItemState.values().length];
    try {
      itemStates[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      itemStates[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      itemStates[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$states$DisplayState = itemStates;
  }
}

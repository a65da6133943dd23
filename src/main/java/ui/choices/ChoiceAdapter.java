package ui.choices;

import c2.l0_2;

/**
 * The single-choice list that ItemClickListener's last kind updates: the picked row is kept here
 * and in ChoiceStore. No screen of this version builds one, so only the members that click reads
 * are here.
 */
public abstract class ChoiceAdapter extends l0_2 {
    public boolean firstLoad = true;
    public Object store;
    public int selectedPosition;
}

/*
 * Holds the state a single-choice click writes: the picked row, the store object, and whether the
 * list is still on its first load.
 */
package ui.choices;

import androidx.recyclerview.widget.RecyclerView;
import c2.m1_2;

/**
 * The single-choice list that ItemClickListener's last kind updates: the picked row is kept here
 * and in ChoiceStore. No screen of this version builds one, so only the members that click reads
 * are here.
 */
public abstract class ChoiceAdapter extends RecyclerView.Adapter<m1_2> {
    public boolean firstLoad = true;
    public Object store;
    public int selectedPosition;
}

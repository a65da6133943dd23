/*
 * Holds a row's card, icon and title views; the constructor only hands the row view to m1_2.
 */
package ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import c2.m1_2;

public final class CardViewHolder extends m1_2
{
    public CardView cardView;
    public ImageView iconView;
    public TextView titleView;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}

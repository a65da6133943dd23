/*
 * Row holder for the icon list; MediaAdapter's type 0 path fills titleView and iconView after
 * constructing it.
 */
package ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c2.m1_2;

public final class IconViewHolder extends m1_2
{
    public TextView titleView;
    public ImageView iconView;

    public IconViewHolder(View itemView) {
        super(itemView);
    }
}

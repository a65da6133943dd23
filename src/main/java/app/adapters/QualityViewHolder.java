/*
 * Holds one quality row's view binding and hands its CardView root to RecyclerView as the recycled
 * item view.
 */
package app.adapters;

import androidx.cardview.widget.CardView;

import bindings.QualityRowBinding;

import recycler.RecyclerHolder;

public final class QualityViewHolder extends RecyclerHolder {
    public final QualityRowBinding binding;

    public QualityViewHolder(QualityRowBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}

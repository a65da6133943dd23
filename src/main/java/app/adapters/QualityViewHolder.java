package app.adapters;

import androidx.cardview.widget.CardView;

import bindings.VideoStatusBinding;

import recycler.RecyclerHolder;

public final class QualityViewHolder extends RecyclerHolder {
    public final VideoStatusBinding binding;

    public QualityViewHolder(VideoStatusBinding binding) {
        // The binding root is cast to CardView, so any other root type throws ClassCastException.
        super((CardView) binding.root);
        this.binding = binding;
    }
}

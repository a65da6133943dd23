/*
 * Wraps one feed page's binding and passes its root view, binding.b, to the recycler holder as the
 * item view.
 */
package videofeed;

import com.google.android.gms.internal.ads.MergeOrTrenzyBinding;

import recycler.RecyclerHolder;

/**
 * One page of the Trenzy feed (trenzy_sample).
 */
public final class VideoViewHolder extends RecyclerHolder {
    public final MergeOrTrenzyBinding binding;

    public VideoViewHolder(MergeOrTrenzyBinding binding) {
        super(binding.b);
        this.binding = binding;
    }
}

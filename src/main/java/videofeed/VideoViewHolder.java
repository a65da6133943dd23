package videofeed;

import com.google.android.gms.internal.ads.v7_2;

import recycler.RecyclerHolder;

/**
 * One page of the Trenzy feed (trenzy_sample).
 */
public final class VideoViewHolder extends RecyclerHolder {
    public final v7_2 binding;

    public VideoViewHolder(v7_2 binding) {
        super(binding.b);
        this.binding = binding;
    }
}

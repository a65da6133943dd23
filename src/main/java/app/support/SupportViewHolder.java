package app.support;

import c2.m1_2;

import com.google.android.gms.internal.ads.ze0;

/**
 * Holds one supported-site card (download_support_sample_item).
 */
public final class SupportViewHolder extends m1_2 {
    public final ze0 binding;

    public SupportViewHolder(ze0 binding) {
        super(binding.root);
        this.binding = binding;
    }
}

/*
 * Keeps the binding of one supported-site card and passes its card root to the m1_2 constructor;
 * status image tiles share the binding class.
 */
package app.support;

import c2.m1_2;

import com.google.android.gms.internal.ads.SupportOrImageStatusBinding;

/**
 * Holds one supported-site card (download_support_sample_item).
 */
public final class SupportViewHolder extends m1_2 {
    public final SupportOrImageStatusBinding binding;

    public SupportViewHolder(SupportOrImageStatusBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

/*
 * Keeps the binding of one status image tile and passes its card root to the m1_2 constructor; the
 * supported-site card uses the same binding class.
 */
package app.status;

import c2.m1_2;

import com.google.android.gms.internal.ads.SupportOrImageStatusBinding;

/**
 * Holds one status image tile (image_status_whatsapp_sample).
 */
public final class ImageStatusHolder extends m1_2 {
    public final SupportOrImageStatusBinding binding;

    public ImageStatusHolder(SupportOrImageStatusBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

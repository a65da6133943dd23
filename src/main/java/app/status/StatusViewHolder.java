/*
 * Keeps the x_2 binding of one saved status tile and passes its getRoot() view to the m1_2
 * constructor.
 */
package app.status;

import c2.m1_2;

import m.x_2;

/**
 * Holds one saved status tile (downloaded_status_whatsapp_sample).
 */
public final class StatusViewHolder extends m1_2 {
    public final x_2 binding;

    public StatusViewHolder(x_2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

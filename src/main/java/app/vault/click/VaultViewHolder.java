package app.vault.click;

import bd.v_2;

import c2.m1_2;

/**
 * Holds one vault grid tile (vault_sample_item).
 */
public final class VaultViewHolder extends m1_2 {
    public final v_2 binding;

    public VaultViewHolder(v_2 binding) {
        super(binding.root);
        this.binding = binding;
    }
}

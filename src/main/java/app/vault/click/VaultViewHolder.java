/*
 * Keeps the binding of one vault grid tile and passes its card root to the m1_2 constructor.
 */
package app.vault.click;

import bd.VaultSampleItemBinding;

import c2.m1_2;

/**
 * Holds one vault grid tile (vault_sample_item).
 */
public final class VaultViewHolder extends m1_2 {
    public final VaultSampleItemBinding binding;

    public VaultViewHolder(VaultSampleItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

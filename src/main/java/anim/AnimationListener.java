/*
 * Reacts to the end of an animation according to its kind; only kind 13 does anything, and every
 * other kind ends silently.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.valrovo.video.downloader.vault.Vault;

/**
 * Runs when an animation ends. Kind 13: the vault's action card has faded out, so it is hidden.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public AnimationListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // For kind 13 the owner must be a Vault. GONE, unlike a view faded to zero alpha, stops
        // the card from taking space or clicks.
        if (kind == 13) {
            ((Vault) owner).binding.menu.setVisibility(View.GONE);
        }
    }
}

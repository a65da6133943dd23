package app.vault;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.valrovo.video.downloader.vault.Vault;

import app.media.ActivityVaultBinding;

import kotlin.jvm.internal.Intrinsics;

import app.videos.GalleryKt;

import anim.AnimationListener;

/**
 * One click listener class serves three Vault buttons, and the action value picks the behaviour.
 */
public final class VaultClickListener implements View.OnClickListener {
    // 0 = close the screen, 1 = open the gallery sheet, otherwise fade out the card
    public final int action;
    public final Vault vault;

    public VaultClickListener(Vault vault, int action) {
        this.action = action;
        this.vault = vault;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Vault vault = this.vault;
        switch (action) {
            case 0: {
                int requestCode = Vault.requestCode;
                Intrinsics.checkNotNullParameter(vault, "this$0");
                vault.finish();
                break;
            }
            case 1: {
                int requestCode = Vault.requestCode;
                Intrinsics.checkNotNullParameter(vault, "this$0");
                // The returned sheet is stored on the activity and replaces any earlier value.
                vault.progressDialog = GalleryKt.showGallerySheet(vault, vault);
                break;
            }
            default: {
                int requestCode = Vault.requestCode;
                Intrinsics.checkNotNullParameter(vault, "this$0");
                ActivityVaultBinding activityVaultBinding = vault.binding;
                if (activityVaultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CardView) activityVaultBinding.menu).animate().alpha(0.0f).setDuration(500L).setListener(new AnimationListener(13, vault));
                break;
            }
        }
    }
}

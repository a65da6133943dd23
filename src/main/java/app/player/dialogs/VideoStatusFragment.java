/*
 * Inflates the video status screen, binds its empty text and list, and subscribes to
 * StatusViewModel's loading value; no list data is set here. The view model comes from
 * ViewModelProvider(L()), the same call ImageStatusFragment makes, so both share one instance when
 * L() gives the same owner.
 */
package app.player.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.a0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.download.VaultObserver;
import viewmodels.StatusViewModel;
import ui.binding.LoadingLayoutBinding;

public final class VideoStatusFragment extends a0_2 {
    public static final int $stable = 0;
    public LoadingLayoutBinding binding;

    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = h().inflate(com.valrovo.video.downloader.R.layout.fragment_video_status_whatsapp, null, false);
        int missingId = com.valrovo.video.downloader.R.id.noDataFound;
        TextView textView = (TextView) com.bumptech.glide.ViewBindings.findChildViewById(inflate, com.valrovo.video.downloader.R.id.noDataFound);
        if (textView != null) {
            missingId = com.valrovo.video.downloader.R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.ViewBindings.findChildViewById(inflate, com.valrovo.video.downloader.R.id.recyclerview);
            if (recyclerView != null) {
                this.binding = new LoadingLayoutBinding((RelativeLayout) inflate, textView, recyclerView, 3);
                ((StatusViewModel) new ViewModelProvider(L()).get(StatusViewModel.class)).loading.observe(m(), new VaultObserver(5, this));
                LoadingLayoutBinding loadingLayoutBinding = this.binding;
                if (loadingLayoutBinding != null) {
                    return loadingLayoutBinding.rootLayout;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // missingId names the id that failed to bind.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}

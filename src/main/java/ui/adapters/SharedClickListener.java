/*
 * Routes taps from several unrelated views through one View.OnClickListener. The constructor fixes
 * an owner, a kind and an argument, and onClick casts owner and arg to the types that kind
 * expects, then acts on them. Instances share no state: each view gets its own listener with its
 * own triple. If a kind is paired with the wrong owner or arg type, the ClassCastException appears
 * only at click time, not at construction.
 */
package ui.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.valrovo.video.downloader.boarding.Boarding;
import com.valrovo.video.downloader.downloadSupport.dataDownloadSupport.DownloadSupportData;
import com.valrovo.video.downloader.expHome.ExpHome;
import com.valrovo.video.downloader.home.Home;
import com.valrovo.video.downloader.home.dataQualities.Data;
import com.valrovo.video.downloader.home.dataQualities.DataQualities;
import com.valrovo.video.downloader.languages.ui.Language;

import java.util.ArrayList;

import app.adapters.DownloadListener;
import app.state.AppState;
import kotlin.jvm.functions.Function0;
import player.tracks.ClickHandler;
import prefs.LanguageUtil;
import retrofit2.Call;
import ui.binding.LinkInputBinding;
import ui.icons.IconClickListener;
import ui.viewholder.ConstraintViewHolder;

/**
 * One click class for several views; kind picks what owner and arg are and what the click does:
 * 0 an icon-bar entry (IconClickListener, its holder), 3 the qualities sheet's close (the running
 * call, the sheet), 4 the delete-consent OK (the delete task, its dialog), 5 a supported-site card
 * (the cards adapter, the site), 8 a quality row (the qualities adapter, the quality), 9 the
 * language confirm (Language, its "onboarding" extra), 10 a merge-strip remove (the strip adapter,
 * the row's holder).
 */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * Typed as Object so one class serves every kind; its real type is set by kind and is checked
     * only by the casts in onClick.
     */
    public final Object owner;
    /**
     * Selects the branch in onClick; kind 5 and every number without its own case fall to the
     * default branch.
     */
    public final int kind;
    public final Object arg;

    /**
     * Stores the triple as given, with no checks.
     */
    public SharedClickListener(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                IconClickListener listener = (IconClickListener) owner;
                // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) when the holder is no
                // longer bound, for example while its row is being removed; such taps are dropped
                // rather than passed on as a wrong index.
                int position = ((IconViewHolder) arg).getAdapterPosition();
                if (listener != null && position >= 0) {
                    listener.onIconClick(position);
                }
                return;
            }
            case 3: {
                // Leaving the sheet drops the pending request.
                Call call = (Call) owner;
                // owner may be null when no request was started; the sheet is still dismissed
                // either way.
                if (call != null) {
                    call.cancel();
                }
                ((Dialog) arg).dismiss();
                return;
            }
            case 4: {
                ((Function0) owner).invoke();
                ((Dialog) arg).dismiss();
                return;
            }
            case 8: {
                app.adapters.MediaAdapter adapter = (app.adapters.MediaAdapter) owner;
                // For this kind the adapter's source slot holds the video whose qualities are
                // listed, and its items slot holds the DownloadListener. The tapped row supplies
                // URL, size and premium flag, while title, thumbnail and source come from the
                // video.
                DataQualities video = (DataQualities) adapter.source;
                Data quality = (Data) arg;
                ((DownloadListener) adapter.items).onDownload(quality.getUrl(), video.getTitle(), video.getThumbnail(),
                        quality.getSize(), video.getSource(), quality.isPremium());
                return;
            }
            case 9: {
                Language language = (Language) owner;
                // selectedCode and savedLanguage are read from the screen's fields at tap time,
                // not when the listener was made.
                LanguageUtil.saveLanguage(language, language.selectedCode, language.savedLanguage);
                LanguageUtil.applySavedLanguage(language);
                // The first run goes on to the onboarding questions; later the screen closes and
                // the user is back where the language was opened from.
                if ("first".equals(arg)) {
                    // "first".equals(arg) is false for null or any other extra, so only that exact
                    // value starts Boarding; finish runs in both cases.
                    language.startActivity(new Intent(language, Boarding.class));
                }
                language.finish();
                return;
            }
            case 10: {
                MediaAdapter adapter = (MediaAdapter) owner;
                int position = ((ConstraintViewHolder) arg).getAdapterPosition();
                // -1 means the row is already gone, and removing at it would throw
                // IndexOutOfBoundsException.
                if (position >= 0) {
                    ((ArrayList) adapter.items).remove(position);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                // 5: the card opens the link dialog; its download button checks and fetches the
                // link (ClickHandler 2).
                MediaAdapter adapter = (MediaAdapter) owner;
                // adapter.context must be an Activity or this cast throws; a fresh binding and
                // dialog are built on every tap.
                Activity activity = (Activity) adapter.context;
                LinkInputBinding binding = LinkInputBinding.inflate(LayoutInflater.from(activity));
                binding.title.setText(((DownloadSupportData) arg).getTitle());
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(binding.root);
                // The download button's handler is set before show, so it is in place as soon as
                // the dialog appears; it gets this dialog and adapter along with the binding.
                binding.pulseView.setOnClickListener(new ClickHandler(binding, activity, dialog, adapter, 2));
                dialog.show();
            }
        }
    }
}

/*
 * Chooses a layout, item type and click handler by kind. onCreateViewHolder inflates the kind's
 * layout into one shared RowHolder type, and onBindViewHolder casts each item to the type its kind
 * expects, so items must match kind. Kinds 0 and 3 send clicks to ItemClickListener with the row
 * position. Saved files go to MenuClickListener, which needs this object to be a DataListAdapter.
 */
package ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.downloads.data.DownloadedFileData;
import com.valrovo.video.downloader.languages.data.DataLanguage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapters.ItemListener;
import app.ui2.MenuClickListener;
import android.view.ViewGroup;
import c2.m1_2;

/**
 * A list whose rows can be picked. kind 0 is the player's playlist (video paths, the playing one
 * highlighted), 1 is a list of saved files (DownloadedFileData: tap plays, the menu icon opens the
 * file's actions), 3 is the language grid (DataLanguage, the chosen code highlighted).
 */
public class SelectionAdapter extends RecyclerView.Adapter<m1_2> {
    public final int kind;
    public final Context context;
    public List items;
    public Object listener;
    /** The highlighted playlist path, or language code. */
    public String selectedItem;

    /**
     * Package-private, so kind is chosen inside this package, for example by DataListAdapter.
     * items is stored by reference, so changes to that list show up in later binds.
     */
    SelectionAdapter(int kind, Context context, List items, Object listener) {
        this.kind = kind;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The playlist of a player screen; selected is the path playing now.
     */
    public SelectionAdapter(Context context, ArrayList<String> paths, String selected, ItemListener player) {
        this(0, context, paths, player);
        this.selectedItem = selected;
    }

    @Override
    public int getItemCount() {
        // items must be non-null; an empty list shows no rows.
        return items.size();
    }

    @Override
    public m1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any kind other than 0 or 3, including 1, uses the saved-file layout.
        int layout = kind == 0 ? R.layout.playlist_sample_item
                : kind == 3 ? R.layout.language_sample_item : R.layout.downloaded_file_sample;
        // All layouts share RowHolder. Each branch of onBindViewHolder touches only the views it
        // needs, so a layout can leave out the others.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(m1_2 holder, int position) {
        RowHolder row = (RowHolder) holder;
        Object item = items.get(position);
        if (kind == 0) {
            String path = (String) item;
            row.title.setText(new File(path).getName());
            // The playing path is matched by string equality, so a null selectedItem highlights no
            // row and a different spelling of the same path is not highlighted either.
            row.title.setTextColor(path.equals(selectedItem) ? Color.parseColor("#346ADE") : Color.parseColor("#212121"));
            Glide.with(context).load(path).into(row.thumbnail);
            row.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
        } else if (kind == 3) {
            DataLanguage language = (DataLanguage) item;
            row.title.setText(language.getName());
            row.thumbnail.setImageResource(language.getFlag());
            // For kind 3, selectedItem holds a language code compared with the row's code. Each
            // DataLanguage code must be non-null, because equals is called on it.
            row.itemView.setBackgroundColor(language.getCode().equals(selectedItem) ? Color.parseColor("#346ADE") : Color.WHITE);
            row.itemView.setOnClickListener(new ItemClickListener(this, position, 3));
        } else {
            DownloadedFileData data = (DownloadedFileData) item;
            row.title.setText(data.getPath().getName());
            row.duration.setText(data.getDuration());
            row.size.setText(data.getSize());
            Glide.with(context).load(data.getPath().getAbsolutePath()).into(row.thumbnail);
            // The cast holds because kind 1 is set by DataListAdapter's files constructor.
            DataListAdapter files = (DataListAdapter) this;
            // MenuClickListener receives the adapter and the row's data object, so it acts on the
            // item itself rather than on a position.
            row.itemView.setOnClickListener(new MenuClickListener(files, data, 0));
            row.menu.setOnClickListener(new MenuClickListener(files, data, 1));
        }
    }

    /** One row: thumbnail or flag, title, and for saved files duration, size and the menu icon. */
    static final class RowHolder extends m1_2 {
        final ImageView thumbnail;
        final TextView title;
        final ImageView menu;
        final TextView duration;
        final TextView size;

        /**
         * Each view is looked up once when the holder is created and reused on every bind.
         */
        RowHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            title = view.findViewById(R.id.title);
            menu = view.findViewById(R.id.menu);
            duration = view.findViewById(R.id.duration);
            size = view.findViewById(R.id.size);
        }
    }
}

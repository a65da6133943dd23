/*
 * Wraps the link dialog's views so tap handlers can fill and read them. inflate builds the layout
 * detached and picks out the title, link field and download button by id; the public constructor
 * takes views a caller already has.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovo.video.downloader.R;

/**
 * Views of the link dialog (dialog_link_input) that a download-support card opens: the
 * platform title, the link field and the download button (pulseView).
 */
public final class LinkInputBinding {
    public final LinearLayout root;
    public final TextView title;
    public final EditText linkInput;
    public final TextView pulseView;

    public LinkInputBinding(LinearLayout root, TextView title, EditText linkInput, TextView pulseView) {
        this.root = root;
        this.title = title;
        this.linkInput = linkInput;
        this.pulseView = pulseView;
    }

    public static LinkInputBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_link_input, null, false);
        // The root must be a LinearLayout and each id must map to its cast type, or the casts
        // throw when the dialog is built.
        return new LinkInputBinding((LinearLayout) root, (TextView) root.findViewById(R.id.title),
                (EditText) root.findViewById(R.id.linkInput), (TextView) root.findViewById(R.id.pulseView));
    }
}

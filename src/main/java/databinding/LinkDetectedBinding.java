/*
 * Keeps the link-detected dialog's root, its cancel and download views, the link text and the name
 * row in final fields, set once.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the link-detected dialog (layout dialog_exp_link_detected, kind 13).
 */
public final class LinkDetectedBinding {
    public final int kind;
    public final RelativeLayout root;
    public final TextView cancel;
    public final TextView download;
    public final TextView link;
    public final LinearLayout nameLayout;

    /**
     * The argument order differs from the field order: the views come first and kind comes last.
     */
    public LinkDetectedBinding(RelativeLayout root, TextView cancel, TextView download, TextView link, LinearLayout nameLayout, int kind) {
        this.kind = kind;
        this.root = root;
        this.cancel = cancel;
        this.download = download;
        this.link = link;
        this.nameLayout = nameLayout;
    }
}

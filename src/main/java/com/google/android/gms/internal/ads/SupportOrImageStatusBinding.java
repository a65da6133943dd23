/*
 * Holds a card root and two views, N and O, plus a type number that tells which row layout they
 * came from and so what N and O are.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * R8-merged binding of two card rows. Type 2 is download_support_sample_item (N = card, O =
 * platformIcon); type 3 is image_status_whatsapp_sample (N = loadedStatusimg, O = saveStatus).
 */
public final class SupportOrImageStatusBinding {
    public final CardView root;
    public final View N;
    public final View O;
    public final int type;

    public SupportOrImageStatusBinding(CardView root, View n, View o, int type) {
        this.root = root;
        this.N = n;
        this.O = o;
        this.type = type;
    }
}

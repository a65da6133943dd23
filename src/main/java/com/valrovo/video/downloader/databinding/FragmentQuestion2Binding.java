package com.valrovo.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.valrovo.video.downloader.R;

/**
 * View binding of the second onboarding question (layout fragment_question2): two choice cards,
 * back, continue and skip.
 */
public final class FragmentQuestion2Binding {
    public final View root;
    public final MaterialCardView question4Option1;
    public final MaterialCardView question4Option2;
    public final View back;
    public final View next;
    public final View skip;

    private FragmentQuestion2Binding(View root) {
        this.root = root;
        question4Option1 = root.findViewById(R.id.question4Option1);
        question4Option2 = root.findViewById(R.id.question4Option2);
        back = root.findViewById(R.id.back);
        next = root.findViewById(R.id.next);
        skip = root.findViewById(R.id.skip);
    }

    public static FragmentQuestion2Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentQuestion2Binding(inflater.inflate(R.layout.fragment_question2, parent, false));
    }
}

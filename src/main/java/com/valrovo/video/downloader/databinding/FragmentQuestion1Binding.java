package com.valrovo.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.valrovo.video.downloader.R;

/**
 * View binding of the first onboarding question (layout fragment_question1): twelve choice cards,
 * next and skip.
 */
public final class FragmentQuestion1Binding {
    public final View root;
    public final MaterialCardView question3Option1;
    public final MaterialCardView question1Option2;
    public final MaterialCardView question1Option3;
    public final MaterialCardView question1Option4;
    public final MaterialCardView question1Option5;
    public final MaterialCardView question1Option6;
    public final MaterialCardView question1Option7;
    public final MaterialCardView question1Option8;
    public final MaterialCardView question1Option9;
    public final MaterialCardView question1Option10;
    public final MaterialCardView question1Option11;
    public final MaterialCardView question1Option12;
    public final View next;
    public final View skip;

    private FragmentQuestion1Binding(View root) {
        this.root = root;
        question3Option1 = root.findViewById(R.id.question3Option1);
        question1Option2 = root.findViewById(R.id.question1Option2);
        question1Option3 = root.findViewById(R.id.question1Option3);
        question1Option4 = root.findViewById(R.id.question1Option4);
        question1Option5 = root.findViewById(R.id.question1Option5);
        question1Option6 = root.findViewById(R.id.question1Option6);
        question1Option7 = root.findViewById(R.id.question1Option7);
        question1Option8 = root.findViewById(R.id.question1Option8);
        question1Option9 = root.findViewById(R.id.question1Option9);
        question1Option10 = root.findViewById(R.id.question1Option10);
        question1Option11 = root.findViewById(R.id.question1Option11);
        question1Option12 = root.findViewById(R.id.question1Option12);
        next = root.findViewById(R.id.next);
        skip = root.findViewById(R.id.skip);
    }

    public static FragmentQuestion1Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentQuestion1Binding(inflater.inflate(R.layout.fragment_question1, parent, false));
    }
}

package com.valrovo.video.downloader.boarding.boardingFrags;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m_2;

import com.google.android.material.card.MaterialCardView;
import com.valrovo.video.downloader.databinding.FragmentQuestion1Binding;

import app.boarding.click.CardClickListener;

/**
 * First onboarding question: any number of cards may be chosen; next needs one, skip does not.
 */
public final class Question1 extends m_2 {
    /** Background of a chosen card; an unchosen card is white. */
    public static final int SELECTED_COLOR = 0xFFBBDEFB;
    public FragmentQuestion1Binding binding;

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuestion1Binding.inflate(inflater, container);
        MaterialCardView[] cards = {binding.question3Option1, binding.question1Option11, binding.question1Option12, null, null,
                binding.question1Option2, binding.question1Option3, binding.question1Option4, binding.question1Option5,
                binding.question1Option6, binding.question1Option7, binding.question1Option8, binding.question1Option9,
                binding.question1Option10};
        for (int variant = 0; variant < cards.length; variant++) {
            if (cards[variant] != null) {
                cards[variant].setOnClickListener(new CardClickListener(this, variant));
            }
        }
        binding.next.setOnClickListener(new CardClickListener(this, 3));
        binding.skip.setOnClickListener(new CardClickListener(this, 4));
        return binding.root;
    }

    /** Chooses a white card, or clears a chosen one back to white. */
    public static void toggleCard(MaterialCardView card) {
        card.setCardBackgroundColor(card.getCardBackgroundColor().getDefaultColor() == Color.WHITE ? SELECTED_COLOR : Color.WHITE);
    }
}

package com.valrovo.video.downloader.boarding.boardingFrags;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m_2;

import com.google.android.material.card.MaterialCardView;
import com.valrovo.video.downloader.databinding.FragmentQuestion2Binding;

import app.boarding.click.Question2ClickListener;

/**
 * Second onboarding question: one of two cards; continue needs a choice, skip does not, and both
 * open the home screen.
 */
public final class Question2 extends m_2 {
    public FragmentQuestion2Binding binding;
    public MaterialCardView selectedOption;

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuestion2Binding.inflate(inflater, container);
        binding.question4Option1.setOnClickListener(new Question2ClickListener(this, 0));
        binding.question4Option2.setOnClickListener(new Question2ClickListener(this, 1));
        binding.next.setOnClickListener(new Question2ClickListener(this, 2));
        binding.skip.setOnClickListener(new Question2ClickListener(this, 3));
        binding.back.setOnClickListener(new Question2ClickListener(this, 4));
        return binding.root;
    }

    /** Makes the card the one choice: the card chosen before goes back to white. */
    public final void selectCard(MaterialCardView card) {
        if (selectedOption != null) {
            selectedOption.setCardBackgroundColor(Color.WHITE);
        }
        selectedOption = card;
        card.setCardBackgroundColor(Question1.SELECTED_COLOR);
    }
}

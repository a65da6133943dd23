/*
 * Onboarding activity that builds a navigation graph with two destinations, question1 and
 * question2, starting at question1. It passes the graph and show to an x_2 kept in navController.
 * show is the only place pages are created: it replaces whatever is in boardingContainer, with
 * Question2 for the question2 id and Question1 for any other id. While h() exceeds 1, back goes
 * through navController.
 */
package com.valrovo.video.downloader.boarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.boarding.boardingFrags.Question1;
import com.valrovo.video.downloader.boarding.boardingFrags.Question2;

import app.base.BaseActivity;
import r1.h0_2;
import r1.j0_2;
import r1.x_2;

/**
 * Host of the onboarding questions that follow the first-run language choice: Question1, then
 * Question2, whose end opens the home screen.
 */
public final class Boarding extends BaseActivity {
    public x_2 navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding);
        j0_2 graph = new j0_2(R.id.boardingGraph, R.id.question1);
        graph.add(new h0_2(R.id.question1));
        graph.add(new h0_2(R.id.question2));
        navController = new x_2(this, graph, this::show);
        // On a recreate the fragment manager restores the current page by itself; showing again
        // here would replace it with Question1.
        if (savedInstanceState == null) {
            show(R.id.question1);
        }
    }

    private void show(int destinationId) {
        // Any id other than question2 falls back to Question1.
        Fragment page = destinationId == R.id.question2 ? new Question2() : new Question1();
        getSupportFragmentManager().beginTransaction().replace(R.id.boardingContainer, page).commit();
    }

    @Override
    public void onBackPressed() {
        // At 1 or less the activity's default back runs instead, which finishes the onboarding
        // activity.
        if (navController.h() > 1) {
            navController.o(navController.g().S, true, false);
            navController.b();
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * Turns clicks on the Question1 screen into actions chosen by the variant fixed at construction.
 * Variants 0, 1, 2 and 5 to 12, plus any other value through the default branch, each pass one
 * option card from the fragment's binding to the static Question1.toggleCard. Variant 3 reads the
 * background colors of those same twelve cards. It calls m() on the object c_2.h returns for the
 * fragment only when one card is not white, and otherwise shows the selectItem message. Variant 4
 * makes that m() call with no check.
 */
package app.boarding.click;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.c_2;
import com.bumptech.glide.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.boarding.boardingFrags.Question1;

import java.util.Collection;
import java.util.Iterator;

import app.download3.VideoUtilsKt;
import kotlin.collections.ArraysKt;

public final class CardClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick; values 0 to 12 have their own cases and every other value,
     * negative ones included, falls to default and toggles question1Option10.
     */
    public final int variant;
    /**
     * Supplies the binding whose cards are toggled and read, and is the argument given to c_2.h
     * and the object on which M() and l() are called.
     */
    public final Question1 fragment;

    public CardClickListener(Question1 fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        Question1 question1 = this.fragment;
        switch (variant) {
            case 0:
                // Variant 0 toggles question3Option1, which is also the first card variant 3
                // checks, so whatever background toggleCard leaves on it is what that check reads.
                MaterialCardView question3Option1 = question1.binding.question3Option1;
                Question1.toggleCard(question3Option1);
                return;
            case 1:
                MaterialCardView question1Option11 = question1.binding.question1Option11;
                Question1.toggleCard(question1Option11);
                return;
            case 2:
                MaterialCardView question1Option12 = question1.binding.question1Option12;
                Question1.toggleCard(question1Option12);
                return;
            case 3:
                // Go on only when at least one card is no longer white, i.e. has been selected.
                Iterable<MaterialCardView> cards = ArraysKt.asList(new MaterialCardView[]{question1.binding.question3Option1, question1.binding.question1Option2, question1.binding.question1Option3, question1.binding.question1Option4, question1.binding.question1Option5, question1.binding.question1Option6, question1.binding.question1Option7, question1.binding.question1Option8, question1.binding.question1Option9, question1.binding.question1Option10, question1.binding.question1Option11, question1.binding.question1Option12});
                // The list holds exactly the twelve cards the toggle variants act on, one per
                // variant 0 to 2, 5 to 12 and default. asList over a twelve-element array gives a
                // non-empty List, so this guard always lets the loop run.
                if (!(cards instanceof Collection) || !((Collection<?>) cards).isEmpty()) {
                    Iterator<MaterialCardView> it = cards.iterator();
                    while (it.hasNext()) {
                        // The first card with any color other than white is enough, and the method
                        // returns right away, so the call runs at most once per click.
                        if (it.next().getCardBackgroundColor().getDefaultColor() != Color.WHITE) {
                            c_2.h(question1).m();
                            return;
                        }
                    }
                }
                // Reached only when every card's default background color equals Color.WHITE; the
                // M() result and the selectItem string from l() are handed to
                // VideoUtilsKt.showMessage.
                Context context = question1.M();
                String message = question1.l(R.string.selectItem);
                VideoUtilsKt.showMessage(context, message);
                return;
            case 4:
                // Variant 4 makes the same m() call as variant 3 but skips the color check, so it
                // goes on even when all cards are white.
                c_2.h(question1).m();
                return;
            case 5:
                // Variants 5 to 12 map in order to question1Option2 through question1Option9,
                // while question1Option10 is reached only through default.
                MaterialCardView question1Option2 = question1.binding.question1Option2;
                Question1.toggleCard(question1Option2);
                return;
            case 6:
                MaterialCardView question1Option3 = question1.binding.question1Option3;
                Question1.toggleCard(question1Option3);
                return;
            case 7:
                MaterialCardView question1Option4 = question1.binding.question1Option4;
                Question1.toggleCard(question1Option4);
                return;
            case 8:
                MaterialCardView question1Option5 = question1.binding.question1Option5;
                Question1.toggleCard(question1Option5);
                return;
            case 9:
                MaterialCardView question1Option6 = question1.binding.question1Option6;
                Question1.toggleCard(question1Option6);
                return;
            case 10:
                MaterialCardView question1Option7 = question1.binding.question1Option7;
                Question1.toggleCard(question1Option7);
                return;
            case 11:
                MaterialCardView question1Option8 = question1.binding.question1Option8;
                Question1.toggleCard(question1Option8);
                return;
            case 12:
                MaterialCardView question1Option9 = question1.binding.question1Option9;
                Question1.toggleCard(question1Option9);
                return;
            default:
                MaterialCardView question1Option10 = question1.binding.question1Option10;
                Question1.toggleCard(question1Option10);
                return;
        }
    }
}

/*
 * Checks that Glide loads the cards' pictures from the back end's media. The home screen is
 * started signed in and its header card is awaited, then the test waits for both the header
 * picture and the logo to have drawables. It then switches to the game tab and walks the window's
 * view tree with shownImages until at least two shown card images have drawables.
 */
package com.dalvirel.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.testing.Screens;

import com.dalvirel.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cards' pictures: Glide loads the seed's media from the back-end replacement's /media/. */
@RunWith(RobolectricTestRunner.class)
public class CardPicturesTest {
    @Rule
    public final TestRule backend = Screens.backend();

    @Test
    public void theHeaderCardAndTheWinTabsGameCardsShowTheirPictures() throws Exception {
        Activity home = HomeStartTest.startSignedIn();
        assertNotNull("the header card did not show", Screens.waitForText(home, "Welcome, Falcon"));
        // main_image's parent contains the logo, so the logo is looked up next to the picture
        // rather than across the whole screen.
        ImageView picture = home.findViewById(R.id.main_image);
        ImageView logo = ((View) picture.getParent()).findViewById(R.id.logo);
        assertTrue("the header card's picture and logo did not load",
                Screens.waitFor(() -> picture.getDrawable() != null && logo.getDrawable() != null));

        // Clicking navigation_game switches to the win tab, whose cards load their pictures
        // afterwards.
        Screens.click(home.findViewById(R.id.navigation_game));
        List<ImageView> cards = new ArrayList<>();
        assertTrue("the win tab's game cards did not load their pictures", Screens.waitFor(() -> {
            // The list is rebuilt on every check, so views found in earlier passes are never
            // counted twice.
            cards.clear();
            shownImages(home.getWindow().getDecorView(), cards);
            // At least two cards must be shown, and every one found must have a drawable. A list
            // left empty by the walk therefore fails.
            return cards.size() >= 2 && cards.stream().allMatch(card -> card.getDrawable() != null);
        }));
    }

    /** The shown image views of the win tab's image cards (layout_card_nine's R.id.image). */
    private static void shownImages(View view, List<ImageView> out) {
        // Only views with the R.id.image id that are ImageViews and currently shown are collected.
        // For example, an image inside a hidden tab is skipped.
        if (view.getId() == R.id.image && view instanceof ImageView && view.isShown()) {
            out.add((ImageView) view);
        }
        // This is a depth-first walk into every child, so nested card layouts are reached.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownImages(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

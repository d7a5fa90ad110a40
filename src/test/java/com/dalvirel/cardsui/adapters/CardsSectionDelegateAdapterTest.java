/*
 * Binds one section holder twice, as a scrolled feed reuses it. The holder is made inside a
 * RecyclerView with a linear layout manager and first shows a Type2 vertical grid. It is then
 * rebound to a horizontal row with no type, and the test expects the inner card list to end with
 * no left, right or bottom margin.
 */
package com.dalvirel.cardsui.adapters;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardSection;
import app.cards.CardType;

import com.dalvirel.R;

import java.util.ArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A feed section's holder, reused for another section as a scrolled list reuses it. */
@RunWith(RobolectricTestRunner.class)
public class CardsSectionDelegateAdapterTest {
    @Test
    public void aHolderThatShowedAGridDropsItsMarginsForTheNextSection() {
        // The click handler returns Unit.INSTANCE because a Kotlin function type called from Java
        // must still return Unit.
        CardsSectionDelegateAdapter sections = new CardsSectionDelegateAdapter(event -> Unit.INSTANCE, null);
        RecyclerView feed = new RecyclerView(RuntimeEnvironment.getApplication());
        feed.setLayoutManager(new LinearLayoutManager(feed.getContext()));
        RecyclerView.ViewHolder holder = sections.createViewHolder(feed);
        // This first bind gives the holder the grid's layout, margins included.
        sections.bind(new CardSection(CardType.Type2.getValue(), "Grid", "VERTICAL", new ArrayList<>()), holder, new ArrayList<>());

        // Rebinding the same holder with a null type and a horizontal row must undo what the grid
        // bind set.
        sections.bind(new CardSection(null, "Row", "HORIZONTAL", new ArrayList<>()), holder, new ArrayList<>());

        RecyclerView cards = holder.itemView.findViewById(R.id.rc_cards);
        // The cast holds only while the card list sits in a LinearLayout; any other parent fails
        // the test with a ClassCastException.
        LinearLayout.LayoutParams margins = (LinearLayout.LayoutParams) cards.getLayoutParams();
        // One sum checks all three margins: left 8, right 0 and bottom 0 gives 8 and fails.
        assertEquals("the grid's margins stayed", 0, margins.leftMargin + margins.rightMargin + margins.bottomMargin);
    }
}

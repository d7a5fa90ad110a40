/*
 * Holds final references to the views of a card grid layout: three MaterialCardView cards, two
 * ImageViews and twenty TextViews. The constructor sets each one once and nothing reassigns them.
 * The class adds no binding logic of its own: a subclass such as ScrollCardBinding finds the views
 * in the inflated tree and passes them in, and callers read the public fields directly.
 */
package app.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    /**
     * The three cards are the first view arguments of the constructor, in the order total,
     * upcoming, history; ScrollCardBinding takes them from slots 15, 1 and 5 of its mapped array.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardTotal;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardUpcoming;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardHistory;
    /**
     * statusIcon and imageView17 are the only ImageViews; every other field that is not a card is
     * a TextView.
     */
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView titleLabel;
    /**
     * The numbered fields keep their layout names. textView6 to textView16 and textView18 to
     * textView25 run in numeric order in the constructor, with imageView17 between them.
     */
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.widget.ImageView imageView17;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView textView20;
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.widget.TextView textView22;
    @NonNull
    public final android.widget.TextView textView23;
    @NonNull
    public final android.widget.TextView textView24;
    @NonNull
    public final android.widget.TextView textView25;

    /**
     * Takes the binding component, root view and observed-field count for ViewDataBinding,
     * followed by the twenty-five views in field order. The arguments are positional and many
     * share a type, so swapping two TextViews still compiles but stores the wrong views.
     */
    protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.card.MaterialCardView cardTotal,
            com.google.android.material.card.MaterialCardView cardUpcoming,
            com.google.android.material.card.MaterialCardView cardHistory,
            android.widget.ImageView statusIcon,
            android.widget.TextView titleLabel,
            android.widget.TextView textView6,
            android.widget.TextView textView7,
            android.widget.TextView textView8,
            android.widget.TextView textView9,
            android.widget.TextView textView10,
            android.widget.TextView textView11,
            android.widget.TextView textView12,
            android.widget.TextView textView13,
            android.widget.TextView textView14,
            android.widget.TextView textView15,
            android.widget.TextView textView16,
            android.widget.ImageView imageView17,
            android.widget.TextView textView18,
            android.widget.TextView textView19,
            android.widget.TextView textView20,
            android.widget.TextView textView21,
            android.widget.TextView textView22,
            android.widget.TextView textView23,
            android.widget.TextView textView24,
            android.widget.TextView textView25) {
        // The superclass receives only the first three arguments; the views are stored after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTotal = cardTotal;
        this.cardUpcoming = cardUpcoming;
        this.cardHistory = cardHistory;
        this.statusIcon = statusIcon;
        this.titleLabel = titleLabel;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.imageView17 = imageView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
    }
}

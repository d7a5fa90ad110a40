/*
 * Collects R.id values under the names that card code uses to find views, so each field holds
 * exactly the id of the R field it is assigned from. A view looked up with one of these is found
 * only if the inflated layout declares that id; otherwise findViewById returns null.
 */
package app.resources.cards;

import com.dalvirel.R;

/**
 * Names for the app's view and state ids.
 */
public final class CardViewIds {

    private CardViewIds() {
    }

    public static final int cardHistory = R.id.cardHistory;
    public static final int cardTotal = R.id.cardTotal;
    public static final int cardUpcoming = R.id.cardUpcoming;
    /**
     * Each field reads its R field by name, so renaming an id in a layout stops the build until
     * the matching assignment here is changed.
     */
    public static final int imageView17 = R.id.imageView17;
    public static final int statusIcon = R.id.statusIcon;
    public static final int textView10 = R.id.textView10;
    public static final int textView11 = R.id.textView11;
    public static final int textView12 = R.id.textView12;
    public static final int textView13 = R.id.textView13;
    public static final int textView14 = R.id.textView14;
    public static final int textView15 = R.id.textView15;
    public static final int textView16 = R.id.textView16;
    public static final int textView18 = R.id.textView18;
    public static final int textView19 = R.id.textView19;
    public static final int textView20 = R.id.textView20;
    public static final int textView21 = R.id.textView21;
    public static final int textView22 = R.id.textView22;
    public static final int textView23 = R.id.textView23;
    public static final int textView24 = R.id.textView24;
    public static final int textView25 = R.id.textView25;
    public static final int textView6 = R.id.textView6;
    public static final int textView7 = R.id.textView7;
    public static final int textView8 = R.id.textView8;
    public static final int textView9 = R.id.textView9;
    public static final int titleLabel = R.id.titleLabel;
}

/*
 * Copies each card and list-item layout id from R.layout into a constant with the same name, so
 * code can refer to these layouts through this class. The values are the resource ids themselves,
 * so renaming or removing a layout resource breaks its line here.
 */
package nb;

import com.dalvirel.R;

/**
 * Names for the layouts of the cards.
 */
public final class BindingVariables {

    /**
     * Private so the class is never instantiated; only its static fields are read.
     */
    private BindingVariables() {
    }

    public static final int item_blockchain = R.layout.item_blockchain;
    public static final int item_image = R.layout.item_image;
    public static final int item_invoice = R.layout.item_invoice;
    public static final int layout_card_eight = R.layout.layout_card_eight;
    public static final int layout_card_eleven = R.layout.layout_card_eleven;
    public static final int layout_card_five = R.layout.layout_card_five;
    public static final int layout_card_four = R.layout.layout_card_four;
    public static final int layout_card_nine = R.layout.layout_card_nine;
    public static final int layout_card_one = R.layout.layout_card_one;
    public static final int layout_card_placeholder = R.layout.layout_card_placeholder;
    public static final int layout_card_seven = R.layout.layout_card_seven;
    public static final int layout_card_six = R.layout.layout_card_six;
    public static final int layout_card_ten = R.layout.layout_card_ten;
    /**
     * layout_card_thirteen and layout_cards_sections are the layouts that CardThirteenBinding and
     * CardsSectionBinding inflate.
     */
    public static final int layout_card_thirteen = R.layout.layout_card_thirteen;
    public static final int layout_card_three = R.layout.layout_card_three;
    public static final int layout_card_twelve = R.layout.layout_card_twelve;
    public static final int layout_card_two = R.layout.layout_card_two;
    public static final int layout_cards_sections = R.layout.layout_cards_sections;
}

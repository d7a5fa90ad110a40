/*
 * Exposes the home screen's included card as a nested binding, so callers reach the card's own
 * views through layoutCard instead of the root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pb.CardThirteenBinding;

/**
 * Binding of fragment_win_home: the game's card (layout_card_thirteen) with its media, title,
 * description and play button.
 */
public abstract class WinHomeBinding extends ViewDataBinding {
    public final CardThirteenBinding layoutCard;

    protected WinHomeBinding(Object bindingComponent, View root, int localFieldCount, CardThirteenBinding layoutCard) {
        super(bindingComponent, root, localFieldCount);
        this.layoutCard = layoutCard;
    }
}

/*
 * Abstract base of the game-sets binding that exposes its single RecyclerView;
 * GiftGameSetsBindingImpl finds the view and implements the rebind logic.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_win_gift_game_sets: the list of the game's sets.
 */
public abstract class WinGiftGameSetsBinding extends ViewDataBinding {
    public final RecyclerView gameSetsList;

    protected WinGiftGameSetsBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView gameSetsList) {
        super(bindingComponent, root, localFieldCount);
        this.gameSetsList = gameSetsList;
    }
}

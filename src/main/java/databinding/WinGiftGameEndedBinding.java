/*
 * Holds fixed references to the gift game result screen's views, so a fragment can set the result
 * image and texts and show the gift block without looking views up by id. The constructor is
 * protected and the class abstract, so only a subclass builds it; each view is stored once in a
 * final field and never reassigned.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_win_gift_game_ended: the result of a gift game set and the gift, if any.
 */
public abstract class WinGiftGameEndedBinding extends ViewDataBinding {
    public final ImageView ivResult;
    public final TextView tvTitle;
    public final TextView tvDescription;
    /**
     * A constraint-layout Group, so setting its visibility applies at once to every view the
     * layout lists in it.
     */
    public final Group groupGift;
    public final ImageView ivGift;
    public final TextView tvGiftTitle;
    public final TextView tvGiftDescription;
    public final AppCompatButton btnAction;

    protected WinGiftGameEndedBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivResult,
            TextView tvTitle,
            TextView tvDescription,
            Group groupGift,
            ImageView ivGift,
            TextView tvGiftTitle,
            TextView tvGiftDescription,
            AppCompatButton btnAction) {
        super(bindingComponent, root, localFieldCount);
        this.ivResult = ivResult;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.groupGift = groupGift;
        this.ivGift = ivGift;
        this.tvGiftTitle = tvGiftTitle;
        this.tvGiftDescription = tvGiftDescription;
        this.btnAction = btnAction;
    }
}

/*
 * Exposes the views of fragment_win_complete as final fields, among them the ConstraintLayout
 * Groups groupWin and groupLose that gather views per outcome.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_win_complete: the end of a quiz, won (with its prize) or lost.
 */
public abstract class WinCompleteBinding extends ViewDataBinding {
    public final ImageView ivSuccess;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final TextView tvPrizeTitle;
    public final TextView tvPrizeDescription;
    /**
     * A Group sets the visibility of every view it references, so showing one outcome means
     * toggling groupWin and groupLose together.
     */
    public final Group groupWin;
    public final Group groupLose;
    public final AppCompatButton btnAction;

    /**
     * The eight view arguments must arrive in field order; several share a type, so a mix-up still
     * compiles.
     */
    protected WinCompleteBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivSuccess,
            TextView tvTitle,
            TextView tvDescription,
            TextView tvPrizeTitle,
            TextView tvPrizeDescription,
            Group groupWin,
            Group groupLose,
            AppCompatButton btnAction) {
        super(bindingComponent, root, localFieldCount);
        this.ivSuccess = ivSuccess;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvPrizeTitle = tvPrizeTitle;
        this.tvPrizeDescription = tvPrizeDescription;
        this.groupWin = groupWin;
        this.groupLose = groupLose;
        this.btnAction = btnAction;
    }
}

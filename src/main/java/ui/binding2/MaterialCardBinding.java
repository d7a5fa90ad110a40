/*
 * Holds a card layout's button, root ConstraintLayout, two MaterialCardViews, two images and two
 * texts as public final fields. Subclasses supply them already cast from their bindings arrays;
 * the constructor gives the first three arguments to ViewDataBinding, then stores each view in the
 * field matching its parameter position. The order a subclass passes its slots in therefore
 * decides which view each field refers to.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {

    public final AppCompatButton btnCard;

    public final ConstraintLayout rootLayout;

    public final MaterialCardView cardFirst, cardSecond;

    public final ImageView ivOption1, ivOption2;

    public final TextView titleText, subtitleText;

    @SuppressWarnings("unused")
    protected MaterialCardBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatButton button,
            ConstraintLayout layout,
            MaterialCardView first,
            MaterialCardView second,
            ImageView imgFirst,
            ImageView imgSecond,
            TextView title,
            TextView subtitle
    ) {

        super(bindingComponent, root, localFieldCount);

        // Views are stored exactly as passed, so a null slot from a subclass stays null in the
        // public field.
        this.btnCard = button;
        this.rootLayout = layout;
        this.cardFirst = first;
        this.cardSecond = second;

        // The images pair with the cards by position: imgFirst goes to ivOption1 and imgSecond to
        // ivOption2.
        this.ivOption1 = imgFirst;
        this.ivOption2 = imgSecond;

        this.titleText = title;
        this.subtitleText = subtitle;
    }
}

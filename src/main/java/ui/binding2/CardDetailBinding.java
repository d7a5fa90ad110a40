/*
 * Holds a card detail layout's action button, two icons and four text views as public final fields
 * for subclasses to fill. The constructor hands the first three arguments to ViewDataBinding and
 * then stores each view in the field matching its parameter position. Subclasses pass views
 * already cast from their bindings array, so the order they choose decides which view lands in
 * which field.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final ImageView icon1, icon2;

    public final TextView title, subtitle, label, value;

    @SuppressWarnings("unused")
    protected CardDetailBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatButton btn,
            ImageView i1,
            ImageView i2,
            TextView t,
            TextView s,
            TextView l,
            TextView v
    ) {

        super(bindingComponent, root, localFieldCount);

        // Stored exactly as passed; a null from the subclass stays null in the public field.
        this.actionButton = btn;

        this.icon1 = i1;
        this.icon2 = i2;

        this.title = t;
        this.subtitle = s;
        this.label = l;
        this.value = v;
    }
}

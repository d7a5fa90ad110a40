/*
 * Serves as the base for a layout that embeds a CardThirteenBinding. It forwards setup to
 * ViewDataBinding and exposes the included binding as cardLayout.
 */
package ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pb.CardThirteenBinding;

public abstract class IncludeBinding extends ViewDataBinding {
    public final CardThirteenBinding cardLayout;

    @SuppressWarnings("unused")
    protected IncludeBinding(Object bindingComponent, View root,
                              int localFieldCount, CardThirteenBinding cardLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
    }
}

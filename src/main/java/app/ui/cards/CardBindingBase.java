/*
 * Thin ViewDataBinding base that forwards its three constructor arguments unchanged;
 * ConstraintCardBinding extends it.
 */
package app.ui.cards;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {

    protected CardBindingBase(Object localFieldCount, View childViews, int fieldCount) {
        super(localFieldCount, childViews, fieldCount);
    }
}

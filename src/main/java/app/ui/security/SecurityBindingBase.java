/*
 * Thin ViewDataBinding base that forwards its three constructor arguments unchanged;
 * ContainerLayoutBinding extends it.
 */
package app.ui.security;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SecurityBindingBase extends ViewDataBinding {

    protected SecurityBindingBase(Object localFieldCount, View childViews, int fieldCount) {
        super(localFieldCount, childViews, fieldCount);
    }
}

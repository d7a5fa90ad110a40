/*
 * Declares the holder for the single-ImageView layout. Its static inflate helpers build it through
 * ViewDataBinding.inflateInternal with layout id app.ids.AuthLayout.IMAGE and cast the result to
 * this type.
 */
package app.forgetpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Subclasses pass the mapped ImageView; _localFieldCount is how many observer slots
     * ViewDataBinding reserves, and ImageBinding passes 0.
     */
    protected ImageBindingBase(Object _bindingCmp, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingCmp, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @Nullable
    public static ImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingCmp) {
        return (ImageBindingBase)ViewDataBinding.inflateInternal(inflater, app.ids.AuthLayout.IMAGE, root, attachToRoot, bindingCmp);
    }

    @Nullable
    public static ImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so both overloads end in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, null);
    }

}

/*
 * Exposes the background image, foreground image and item list of one layout as public final
 * fields. A subclass resolves them and passes them up, and the first three constructor arguments
 * go straight to ViewDataBinding.
 */
package app.forgetpass.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GalleryBindingBase extends ViewDataBinding {
    public final ImageView backgroundImage;
    public final ImageView foregroundImage;
    public final RecyclerView itemList;

    protected GalleryBindingBase(Object  root, View view, int localFieldId, ImageView backgroundImage, ImageView foregroundImage, RecyclerView itemList) {
        super(root, view, localFieldId);
        this.backgroundImage = backgroundImage;
        this.foregroundImage = foregroundImage;
        this.itemList = itemList;
    }

}

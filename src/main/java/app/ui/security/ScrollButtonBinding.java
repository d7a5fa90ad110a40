/*
 * Concrete binding for a ScrollView-rooted layout with a button, an image and two texts. A static
 * table gives each of the four SecurityViewIds a slot from 1 to 4, mapBindings fills a five-slot
 * array, and the private constructor casts the slots into ButtonImageBinding's fields. The layout
 * has no variables or observed fields, so the dirty word only reports a pending rebind, which
 * executeBindings clears.
 */
package app.ui.security;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.security.SecurityViewIds;

public class ScrollButtonBinding extends ButtonImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsIndex;

    static {
        // These slots must match the constructor's reads: actionButton is slot 4 and is passed
        // first, buttonImage is slot 1, titleText slot 3 and subtitleText slot 2.
        viewsIndex = new SparseIntArray();
        viewsIndex.put(SecurityViewIds.buttonImage, 1);
        viewsIndex.put(SecurityViewIds.subtitleText, 2);
        viewsIndex.put(SecurityViewIds.titleText, 3);
        viewsIndex.put(SecurityViewIds.actionButton, 4);
    }

    private long dirtyFlags = -1L;

    private final ScrollView scrollRoot;

    public ScrollButtonBinding(DataBindingComponent localFieldCount, View childViews) {
        // Asks for five slots: the root plus the four indexed views.
        this(localFieldCount, childViews, ViewDataBinding.mapBindings(localFieldCount, childViews, 5, includes, viewsIndex));
    }

    private ScrollButtonBinding(DataBindingComponent localFieldCount, View childViews, Object[] savedState) {
        super(localFieldCount, childViews, 0, (AppCompatButton) savedState[4], (ImageView) savedState[1],
                (TextView) savedState[3], (TextView) savedState[2]);

        // Slot 0 is the root ScrollView, which is not among the inherited fields.
        this.scrollRoot = (ScrollView) savedState[0];
        this.scrollRoot.setTag(null);

        setRootTag(childViews);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}

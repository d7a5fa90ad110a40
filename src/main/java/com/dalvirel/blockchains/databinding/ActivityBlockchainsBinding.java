/*
 * Holds the container view of activity_blockchains. mapBindings fills an array whose slot 0 is the
 * root and slot 1 the view with blockchains_container, and the constructor takes the container
 * from slot 1. With no variables, a rebind only clears the dirty flags.
 */
package com.dalvirel.blockchains.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvirel.R;

/**
 * Binding of the blockchain order screen (activity_blockchains): the container of its fragment.
 */
public class ActivityBlockchainsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array, so 1 must match the cast in the
        // constructor.
        sViewsWithIds.put(R.id.blockchains_container, 1);
    }

    public final FragmentContainerView container;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the single flag.
     */
    private long mDirtyFlags = -1L;

    public ActivityBlockchainsBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityBlockchainsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.container = (FragmentContainerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
            // Nothing is bound, so clearing the flags is all a rebind does, and hasPendingBindings
            // then turns false.
            mDirtyFlags = 0;
        }
    }
}

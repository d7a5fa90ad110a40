/*
 * Exposes the layout_container_motion layout's root MotionLayout, its header toolbar and four view
 * stubs as typed fields. Each stub is wrapped in a ViewStubProxy tied back to this binding. When a
 * layout is later inflated into a stub, its own binding is therefore driven from here. The layout
 * has no variables. executeBindings only clears the dirty flag and runs the pending bindings of
 * any stubs that have been inflated.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.dalvirel.R;
import com.dalvirel.coreui.components.header.AppHeader;

/**
 * Binding of the activity container that adds an overlay stub and animates it with the root
 * MotionLayout.
 */
public class HomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stub_loader, 1);
        sViewsWithIds.put(R.id.stub_error, 2);
        sViewsWithIds.put(R.id.stub_main_view, 3);
        sViewsWithIds.put(R.id.stub_overlay, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public final MotionLayout motionLayout;
    public final ViewStubProxy stubLoader;
    public final ViewStubProxy stubError;
    public final ViewStubProxy stubMainView;
    public final ViewStubProxy stubOverlay;
    public final AppHeader toolbar;

    /**
     * The value -1 marks everything pending until the constructor's invalidateAll sets the single
     * flag bit.
     */
    private long mDirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root at 0 plus the five mapped views. The root always takes
        // slot 0, so it needs no entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout tag is only needed to find this class; the root keeps the binding instead.
        ((View) bindings[0]).setTag(null);
        // The root is the MotionLayout itself, so this field reads the same slot whose tag was
        // just cleared.
        this.motionLayout = (MotionLayout) bindings[0];
        this.stubLoader = new ViewStubProxy((ViewStub) bindings[1]);
        // Registers this binding as the stub's owner. The binding of a layout inflated into the
        // stub can then be reached through getBinding.
        this.stubLoader.setContainingBinding(this);
        this.stubError = new ViewStubProxy((ViewStub) bindings[2]);
        this.stubError.setContainingBinding(this);
        this.stubMainView = new ViewStubProxy((ViewStub) bindings[3]);
        this.stubMainView.setContainingBinding(this);
        this.stubOverlay = new ViewStubProxy((ViewStub) bindings[4]);
        this.stubOverlay.setContainingBinding(this);
        this.toolbar = (AppHeader) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_container_motion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated with a data binding layout, so stubs
        // that are not inflated are skipped. The order is loader, error, main view, then overlay.
        if (stubLoader.getBinding() != null) {
            executeBindingsOn(stubLoader.getBinding());
        }
        if (stubError.getBinding() != null) {
            executeBindingsOn(stubError.getBinding());
        }
        if (stubMainView.getBinding() != null) {
            executeBindingsOn(stubMainView.getBinding());
        }
        if (stubOverlay.getBinding() != null) {
            executeBindingsOn(stubOverlay.getBinding());
        }
    }
}

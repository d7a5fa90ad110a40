/*
 * Binds the activity container layout: an AppHeader toolbar above three ViewStubs for the loader,
 * the error view and the main view. The constructor fills slots 1 to 4 from the root's tree, wraps
 * each stub in a proxy linked to this binding and requests the first rebind through invalidateAll.
 * executeBindings clears the dirty flag, then rebinds whichever stubs are inflated, so a loader,
 * error or screen shown later is refreshed with this parent. Unlike BaseLayoutBinding, the root
 * view is not kept in a field.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.dalvirel.R;
import com.dalvirel.coreui.components.header.AppHeader;

/**
 * Binding of the activity container: the header over the stubs of the screen, its loader and its
 * error view.
 */
public class ContainerBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot. Slot 0 is always the root, so the stubs take slots 1 to 3
        // and the toolbar takes slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stub_loader, 1);
        sViewsWithIds.put(R.id.stub_error, 2);
        sViewsWithIds.put(R.id.stub_main_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public final ViewStubProxy stubLoader;
    public final ViewStubProxy stubError;
    public final ViewStubProxy stubMainView;
    public final AppHeader toolbar;

    /**
     * Starts at -1 so every bit reads dirty until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, followed by the four mapped views. The count must cover the
        // highest slot above, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout tag is only needed to find this class; the root keeps the binding instead.
        ((View) bindings[0]).setTag(null);
        this.stubLoader = new ViewStubProxy((ViewStub) bindings[1]);
        // Linking each proxy to this binding lets the layout inflated from the stub later be
        // reached and rebound through this parent.
        this.stubLoader.setContainingBinding(this);
        this.stubError = new ViewStubProxy((ViewStub) bindings[2]);
        this.stubError.setContainingBinding(this);
        this.stubMainView = new ViewStubProxy((ViewStub) bindings[3]);
        this.stubMainView.setContainingBinding(this);
        // The toolbar is cast to AppHeader, so the view with the toolbar id must be that type, or
        // this cast throws.
        this.toolbar = (AppHeader) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates layout_container, the layout this class maps.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout declares no variables. Any nonzero value means
            // a rebind is pending.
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
        // No observable field is bound, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the stubs are rebound, so an invalidateAll made during
            // the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // A stub that is not yet inflated has no binding and is skipped. Each inflated stub,
        // whether loader, error view or main view, is rebound in the same pass as this parent.
        if (stubLoader.getBinding() != null) {
            executeBindingsOn(stubLoader.getBinding());
        }
        if (stubError.getBinding() != null) {
            executeBindingsOn(stubError.getBinding());
        }
        if (stubMainView.getBinding() != null) {
            executeBindingsOn(stubMainView.getBinding());
        }
    }
}

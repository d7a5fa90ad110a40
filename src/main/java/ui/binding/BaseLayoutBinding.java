/*
 * Binds the fragment base layout, whose root SwipeRefreshLayout holds three ViewStubs. The
 * constructor maps the root and the stubs into slots 0 to 3 and wraps each stub in a proxy linked
 * to this binding. It then calls invalidateAll, which sets the single dirty bit and requests a
 * rebind. When executeBindings runs, it clears the flag and rebinds whichever stubs have been
 * inflated, so content added later through a stub is refreshed along with this parent.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalvirel.R;

/**
 * Binding of the fragment base layout: the stubs of the screen, its loader and its error view in a
 * swipe-to-refresh layout.
 */
public class BaseLayoutBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each stub's view id to its slot in the bindings array. Slot 0 is always the root, which
     * is why the stubs start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_stub, 1);
        sViewsWithIds.put(R.id.secondary_stub, 2);
        sViewsWithIds.put(R.id.tertiary_stub, 3);
    }

    public final SwipeRefreshLayout swipeRefresh;
    public final ViewStubProxy mainStub;
    public final ViewStubProxy secondaryStub;
    public final ViewStubProxy tertiaryStub;

    /**
     * Starts at -1 so that every bit reads dirty until the constructor's invalidateAll narrows it
     * to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public BaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 4-element array: index 0 is the root,
        // and indexes 1 to 3 are the stubs registered in sViewsWithIds. A larger count would only
        // leave empty slots, and a smaller one would overflow the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout tag is only needed to find this class; the root keeps the binding instead.
        ((View) bindings[0]).setTag(null);
        // The root itself is the SwipeRefreshLayout. If the layout used another root type, this
        // cast would throw a ClassCastException.
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.mainStub = new ViewStubProxy((ViewStub) bindings[1]);
        // Linking each proxy to this binding lets the layout inflated from the stub later be
        // reached and rebound through this parent.
        this.mainStub.setContainingBinding(this);
        this.secondaryStub = new ViewStubProxy((ViewStub) bindings[2]);
        this.secondaryStub.setContainingBinding(this);
        this.tertiaryStub = new ViewStubProxy((ViewStub) bindings[3]);
        this.tertiaryStub.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    public static BaseLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes fragment_base, the layout this class maps. inflateInternal returns the binding
        // created for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables. Any nonzero value means a
            // rebind is pending.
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
        // No observable field is bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the stubs are rebound, so a new invalidateAll made during
            // the rebind sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // A stub that is not yet inflated has no binding and is skipped. Only inflated stubs are
        // rebound, each in the same pass as this parent.
        if (mainStub.getBinding() != null) {
            executeBindingsOn(mainStub.getBinding());
        }
        if (secondaryStub.getBinding() != null) {
            executeBindingsOn(secondaryStub.getBinding());
        }
        if (tertiaryStub.getBinding() != null) {
            executeBindingsOn(tertiaryStub.getBinding());
        }
    }
}

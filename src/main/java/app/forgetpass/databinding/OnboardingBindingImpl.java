/*
 * Binds the onboarding layout, which declares no variables. The constructor resolves the seven
 * views by ID into the bindings array, passes them to OnboardingBindingBase and requests one pass.
 * executeBindings only clears the dirty flag, so hasPendingBindings is true only between
 * construction or invalidateAll and the next pass.
 */
package app.forgetpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import auth.AuthIds;

public class OnboardingBindingImpl extends OnboardingBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view ID to its index; the root is index 0 and these seven views fill 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AuthIds.pager, 1);
        sViewsWithIds.put(AuthIds.nextButton, 2);
        sViewsWithIds.put(AuthIds.indicatorLayout, 3);
        sViewsWithIds.put(AuthIds.skipButton, 4);
        sViewsWithIds.put(AuthIds.onboardingTitleText, 5);
        sViewsWithIds.put(AuthIds.backButton, 6);
        sViewsWithIds.put(AuthIds.logoImage, 7);
    }

    private final ConstraintLayout container;
    /**
     * Starts at -1 so all bits are dirty, until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 sizes the bindings array: one more than the highest index, 7, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes do not follow the parameter order. For example, the pager is at 1 but
        // is the last argument, and titleText comes from onboardingTitleText at 5.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (ImageView) bindings[7], (ImageButton) bindings[6], (ImageButton) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[5], (ViewPager2) bindings[1]);
        container = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has found the root through it.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
        // There is nothing to bind, so a pass only marks the binding clean.
        this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}

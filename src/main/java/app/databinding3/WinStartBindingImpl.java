/*
 * Binds the start screen layout, which has no variables. mapBindings locates seven views with ids,
 * and the constructor passes them in slot order to the WinStartBinding base. With no expressions
 * to evaluate, executeBindings only resets the dirty flag that invalidateAll set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvirel.R;
import com.dalvirel.win.stepper.StepperNavigationView;
import databinding.WinStartBinding;

/**
 * Binds layout/fragment_win_start: the root at index 0, then one slot per view id below.
 */
public class WinStartBindingImpl extends WinStartBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // header_view and countdown_view (slots 1 and 3) are cast to plain View, so the base
        // exposes them with that type.
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.stepper, 2);
        sViewsWithIds.put(R.id.countdown_view, 3);
        sViewsWithIds.put(R.id.countdown_text, 4);
        sViewsWithIds.put(R.id.question_text, 5);
        sViewsWithIds.put(R.id.answers_list, 6);
        sViewsWithIds.put(R.id.next_button, 7);
    }

    private long dirtyFlags = -1L;

    public WinStartBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 slots: index 0 for the root plus seven ids, so a new id needs a larger count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private WinStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (StepperNavigationView) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (RecyclerView) bindings[6],
                (AppCompatButton) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, where the flag starts at -1, until executeBindings clears
            // it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldIndex, Object variable, int fieldId) {
        // No observed fields exist, so every change report is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.LayoutIds;

/**
 * Abstract binding class for spinner views with text labels
 * Used for creating dropdown selection UI elements
 */
public abstract class SpinnerBinding extends ViewDataBinding {
    public final AppCompatSpinner spinner;
    public final TextView text;

    /**
     * Constructor for binding initialization
     * @param component DataBindingComponent
     * @param view View to bind
     * @param localFieldCount Number of fields to bind
     * @param spinner AppCompatSpinner instance
     * @param text TextView for spinner label
     */
    protected SpinnerBinding(Object component, View view, int localFieldCount,
                            AppCompatSpinner spinner, TextView text) {
        // The shown subclass passes 0 as localFieldCount, so no observable field is tracked.
        super(component, view, localFieldCount);
        // text is mapped from item_text, the same id the switch and image item layouts use.
        this.spinner = spinner;
        this.text = text;
    }
    /**
     * Convenience method for inflating the spinner layout without a binding component
     * @param inflater LayoutInflater
     * @param parent ViewGroup parent container
     * @param attachToParent Whether to attach to parent
     * @return SpinnerBinding instance
     */
    public static SpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, 
                                    boolean attachToParent) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so callers of this overload never supply one.
        return inflate(inflater, parent, attachToParent, null);
    }
    /**
     * Full inflation method with custom component
     * @param inflater LayoutInflater
     * @param parent ViewGroup parent container
     * @param attachToParent Whether to attach to parent
     * @param component Custom DataBindingComponent
     * @return SpinnerBinding instance
     */
    public static SpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, 
                                    boolean attachToParent, Object component) {
        // The cast relies on item_spinner being the layout that yields a SpinnerBinding. Any other
        // id would throw ClassCastException.
        return (SpinnerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_spinner, parent, 
            attachToParent, component);
    }
}

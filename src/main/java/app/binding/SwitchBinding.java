package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.LayoutIds;

/**
 * Data binding class for custom switch view with text label
 */
public abstract class SwitchBinding extends ViewDataBinding {
    public final SwitchCompat switchView;
    /**
     * text is mapped from item_text, which is slot 1 in the subclass.
     */
    public final TextView text;

    /**
     * Constructor for binding initialization
     * @param component DataBindingComponent
     * @param view View to bind
     * @param localFieldCount Number of fields to bind
     * @param switchView SwitchCompat instance
     * @param text TextView for switch label
     */
    protected SwitchBinding(Object component, View view, int localFieldCount,
                        SwitchCompat switchView, TextView text) {
        // localFieldCount is handed to ViewDataBinding. The shown subclass passes 0.
        super(component, view, localFieldCount);
        // Named switchView because switch is a Java keyword.
        this.switchView = switchView;
        this.text = text;
    }
    
    /**
     * Inflates the binding without a binding component
     * @param inflater LayoutInflater
     * @param parent ViewGroup parent
     * @param attachToParent Should attach to parent
     * @return SwitchBinding instance
     */
    public static SwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, 
                                    boolean attachToParent) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, parent, attachToParent, null);
    }
    
    /**
     * Inflates the binding with specified component
     * @param inflater LayoutInflater
     * @param parent ViewGroup parent
     * @param attachToParent Should attach to parent
     * @param component DataBindingComponent
     * @return SwitchBinding instance
     */
    public static SwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                    boolean attachToParent, Object component) {
        // item_switch must inflate to a SwitchBinding, or the cast throws ClassCastException.
        return (SwitchBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_switch, parent, 
            attachToParent, component);
    }
}

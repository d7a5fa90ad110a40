package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.LayoutIds;

/**
 * Despite the name, the layout holds a text view as well as the image.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView text;
    /** The image marks rows that open outside the app. */
    public final ImageView ivExternalAction;

    /**
     * Constructor for binding initialization
     * @param component DataBindingComponent
     * @param view View to bind
     * @param localFieldCount Number of fields to bind
     * @param image ImageView to bind
     * @param text TextView to bind
     */
    protected ImageOnlyBinding(Object component, View view, int localFieldCount,
                            ImageView image, TextView text) {
        // localFieldCount is handed to ViewDataBinding. The shown subclass passes 0.
        super(component, view, localFieldCount);
        this.image = image;
        this.text = text;
        this.ivExternalAction = image;
    }
    
    /**
     * Inflates the binding without a binding component
     * @param inflater LayoutInflater
     * @param parent ViewGroup parent
     * @param attachToParent Should attach to parent
     * @return ImageOnlyBinding instance
     */
    public static ImageOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent, 
                                        boolean attachToParent) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the inflated binding gets no DataBindingComponent.
        return inflate(inflater, parent, attachToParent, null);
    }
    
    /**
     * Inflates the binding with specified component
     * @param inflater LayoutInflater
     * @param parent ViewGroup parent
     * @param attachToParent Should attach to parent
     * @param component DataBindingComponent
     * @return ImageOnlyBinding instance
     */
    public static ImageOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                        boolean attachToParent, Object component) {
        // The cast holds only if item_image_text inflates to an ImageOnlyBinding. Any other layout
        // id here would fail with ClassCastException.
        return (ImageOnlyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_image_text, parent, 
            attachToParent, component);
    }
}

package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
* Data binding class for MaterialCard containing text and image views
*/
public abstract class CardBinding extends ViewDataBinding {
    
    /**
     * The fields are public and final, set once from the views mapped in the subclass.
     */
    public final AppCompatButton button;
    public final MaterialCardView card;
    public final ImageView image;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
    * Constructor for binding
    * @param component DataBindingComponent
    * @param view View to bind
    * @param resId Local field count
    * @param button Button view
    * @param card MaterialCardView
    * @param image ImageView
    * @param primaryText Primary text view
    * @param secondaryText Secondary text view
    */
    protected CardBinding(Object component, View view, int resId, 
        AppCompatButton button, MaterialCardView card, 
        ImageView image, TextView primaryText, TextView secondaryText) {
        // resId goes to ViewDataBinding as the local field count, not as a resource id. The shown
        // subclass passes 0.
        super(component, view, resId);
        this.button = button;
        this.card = card;
        this.image = image;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}

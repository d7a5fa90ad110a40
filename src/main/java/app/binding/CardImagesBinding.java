/*
 * Holds the views of an item layout with a card, two images and a text, and inflates that layout.
 * The three-argument inflate forwards to the four-argument one, which asks
 * ViewDataBinding.inflateInternal for the LayoutIds.item_card_images layout and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.LayoutIds;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImagesBinding extends ViewDataBinding {
    
    public final MaterialCardView card;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView text;

    /**
     * The resId argument is forwarded unchanged as the third ViewDataBinding constructor argument.
     */
    protected CardImagesBinding(Object component, View view, int resId,
                               MaterialCardView cardView, ImageView image1,
                               ImageView image2, TextView textView) {
        super(component, view, resId);
        this.card = cardView;
        this.firstImage = image1;
        this.secondImage = image2;
        this.text = textView;
    }
    
    public static CardImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attach, null);
    }
    
    public static CardImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object component) {
        // The cast requires the binding made for this layout to extend CardImagesBinding; any
        // other type throws ClassCastException here.
        return (CardImagesBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_card_images, root, attach, component);
    }
}

/*
 * Abstract base that keeps the privacy menu's two card views as public fields, so callers can
 * reach them without looking up ids. A subclass maps the views and passes them to this
 * constructor, which stores them as given.
 */
package app.ui.security;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The privacy-and-security menu: one card per option.
 */
public abstract class PrivacyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialCardView secondCard;

    protected PrivacyBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView firstCard,
            MaterialCardView secondCard) {
        super(bindingComponent, root, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
}

/*
 * Binds the promo screen's input and button and carries the view model that the layout's
 * expressions read. setViewModel is left to a subclass, and getViewModel returns the protected
 * mViewModel field as it stands, so it is null until a subclass assigns it.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_win_promo: the promo code field and its submit button.
 */
public abstract class WinPromoBinding extends ViewDataBinding {
    public final TextInputLayout promoInput;
    public final AppCompatButton submitButton;

    protected com.dalvirel.win.WinViewModel mViewModel;

    public abstract void setViewModel(com.dalvirel.win.WinViewModel viewModel);

    public com.dalvirel.win.WinViewModel getViewModel() {
        return mViewModel;
    }

    protected WinPromoBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputLayout promoInput,
            AppCompatButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.promoInput = promoInput;
        this.submitButton = submitButton;
    }
}

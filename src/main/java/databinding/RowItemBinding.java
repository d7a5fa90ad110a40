/*
 * Exposes the five views of item_invoice, the logo image and four text views, as final fields
 * assigned once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvirel.R;

/**
 * Binding of an invoice row: logo, title, reference number, date and price.
 */
public abstract class RowItemBinding extends ViewDataBinding {

    public final ImageView tokenLogo;
    public final TextView title;
    public final TextView referenceNumber;
    public final TextView transactionDate;
    public final TextView price;

    /**
     * The constructor parameters follow the field order. All four text views share one type, so
     * passing two of them in the wrong order would silently swap their contents.
     */
    protected RowItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView tokenLogo, TextView title, TextView referenceNumber, TextView transactionDate, TextView price) {
        super(bindingComponent, root, localFieldCount);
        this.tokenLogo = tokenLogo;
        this.title = title;
        this.referenceNumber = referenceNumber;
        this.transactionDate = transactionDate;
        this.price = price;
    }

    /**
     * Inflates item_invoice and returns the binding made for it through the generic
     * inflateInternal.
     */
    public static RowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

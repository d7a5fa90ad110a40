/*
 * Holds the two views of a card section, its title and the RecyclerView of its cards, for the code
 * that fills the section. Being abstract, it receives them ready-cast through the constructor, and
 * inflate returns a concrete subclass for R.layout.layout_cards_sections.
 */
package pb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvirel.R;

/**
 * Binding of a card section: title over its list of cards.
 */
public abstract class CardsSectionBinding extends ViewDataBinding {

    public final TextView tvSectionTitle;
    public final RecyclerView rcCards;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; both fields are set once here.
     */
    protected CardsSectionBinding(Object bindingComponent, View root, int localFieldCount, TextView tvSectionTitle, RecyclerView rcCards) {
        super(bindingComponent, root, localFieldCount);
        this.tvSectionTitle = tvSectionTitle;
        this.rcCards = rcCards;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the section is added to root
     * immediately.
     */
    public static CardsSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cards_sections, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

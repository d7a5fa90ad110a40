/*
 * Shows CardPlaceholder items as a single line of title text taken from the model's placeholder
 * value. createViewHolder inflates the layout into a TitleViewHolder. bind casts and calls
 * bindModel, which calls bindTitle. No click listener is attached, and the delegate holds no state
 * beyond what the base keeps.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardPlaceholder;
import app.state.ListItem;

import adapters.ItemDelegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import databinding.TitleItemBinding;

public final class TitleItemDelegate extends ItemDelegate {

    public TitleItemDelegate() {
        // CardPlaceholder is the registered class, and bind casts to that class.
        super(CardPlaceholder.class);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TitleItemBinding binding = TitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new TitleViewHolder(binding);
    }

    /**
     * The payload list must be non-null but is ignored. Each bind simply resets the title text.
     */
    public void bindModel(CardPlaceholder model, TitleViewHolder viewHolder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bindTitle(model);
    }

    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        // Throws ClassCastException if the item is not a CardPlaceholder or the holder was not
        // built by this delegate.
        bindModel((CardPlaceholder)item, (TitleViewHolder)holder, payloads);
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {

        private final TitleItemBinding binding;

        public TitleViewHolder(TitleItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindTitle( CardPlaceholder model) {
            Intrinsics.checkNotNullParameter(model, "model");

            TitleItemBinding binding = this.binding;
            binding.title.setText(model.getPlaceholder());
        }
    }
}

/*
 * Binds CardType12 items to an inflated layout whose only bound behaviour is a click handler. No
 * text or image is set from the model. The chain is createViewHolder, then bind, then bindModel,
 * then bindCard. bindCard installs a CardClickListener that holds the current model. A tap sends a
 * CardClickEvent with a null type tag to the action given to the constructor.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.FragmentUtils;
import app.cards.CardClickEvent;
import app.cards.CardType12;
import app.state.ListItem;

import adapters.ItemDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import databinding.CardItemBinding;

import kotlin.Unit;

public final class CardItemDelegate extends ItemDelegate {

    private final String label;
    private final Function1<CardClickEvent, Unit> action;

    public CardItemDelegate(Function1<CardClickEvent, Unit> action, String label) {
        // bind casts items to CardType12, so only items of the class registered here may reach
        // this delegate.
        super(CardType12.class);
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.label = label;
    }

    public final Function1<CardClickEvent, Unit> getAction() {
        return this.action;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new CardViewHolder(binding);
    }

    /**
     * Payloads are required non-null but unused, so each bind reattaches the listener in full.
     */
    public void bindModel(CardType12 model, CardViewHolder viewHolder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bindCard(model);
    }

    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        // A wrong item class or a foreign holder makes these casts throw ClassCastException.
        bindModel((CardType12)item, (CardViewHolder)holder, payloads);
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {

        private final CardItemBinding binding;

        public CardViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindCard( CardType12 model) {
            Intrinsics.checkNotNullParameter(model, "model");

            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

            // A new listener per bind keeps the reported model in step with whatever the recycled
            // holder now shows.
            FragmentUtils.setOnClick(itemView, new CardClickListener(CardItemDelegate.this, model));
        }

        final class CardClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            final CardItemDelegate delegate;

            final CardType12 model;

            CardClickListener(CardItemDelegate delegate, CardType12 model) {
                // The Kotlin Lambda base is told the function takes one argument, the clicked
                // View.
                super(1);
                this.delegate = delegate;
                this.model = model;
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Unlike most delegates in this package, the third argument is null instead of a
                // CardType constant, so receivers must handle an event without a type tag.
                delegate.getAction().invoke(new CardClickEvent(model.getAction(), model, null));
            }
        }
    }
}

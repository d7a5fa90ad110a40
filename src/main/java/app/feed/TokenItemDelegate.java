/*
 * Displays CardType10 items as a logo with a title and description, and reports taps as
 * CardClickEvent values tagged CardType.Type10. createViewHolder inflates the layout and wraps it
 * in a TokenViewHolder. bind casts and goes through bindModel to bindToken, which loads the logo,
 * sets both texts and attaches a TokenClickListener holding the model. The listener hands the
 * event to the action passed to the constructor. The label is set once and used for the logo in
 * every holder.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.FragmentUtils;
import app.cards.CardClickEvent;
import app.cards.CardType;
import app.cards.CardType10;
import app.state.ListItem;

import adapters.ItemDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import databinding.TokenItemBinding;

import kotlin.Unit;

public final class TokenItemDelegate extends ItemDelegate {

    private final String label;
    private final Function1<CardClickEvent, Unit> action;

    public TokenItemDelegate(Function1<CardClickEvent, Unit> action, String label) {
        // CardType10 is the class registered with the base. The cast in bind assumes only this
        // class arrives here.
        super(CardType10.class);
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Function1<CardClickEvent, Unit> getAction() {
        return this.action;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TokenItemBinding binding = TokenItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new TokenViewHolder(binding);
    }

    /**
     * Payloads are required non-null but unused, so logo, title, description and listener are all
     * rebound each time.
     */
    public void bindModel(CardType10 model, TokenViewHolder viewHolder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bindToken(model);
    }

    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        // A non-CardType10 item or a holder from another delegate makes these casts throw
        // ClassCastException.
        bindModel((CardType10)item, (TokenViewHolder)holder, payloads);
    }

    public final class TokenViewHolder extends RecyclerView.ViewHolder {

        private final TokenItemBinding binding;

        public TokenViewHolder(TokenItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindToken( CardType10 model) {
            Intrinsics.checkNotNullParameter(model, "model");

            TokenItemBinding binding = this.binding;
            ImageView tokenLogo = binding.tokenLogo;
            Intrinsics.checkNotNullExpressionValue(tokenLogo, "ivTokenLogo");
            // Calls loadImage directly with the boolean set to true, where the other delegates
            // leave it at its default through the default-argument form.
            FragmentUtils.loadImage(tokenLogo, model.getImage(), TokenItemDelegate.this.getLabel(), true);
            binding.title.setText(model.getTitle());
            binding.description.setText(model.getDescription());

            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

            // Replaced on each bind so that taps on a recycled holder report the model it now
            // shows.
            FragmentUtils.setOnClick(itemView, new TokenClickListener(TokenItemDelegate.this, model));
        }

        final class TokenClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            final TokenItemDelegate delegate;

            final CardType10 model;

            TokenClickListener(TokenItemDelegate delegate, CardType10 model) {
                super(1);
                this.delegate = delegate;
                this.model = model;
            }

            @Override
            public Unit invoke(View view) {
                // Does the click work, then returns Unit.INSTANCE to satisfy the return type of
                // Function1.
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The callback gets the model's action, the model and the Type10 tag.
                delegate.getAction().invoke(new CardClickEvent(model.getAction(), model, CardType.Type10));
            }
        }
    }
}

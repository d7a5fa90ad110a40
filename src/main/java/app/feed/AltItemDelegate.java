/*
 * Renders list items whose model class is CardType2 as a background image with a caption, and
 * reports taps to a callback supplied by the caller. The host asks createViewHolder for an
 * inflated AltViewHolder, then calls bind, which casts and forwards through bindModel to bindAlt.
 * Each bind fills the views from the model and attaches a new AltClickListener that holds that
 * model. A tap then builds a CardClickEvent tagged CardType.Type2 and hands it to the action given
 * at construction. One label string is shared by every holder and goes into each image load.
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
import app.cards.CardType2;
import app.state.ListItem;

import adapters.ItemDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import databinding.AltItemBinding;

import kotlin.Unit;

public final class AltItemDelegate extends ItemDelegate {

    private final String label;
    /**
     * Receives every click event produced by this delegate's holders. It is checked non-null at
     * construction, while label may be null.
     */
    private final Function1<CardClickEvent, Unit> action;

    public AltItemDelegate(Function1<CardClickEvent, Unit> action, String label) {
        // The class handed to the base delegate has to agree with the cast in bind, or an item
        // routed here would throw ClassCastException.
        super(CardType2.class);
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
        AltItemBinding binding = AltItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new AltViewHolder(binding);
    }

    /**
     * Payloads are null-checked but never read, so every bind, including a partial-change bind,
     * redraws the whole item.
     */
    public void bindModel(CardType2 model, AltViewHolder viewHolder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bindAlt(model);
    }

    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        // Both casts are unchecked: the item must be a CardType2 and the holder one built by
        // createViewHolder, or a ClassCastException is thrown.
        bindModel((CardType2)item, (AltViewHolder)holder, payloads);
    }

    public final class AltViewHolder extends RecyclerView.ViewHolder {

        private final AltItemBinding binding;

        public AltViewHolder(AltItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindAlt( CardType2 model) {
            Intrinsics.checkNotNullParameter(model, "model");

            AltItemBinding binding = this.binding;
            String imageUrl = model.getImage();
            String label = AltItemDelegate.this.getLabel();
            ImageView background = binding.background;
            Intrinsics.checkNotNullExpressionValue(background, "ivBackground");
            // Kotlin default-argument call: mask 4 leaves the boolean flag at its default
            FragmentUtils.loadImage$default(background, imageUrl, label, false, 4, null);
            binding.caption.setText(model.getCaption());

            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

            // Holders are recycled, so a new listener is attached on every bind. It holds the
            // current model, so a tap reports the item shown now and not one bound earlier.
            FragmentUtils.setOnClick(itemView, new AltClickListener(AltItemDelegate.this, model));
        }

        final class AltClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            final AltItemDelegate delegate;

            final CardType2 model;

            AltClickListener(AltItemDelegate delegate, CardType2 model) {
                // The 1 is the arity of the function given to the Kotlin Lambda base, matching the
                // single View argument of invoke.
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
                // Sends the model's own action value, the model itself and the fixed Type2 tag to
                // the shared callback.
                delegate.getAction().invoke(new CardClickEvent(model.getAction(), model, CardType.Type2));
            }
        }
    }
}

/*
 * Draws CardType3 items with two images (a logo and a featured image), a caption and a vote end
 * date, and forwards taps as CardClickEvent values tagged CardType.Type3. createViewHolder
 * inflates the layout into a CollectionViewHolder. bind casts and passes through bindModel to
 * bindCollection, which fills every view from the model and attaches a CollectionClickListener.
 * The listener calls the action function held by this delegate. The label set at construction is
 * used for both image loads in every holder.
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
import app.cards.CardType3;
import app.state.ListItem;

import adapters.ItemDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import databinding.CollectionItemBinding;

import kotlin.Unit;

public final class CollectionItemDelegate extends ItemDelegate {

    private final String label;
    private final Function1<CardClickEvent, Unit> action;

    public CollectionItemDelegate(Function1<CardClickEvent, Unit> action, String label) {
        // CardType3 is the class registered with the base. The cast in bind relies on only that
        // class being routed here.
        super(CardType3.class);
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
        CollectionItemBinding binding = CollectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new CollectionViewHolder(binding);
    }

    /**
     * Payloads are null-checked and then ignored, so any change rebinds both images and both
     * texts.
     */
    public void bindModel(CardType3 model, CollectionViewHolder viewHolder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bindCollection(model);
    }

    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        // Throws ClassCastException if the item is not CardType3 or the holder was built
        // elsewhere.
        bindModel((CardType3)item, (CollectionViewHolder)holder, payloads);
    }

    public final class CollectionViewHolder extends RecyclerView.ViewHolder {

        private final CollectionItemBinding binding;

        public CollectionViewHolder(CollectionItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindCollection( CardType3 model) {
            Intrinsics.checkNotNullParameter(model, "model");

            CollectionItemBinding binding = this.binding;
            // Read once and reused for both loadImage calls below, so logo and featured image are
            // loaded with the same label.
            String label = CollectionItemDelegate.this.getLabel();
            ImageView tokenLogo = binding.tokenLogo;
            Intrinsics.checkNotNullExpressionValue(tokenLogo, "ivTokenLogo");
            // Kotlin default-argument call: mask 4 leaves the boolean flag at its default
            FragmentUtils.loadImage$default(tokenLogo, model.getLogo(), label, false, 4, null);
            ImageView featuredImage = binding.featuredImage;
            Intrinsics.checkNotNullExpressionValue(featuredImage, "ivFeaturedImage");
            // Same default-argument form as the logo load, with the featured image URL in place of
            // the logo.
            FragmentUtils.loadImage$default(featuredImage, model.getFeaturedImage(), label, false, 4, null);
            binding.caption.setText(model.getCaption());
            // The end date is shown as the model gives it. No formatting is applied here.
            binding.voteEndDate.setText(model.getVoteEndDate());

            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

            // Rebinding replaces the listener so a recycled holder reports its current model.
            FragmentUtils.setOnClick(itemView, new CollectionClickListener(CollectionItemDelegate.this, model));
        }

        final class CollectionClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            final CollectionItemDelegate delegate;

            final CardType3 model;

            CollectionClickListener(CollectionItemDelegate delegate, CardType3 model) {
                super(1);
                this.delegate = delegate;
                this.model = model;
            }

            @Override
            public Unit invoke(View view) {
                // The click work is done in onClick. Unit.INSTANCE satisfies the return type of
                // Function1.
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Builds the event from the model's action, the model and the Type3 tag, and
                // passes it to the delegate's callback.
                delegate.getAction().invoke(new CardClickEvent(model.getAction(), model, CardType.Type3));
            }
        }
    }
}

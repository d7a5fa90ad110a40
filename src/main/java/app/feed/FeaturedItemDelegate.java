/*
 * Presents CardType6 items as a featured image with a caption and a button label, and reports taps
 * as CardClickEvent values tagged CardType.Type6. createViewHolder inflates the layout and wraps
 * it in a FeaturedViewHolder. bind casts the generic item and holder and goes through bindModel to
 * bindFeatured. There the image is loaded with the delegate's label, both texts are set, and a
 * FeaturedClickListener holding the model is attached. That listener invokes the action function
 * passed to the constructor, which is shared by all holders of this delegate.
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
import app.cards.CardType6;
import app.state.ListItem;

import adapters.ItemDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import databinding.FeaturedItemBinding;

import kotlin.Unit;

public final class FeaturedItemDelegate extends ItemDelegate {

    private final String label;
    private final Function1<CardClickEvent, Unit> action;

    public FeaturedItemDelegate(Function1<CardClickEvent, Unit> action, String label) {
        // Registers CardType6 with the base. The cast in bind depends on only items of this class
        // arriving here.
        super(CardType6.class);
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
        // The binding is created without attaching to parent, because RecyclerView attaches item
        // views itself.
        FeaturedItemBinding binding = FeaturedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new FeaturedViewHolder(binding);
    }

    public void bindModel(CardType6 model, FeaturedViewHolder viewHolder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Payloads are required non-null yet unused, so every bind redraws all three views.
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bindFeatured(model);
    }

    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        // ClassCastException results if a non-CardType6 item or a holder from another delegate
        // reaches this method.
        bindModel((CardType6)item, (FeaturedViewHolder)holder, payloads);
    }

    public final class FeaturedViewHolder extends RecyclerView.ViewHolder {

        private final FeaturedItemBinding binding;

        public FeaturedViewHolder(FeaturedItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindFeatured( CardType6 model) {
            Intrinsics.checkNotNullParameter(model, "model");

            FeaturedItemBinding binding = this.binding;
            String imageUrl = model.getFeaturedImage();
            String label = FeaturedItemDelegate.this.getLabel();
            ImageView featuredImage = binding.featuredImage;
            Intrinsics.checkNotNullExpressionValue(featuredImage, "ivFeaturedImage");
            // Kotlin default-argument call: mask 4 leaves the boolean flag at its default
            FragmentUtils.loadImage$default(featuredImage, imageUrl, label, false, 4, null);
            binding.caption.setText(model.getCaption());
            // The button text comes from the model. The whole item view, not a separate button,
            // receives the click listener below.
            binding.buttonText.setText(model.getButtonText());

            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

            // Set again on each bind so the listener always holds the model now displayed by this
            // recycled holder.
            FragmentUtils.setOnClick(itemView, new FeaturedClickListener(FeaturedItemDelegate.this, model));
        }

        final class FeaturedClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            final FeaturedItemDelegate delegate;

            final CardType6 model;

            FeaturedClickListener(FeaturedItemDelegate delegate, CardType6 model) {
                // The arity given to the Kotlin Lambda base is 1, for the single View argument.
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
                // The callback receives the model's action, the model and the Type6 tag.
                delegate.getAction().invoke(new CardClickEvent(model.getAction(), model, CardType.Type6));
            }
        }
    }
}

/*
 * Renders InvoiceCard items as a row with a title, a reference number, a transaction date, a price
 * and a logo, and forwards taps as CardClickEvent values with no type tag. createViewHolder
 * inflates the row into a RowViewHolder. bind casts and passes through bindModel to bindRow.
 * bindRow sets every field and attaches a RowClickListener holding the model, which calls the
 * action function from the constructor. Unlike the other delegates here, the constructor takes the
 * label first and the action second.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.FragmentUtils;
import app.cards.CardClickEvent;
import app.cards.InvoiceCard;
import app.state.ListItem;

import adapters.ItemDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import databinding.RowItemBinding;

import kotlin.Unit;

public final class RowItemDelegate extends ItemDelegate {

    /**
     * Not final, unlike action. Only the constructor assigns it in the code shown.
     */
    private String label;
    private final Function1<CardClickEvent, Unit> action;

    public RowItemDelegate(String label, Function1<CardClickEvent, Unit> action) {
        // InvoiceCard is the registered class. bind casts to it, so no other item class may be
        // routed here.
        super(InvoiceCard.class);
        Intrinsics.checkNotNullParameter(action, "action");
        this.label = label;
        this.action = action;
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
        RowItemBinding binding = RowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new RowViewHolder(binding);
    }

    /**
     * Payloads are checked for null but not read, so the whole row is redrawn on each bind.
     */
    public void bindModel(InvoiceCard model, RowViewHolder viewHolder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bindRow(model);
    }

    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        // Throws ClassCastException if the item is not an InvoiceCard or the holder came from
        // another delegate.
        bindModel((InvoiceCard)item, (RowViewHolder)holder, payloads);
    }

    public final class RowViewHolder extends RecyclerView.ViewHolder {

        private final RowItemBinding binding;

        public RowViewHolder(RowItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindRow( InvoiceCard model) {
            Intrinsics.checkNotNullParameter(model, "model");

            RowItemBinding binding = this.binding;
            binding.title.setText(model.getTitle());

            TextView referenceNumberView = binding.referenceNumber;
            String referenceNumber = model.getReferenceNumber();
            // A null reference number skips formatText and sets null, which TextView shows as
            // empty text. This also clears text left over from a recycled row.
            referenceNumberView.setText((referenceNumber != null) ? FragmentUtils.formatText(referenceNumber) : null);

            // The date is set raw, without the formatText step that reference number and price go
            // through.
            binding.transactionDate.setText(model.getTransactionDate());

            TextView priceView = binding.price;
            String price = model.getPrice();
            // Same null handling as the reference number: only a non-null price is formatted, and
            // null clears the view.
            priceView.setText((price != null) ? FragmentUtils.formatText(price) : null);

            ImageView tokenLogo = binding.tokenLogo;
            Intrinsics.checkNotNullExpressionValue(tokenLogo, "ivTokenLogo");
            // Kotlin default-argument call: mask 4 leaves the boolean flag at its default
            FragmentUtils.loadImage$default(tokenLogo, model.getImage(), RowItemDelegate.this.getLabel(), false, 4, null);

            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

            // A fresh listener per bind makes a tap report the invoice now shown in this recycled
            // row.
            FragmentUtils.setOnClick(itemView, new RowClickListener(RowItemDelegate.this, model));
        }

        final class RowClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            final RowItemDelegate delegate;

            final InvoiceCard model;

            RowClickListener(RowItemDelegate delegate, InvoiceCard model) {
                // Tells the Kotlin Lambda base that the function takes one argument.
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
                // The type tag is null, as in CardItemDelegate, so receivers get no CardType for
                // invoice rows.
                delegate.getAction().invoke(new CardClickEvent(model.getAction(), model, null));
            }
        }
    }
}

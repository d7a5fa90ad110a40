/*
 * Renders BlockchainItem rows. createViewHolder inflates ItemBlockchainBinding into a
 * TextViewHolder, and bind casts the item and hands it to bindText, which fills four views and
 * installs a click listener. The holder is a non-static inner class, so it reads the delegate's
 * label and action directly.
 */
package app.feed;

import adapters.ItemDelegate;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.bindingadapters.FragmentUtils;
import app.cards.BlockchainItem;
import app.cards.CardClickEvent;
import app.state.ListItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pb.ItemBlockchainBinding;

/**
 * Shows BlockchainItem rows: image, title, reference number and date. Like RowItemDelegate it
 * takes the label first, and a tap sends an event with no card type.
 */
public final class TextItemDelegate extends ItemDelegate {

    private final Function1<CardClickEvent, Unit> action;
    private final String label;

    public TextItemDelegate(String label, Function1<CardClickEvent, Unit> action) {
        // Registers BlockchainItem, so only those items reach bind.
        super(BlockchainItem.class);
        this.action = action;
        this.label = label;
    }

    public final Function1<CardClickEvent, Unit> getAction() {
        return this.action;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the item view itself, and adding a
        // view that already has a parent throws IllegalStateException.
        return new TextViewHolder(ItemBlockchainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Payloads are ignored, so every bind is a full one.
     */
    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        ((TextViewHolder) holder).bindText((BlockchainItem) item);
    }

    public final class TextViewHolder extends RecyclerView.ViewHolder {

        private final ItemBlockchainBinding binding;

        public TextViewHolder(ItemBlockchainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindText(BlockchainItem model) {
            // label fills the same third argument of loadImage that ImageRequest gives its
            // imageUrl.
            FragmentUtils.loadImage(binding.image, model.getImage(), label, false);
            binding.title.setText(model.getTitle());
            String referenceNumber = model.getReferenceNumber();
            // A null reference number skips formatting, and setText(null) leaves the view empty,
            // so a recycled row never keeps the previous row's number.
            binding.referenceNumber.setText(referenceNumber != null ? FragmentUtils.formatText(referenceNumber) : null);
            binding.transactionDate.setText(model.getTransactionDate());
            // Set again on every bind, so a recycled holder reports the card it now shows.
            FragmentUtils.setOnClick(itemView, view -> {
                // The card type is null, unlike the Type4 and Type9 events of the other delegates.
                action.invoke(new CardClickEvent(model.getAction(), model, null));
                return Unit.INSTANCE;
            });
        }
    }
}

/*
 * Renders CardType4 vote cards. createViewHolder inflates LayoutCardFourBinding into a
 * VoteViewHolder, and bind casts the item and calls bindVote, which sets the button text and the
 * click listener. The constructor takes the action before the label, the reverse of
 * TextItemDelegate.
 */
package app.feed;

import adapters.ItemDelegate;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.bindingadapters.FragmentUtils;
import app.cards.CardClickEvent;
import app.cards.CardType;
import app.cards.CardType4;
import app.state.ListItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pb.LayoutCardFourBinding;

/**
 * Shows CardType4 items, vote cards, with their button text. A tap sends a Type4 click event.
 */
public final class VoteItemDelegate extends ItemDelegate {

    private final Function1<CardClickEvent, Unit> action;
    private final String label;

    public VoteItemDelegate(Function1<CardClickEvent, Unit> action, String label) {
        // Registers CardType4, so only those items reach bind.
        super(CardType4.class);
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
        // attachToParent is false because RecyclerView attaches the item view itself.
        return new VoteViewHolder(LayoutCardFourBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Payloads are ignored, so every bind is a full one.
     */
    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        ((VoteViewHolder) holder).bindVote((CardType4) item);
    }

    public final class VoteViewHolder extends RecyclerView.ViewHolder {

        private final LayoutCardFourBinding binding;

        public VoteViewHolder(LayoutCardFourBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindVote(CardType4 model) {
            // Only the button text comes from the model; the rest of the card is as the layout
            // declares it.
            binding.button.setText(model.getButtonText());
            // Set again on every bind, so a recycled holder reports the card it now shows.
            FragmentUtils.setOnClick(itemView, view -> {
                // The event carries the model's own action and the bound model, tagged Type4.
                action.invoke(new CardClickEvent(model.getAction(), model, CardType.Type4));
                return Unit.INSTANCE;
            });
        }
    }
}

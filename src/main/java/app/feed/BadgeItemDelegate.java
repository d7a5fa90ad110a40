/*
 * ItemDelegate picks this delegate by item class. createViewHolder inflates one card view per
 * holder, and bind casts the item and holder back to their concrete types. The action callback is
 * shared by every holder this delegate creates, and each click builds a fresh CardClickEvent from
 * the bound card's action, the card itself and the Type13 tag.
 */
package app.feed;

import adapters.ItemDelegate;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.bindingadapters.FragmentUtils;
import app.cards.CardClickEvent;
import app.cards.CardType;
import app.cards.CardType13;
import app.state.ListItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pb.CardThirteenBinding;

/**
 * Shows CardType13 items in the media card layout. A tap sends a Type13 click event.
 */
public final class BadgeItemDelegate extends ItemDelegate {

    /**
     * Shared by every holder this delegate creates; it receives each click event, and its Unit
     * result is dropped.
     */
    private final Function1<CardClickEvent, Unit> action;
    private final String label;

    public BadgeItemDelegate(Function1<CardClickEvent, Unit> action, String label) {
        // Registers CardType13, so only those items reach bind.
        super(CardType13.class);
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
        // attachToParent is false because RecyclerView attaches the view itself; the parent only
        // supplies layout parameters.
        return new BadgeViewHolder(CardThirteenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Payloads are ignored, so every bind is a full one.
     */
    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        ((BadgeViewHolder) holder).bindBadge((CardType13) item);
    }

    /**
     * An inner, non-static class, so every holder reaches the outer delegate's action.
     */
    public final class BadgeViewHolder extends RecyclerView.ViewHolder {

        private final CardThirteenBinding binding;

        public BadgeViewHolder(CardThirteenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindBadge(CardType13 model) {

            // Set again on every bind, so a recycled holder reports the card it now shows.
            FragmentUtils.setOnClick(itemView, view -> {
                // The event carries both the card's own action and the card, so the receiver can
                // branch on either.
                action.invoke(new CardClickEvent(model.getAction(), model, CardType.Type13));
                return Unit.INSTANCE;
            });
        }
    }
}

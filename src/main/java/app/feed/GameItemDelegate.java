/*
 * ItemDelegate picks this delegate by item class. createViewHolder inflates one card view per
 * holder, and bind casts the list item and holder back to their concrete types. Each bind rewrites
 * the image, caption, date and click listener from the card, so a recycled holder keeps nothing
 * from its last card. The outer delegate's action and label are shared by every holder.
 */
package app.feed;

import adapters.ItemDelegate;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.bindingadapters.FragmentUtils;
import app.cards.CardClickEvent;
import app.cards.CardType;
import app.cards.CardType5;
import app.state.ListItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pb.LayoutCardFiveBinding;

/**
 * Shows CardType5 items, game cards: image, caption and date. A tap sends a Type5 click event.
 */
public final class GameItemDelegate extends ItemDelegate {

    /**
     * Shared by every holder this delegate creates; each click hands it a new CardClickEvent, and
     * its Unit result is dropped.
     */
    private final Function1<CardClickEvent, Unit> action;
    /**
     * Passed with every image this delegate loads.
     */
    private final String label;

    public GameItemDelegate(Function1<CardClickEvent, Unit> action, String label) {
        // Registers CardType5, so only those items reach bind.
        super(CardType5.class);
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
        return new GameViewHolder(LayoutCardFiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Payloads are ignored, so every bind is a full one.
     */
    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        ((GameViewHolder) holder).bindGame((CardType5) item);
    }

    /**
     * An inner, non-static class, so bindGame reads the outer delegate's label and action.
     */
    public final class GameViewHolder extends RecyclerView.ViewHolder {

        private final LayoutCardFiveBinding binding;

        public GameViewHolder(LayoutCardFiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindGame(CardType5 model) {
            FragmentUtils.loadImage(binding.image, model.getImage(), label, false);
            binding.caption.setText(model.getCaption());
            // The date is set as the card returns it; no formatting happens here.
            binding.date.setText(model.getDate());
            // Set again on every bind, so a recycled holder reports the card it now shows.
            FragmentUtils.setOnClick(itemView, view -> {
                // The event pairs the card's own action with the card, under the Type5 tag.
                action.invoke(new CardClickEvent(model.getAction(), model, CardType.Type5));
                return Unit.INSTANCE;
            });
        }
    }
}

/*
 * ItemDelegate picks this delegate by item class. createViewHolder inflates one card view per
 * holder, and bind casts both item and holder back to their concrete types. Each bind fills the
 * image, three texts and the click listener from the card, so nothing from an earlier card
 * survives recycling. The shared action callback and label are read from the outer delegate by
 * every holder.
 */
package app.feed;

import adapters.ItemDelegate;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.bindingadapters.FragmentUtils;
import app.cards.ButtonCard;
import app.cards.CardClickEvent;
import app.cards.CardType;
import app.state.ListItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pb.LayoutCardEightBinding;

/**
 * Shows ButtonCard items: image, title, subtitle and button text. A tap sends a Type8 click event.
 */
public final class ButtonItemDelegate extends ItemDelegate {

    /**
     * Shared by every holder this delegate creates; each click hands it a new CardClickEvent, and
     * its Unit result is dropped.
     */
    private final Function1<CardClickEvent, Unit> action;
    /**
     * Passed with every image this delegate loads.
     */
    private final String label;

    public ButtonItemDelegate(Function1<CardClickEvent, Unit> action, String label) {
        // Registers ButtonCard, so only those items reach bind.
        super(ButtonCard.class);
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
        return new ButtonViewHolder(LayoutCardEightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Payloads are ignored, so every bind is a full one.
     */
    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        ((ButtonViewHolder) holder).bindButton((ButtonCard) item);
    }

    /**
     * An inner, non-static class, so bindButton can read the outer delegate's label and action.
     */
    public final class ButtonViewHolder extends RecyclerView.ViewHolder {

        private final LayoutCardEightBinding binding;

        public ButtonViewHolder(LayoutCardEightBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindButton(ButtonCard model) {
            // Loaded first, with the delegate's label and false as the last argument, the same for
            // every card.
            FragmentUtils.loadImage(binding.image, model.getImage(), label, false);
            binding.title.setText(model.getTitle());
            binding.subtitle.setText(model.getSubtitle());
            binding.button.setText(model.getButtonText());
            // Set again on every bind, so a recycled holder reports the card it now shows.
            FragmentUtils.setOnClick(itemView, view -> {
                // The event pairs the card's own action with the card, under the Type8 tag.
                action.invoke(new CardClickEvent(model.getAction(), model, CardType.Type8));
                return Unit.INSTANCE;
            });
        }
    }
}

/*
 * ItemDelegate picks this delegate by item class. createViewHolder inflates one card view per
 * holder, and bind casts the item and holder back to their concrete types. Each bind loads two
 * images and two texts and resets the click listener, so a recycled holder shows and reports only
 * the card it now holds. Every holder shares the outer delegate's action and label.
 */
package app.feed;

import adapters.ItemDelegate;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.bindingadapters.FragmentUtils;
import app.cards.CardClickEvent;
import app.cards.CardType;
import app.cards.CardType1;
import app.state.ListItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pb.LayoutCardOneBinding;

/**
 * Shows CardType1 items, the token header: hero image, logo, title and button text. A tap sends
 * a Type1 click event.
 */
public final class HeaderItemDelegate extends ItemDelegate {

    /**
     * Shared by every holder this delegate creates; each click hands it a new CardClickEvent, and
     * its Unit result is dropped.
     */
    private final Function1<CardClickEvent, Unit> action;
    /**
     * Passed with both images of each header card.
     */
    private final String label;

    public HeaderItemDelegate(Function1<CardClickEvent, Unit> action, String label) {
        // Registers CardType1, so only those items reach bind.
        super(CardType1.class);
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
        return new HeaderViewHolder(LayoutCardOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Payloads are ignored, so every bind is a full one.
     */
    @Override
    public void bind(ListItem item, RecyclerView.ViewHolder holder, List payloads) {
        ((HeaderViewHolder) holder).bindHeader((CardType1) item);
    }

    /**
     * An inner, non-static class, so bindHeader reads the outer delegate's label and action.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final LayoutCardOneBinding binding;

        public HeaderViewHolder(LayoutCardOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindHeader(CardType1 model) {
            // The hero image and the logo are two separate loads with the same label and flag;
            // neither depends on the other.
            FragmentUtils.loadImage(binding.mainImage, model.getMainImage(), label, false);
            FragmentUtils.loadImage(binding.logo, model.getLogo(), label, false);
            binding.title.setText(model.getTitle());
            binding.button.setText(model.getButtonText());
            // Set again on every bind, so a recycled holder reports the card it now shows.
            FragmentUtils.setOnClick(itemView, view -> {
                // The event pairs the card's own action with the card, under the Type1 tag.
                action.invoke(new CardClickEvent(model.getAction(), model, CardType.Type1));
                return Unit.INSTANCE;
            });
        }
    }
}

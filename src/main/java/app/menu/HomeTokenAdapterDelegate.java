/*
 * Adapter delegate that inflates an image card for each HomeToken and binds its title, logo,
 * suspended marker, selection stroke and click handling. The list adapter asks onCreateViewHolder
 * for a HomeTokenViewHolder, then onBindViewHolder casts the item and holder and hands them
 * through bindItem to the holder's bind. The image base URL, optional selected stroke color and
 * click listener are fixed at construction and read back through getters by each holder, so every
 * card built by one delegate shares them.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemDelegate;
import app.binding.CardImagesBinding;
import app.bindingadapters.FragmentUtils;
import app.resources.ColorRes;
import app.state.ListItem;

import com.dalvirel.domain.models.HomeToken;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import java.util.List;

public final class HomeTokenAdapterDelegate extends ItemDelegate {
    /**
     * Base URL handed to the image loader together with each token's logo URL.
     */
    private final String imageBaseUrl;
    /**
     * Stroke color for selected non-suspended cards; when null, bind makes no stroke call for such
     * cards.
     */
    private final Integer selectedStrokeColor;
    /**
     * Called with the tapped HomeToken; the value it returns is ignored.
     */
    @NotNull private final Function1 listener;

    /**
     * The casts are unchecked: the item must be a HomeToken and the holder one made by
     * onCreateViewHolder, or a ClassCastException is thrown.
     */
    @Override
    public void onBindViewHolder(ListItem item,
                                 RecyclerView.ViewHolder viewHolder,
                                 List payloads) {

        bindItem((HomeToken) item, (HomeTokenViewHolder) viewHolder, payloads);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // Inflated against the parent for layout parameters but not attached, because RecyclerView
        // attaches holder views itself.
        CardImagesBinding cardImagesBinding = CardImagesBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(cardImagesBinding, "inflate(\n               \u2026      false\n            )");

        return new HomeTokenViewHolder(cardImagesBinding);
    }

    /**
     * Payloads are not used, so every bind redraws the whole card from the model.
     */
    public void bindItem(@NotNull HomeToken model,
                         @NotNull HomeTokenViewHolder viewHolder,
                         @NotNull List payloads) {

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bind(model);
    }

    public final class HomeTokenViewHolder extends RecyclerView.ViewHolder {
        private final CardImagesBinding binding;

        public HomeTokenViewHolder(@NotNull CardImagesBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Sets title and logo, shows the exclamation image only for suspended tokens, picks the
         * card stroke, then installs the click handler.
         */
        public final void bind(@NotNull HomeToken item) {

            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.text.setText(item.getTitle());

            ImageView ivLogo = this.binding.secondImage;
            Intrinsics.checkNotNullExpressionValue(ivLogo, "binding.ivLogo");
            FragmentUtils.loadImage(ivLogo, item.getLogoUrl(), HomeTokenAdapterDelegate.this.getImageBaseUrl(), false, 4, null);

            View ivExclamation = this.binding.firstImage;
            Intrinsics.checkNotNullExpressionValue(ivExclamation, "binding.ivExclamation");
            ivExclamation.setVisibility(item.isSuspended() ? View.VISIBLE : View.GONE);

            // Suspended tokens resolve their selected stroke from ColorRes.suspendedStrokeColor
            // through the item view's context, independent of selectedStrokeColor.
            if (item.isSuspended()) {
                this.binding.card.setStrokeColor(item.isSelected() ? ContextCompat.getColor(this.itemView.getContext(), ColorRes.suspendedStrokeColor) : android.R.color.transparent);
            } else {
                // Non-suspended tokens use the delegate's color; with a null color no stroke call
                // is made, so the card keeps whatever stroke it last had.
                Integer selectedColor = HomeTokenAdapterDelegate.this.getSelectedStrokeColor();
                if (selectedColor != null) {
                    this.binding.card.setStrokeColor(item.isSelected() ? selectedColor : android.R.color.transparent);
                }
            }

            View cardLayout = this.itemView;
            Intrinsics.checkNotNullExpressionValue(cardLayout, "itemView");

            // A new handler is set on each bind, so a tap reports the token currently shown rather
            // than one from an earlier use of the recycled holder.
            FragmentUtils.setOnClick(cardLayout, (it) -> {
                Intrinsics.checkNotNullParameter(it, "it");

                HomeTokenAdapterDelegate.this.getListener().invoke(item);
                return Unit.INSTANCE;
            });
        }

    }

    /**
     * Passes HomeToken.class to ItemDelegate, the same type onBindViewHolder casts items to; only
     * the listener is null-checked, so URL and color may be null.
     */
    public HomeTokenAdapterDelegate(String imageBaseUrl, Integer selectedStrokeColor, @NotNull Function1 listener) {
        super(HomeToken.class);
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.imageBaseUrl = imageBaseUrl;
        this.selectedStrokeColor = selectedStrokeColor;
        this.listener = listener;
    }

    public final String getImageBaseUrl() {
        return this.imageBaseUrl;
    }

    public final Integer getSelectedStrokeColor() {
        return this.selectedStrokeColor;
    }

    @NotNull
    public final Function1 getListener() {
        return this.listener;
    }
}

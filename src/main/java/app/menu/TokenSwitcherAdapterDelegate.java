/*
 * Adapter delegate for a TokenSwitcherList row that shows its tokens in a nested RecyclerView. The
 * outer adapter creates a TokenSwitcherViewHolder through onCreateViewHolder, and onBindViewHolder
 * routes the item through bindItem to the holder's bind. The base URL, selected stroke color and
 * listener given at construction are not used by this delegate's own views; bind passes them into
 * a new HomeTokenAdapterDelegate, so taps on nested cards reach the same listener.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import adapters.CardsAdapter;
import adapters.ItemDelegate;
import app.binding.RecyclerBinding2;
import app.model.TokenSwitcherList;
import app.state.ListItem;

import com.dalvirel.domain.models.HomeToken;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TokenSwitcherAdapterDelegate extends ItemDelegate {
    /**
     * Forwarded unchanged to the nested HomeTokenAdapterDelegate for logo loading.
     */
    private final String imageBaseUrl;
    /**
     * Forwarded to the nested delegate; null means selected non-suspended cards get no stroke
     * update.
     */
    private final Integer selectedStrokeColor;
    /**
     * Receives the HomeToken tapped in the nested list.
     */
    @NotNull private final Function1 listener;

    @Override
    public void onBindViewHolder(ListItem item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // Unchecked casts: the item must be a TokenSwitcherList and the holder the one this
        // delegate created.
        bindItem((TokenSwitcherList) item, (TokenSwitcherViewHolder) viewHolder, payloads);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // Inflated without attaching to the parent, since RecyclerView attaches holder views
        // itself.
        RecyclerBinding2 recyclerBinding = RecyclerBinding2.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(recyclerBinding, "inflate(\n               \u2026      false\n            )");

        return new TokenSwitcherViewHolder(recyclerBinding);
    }

    /**
     * Payloads are ignored, so any rebind rebuilds the nested adapter.
     */
    public void bindItem(@NotNull TokenSwitcherList model,
                         @NotNull TokenSwitcherViewHolder viewHolder,
                         @NotNull List payloads) {

        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        viewHolder.bind(model);
    }

    public TokenSwitcherAdapterDelegate(String imageBaseUrl, Integer selectedStrokeColor, Function1 listener) {
        super(TokenSwitcherList.class);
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

    public final class TokenSwitcherViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerBinding2 binding;

        public TokenSwitcherViewHolder(@NotNull RecyclerBinding2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull TokenSwitcherList item) {
            Intrinsics.checkNotNullParameter(item, "item");

            List<HomeToken> tokenList = item.getList();
            // A null list counts as size 0, and the switcher shows only for two or more tokens:
            // one token hides it, three show it.
            boolean visible = (tokenList != null ? tokenList.size() : 0) > 1;

            RecyclerView recyclerView = this.binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvTokensSwitcher");

            // Set on every bind so a recycled holder that last showed several tokens is hidden
            // when the new list is short.
            recyclerView.setVisibility(!visible ? View.GONE : View.VISIBLE);

            if (visible) {
                // A fresh adapter and nested delegate are built on each visible bind and replace
                // whatever adapter the recycled holder had.
                ListAdapter adapter = new CardsAdapter.Builder()
                        .addDelegate(new HomeTokenAdapterDelegate(
                                TokenSwitcherAdapterDelegate.this.getImageBaseUrl(),
                                TokenSwitcherAdapterDelegate.this.getSelectedStrokeColor(),
                                TokenSwitcherAdapterDelegate.this.getListener()))
                        .build();

                this.binding.recyclerView.setAdapter(adapter);
                // Hands the tokens to the new adapter; the scroll below targets positions in this
                // same list.
                adapter.submitList(item.getList());

                List<HomeToken> list = item.getList();
                if (list != null) {
                    // Position of the first selected token, or -1 if none is selected.
                    int selectedIndex = -1;
                    int index = 0;
                    // Linear scan that stops at the first selected token; for tokens a, b
                    // (selected), c (selected) it stops at index 1.
                    for (HomeToken token : list) {
                        if (token.isSelected()) {
                            selectedIndex = index;
                            break;
                        }
                        index++;
                    }
                    this.binding.recyclerView.scrollToPosition(selectedIndex);
                }
            }
        }
    }
}

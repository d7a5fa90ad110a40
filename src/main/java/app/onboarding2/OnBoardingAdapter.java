/*
 * RecyclerView adapter that shows one image per entry of a list of URL strings. onCreateViewHolder
 * inflates an ImageBindingBase row and wraps it in ItemViewHolder. onBindViewHolder forwards to
 * bind, which looks up the URL for the position and hands it to the holder, and the holder loads
 * it into its ImageView through FragmentUtils.loadImage. A null list is allowed and shows nothing.
 */
package app.onboarding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.bindingadapters.FragmentUtils;

import java.util.List;

import app.forgetpass.databinding.ImageBindingBase;

import kotlin.collections.CollectionsKt;

public final class OnBoardingAdapter extends RecyclerView.Adapter {
    private final List items;

    public OnBoardingAdapter(List array) {
        this.items = array;
    }

    public void bind(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List items = this.items;
        // getOrNull returns null for a position outside the list, so a stale position binds a null
        // URL instead of throwing; a null list also gives null.
        holder.bindImage(items != null ? (String) CollectionsKt.getOrNull(items, position) : null);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageBindingBase binding = ImageBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new ItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        List items = this.items;
        // A null list counts as zero items, so nothing is bound when the adapter has no data.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder, which always returns
        // ItemViewHolder.
        bind((ItemViewHolder) holder, position);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageBindingBase binding;

        public ItemViewHolder(ImageBindingBase binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindImage(String url) {
            ImageView imageView = this.binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivImage");
            // The URL may be null when bind found no entry for the position.
            FragmentUtils.loadImage(imageView, url, null, false, 6, null);
        }
    }

}

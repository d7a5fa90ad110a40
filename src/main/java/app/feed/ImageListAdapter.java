/*
 * Shows a list of image URL strings, one ImageView per entry, using RecyclerView's ListAdapter
 * with diffing by string equality. Callers submit a list of String values. The DiffUtil callback
 * decides which rows change, onBindViewHolder reads the string at the row's position from the
 * current list, and ImageViewHolder loads it. The baseUrl passed to the constructor goes with
 * every load.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

import databinding.ImageItemBinding;

public final class ImageListAdapter extends ListAdapter {

    private final String baseUrl;

    public ImageListAdapter(String baseUrl) {
        // Items are compared only as strings. An entry whose URL changes counts as a different
        // item (removed and inserted), not an updated one.
        super(new DiffUtil.ItemCallback() {

            @Override
            public boolean areItemsTheSame(Object o, Object o2) {
                // The casts assume the submitted list holds only String values; any other element
                // throws ClassCastException during diffing.
                return isSameItem((String)o, (String)o2);
            }

            @Override
            public boolean areContentsTheSame(Object o, Object o2) {
                return isSameContent((String)o, (String)o2);
            }

            public boolean isSameItem(String oldItem, String newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // areEqual is a null-tolerant equals, but the checks above already reject null
                // entries.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            public boolean isSameContent(String oldItem, String newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Same test as isSameItem. For a plain string, identity and content are one and
                // the same.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
        this.baseUrl = baseUrl;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageItemBinding binding = ImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageViewHolder)holder, position);
    }

    public void bindImage(ImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position comes from RecyclerView and indexes the list last submitted to this
        // adapter.
        Object item = this.getCurrentList().get(position);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        holder.bindUrl((String)item);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ImageItemBinding binding;

        public ImageViewHolder(ImageItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindUrl( String imageUrl) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");

            ImageItemBinding binding = this.binding;
            ImageView image = binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "binding.ivImage");
            // Kotlin default-argument call: mask 4 leaves the boolean flag at its default
            FragmentUtils.loadImage$default(image, imageUrl, ImageListAdapter.this.getBaseUrl(), false, 4, null);
        }
    }
}

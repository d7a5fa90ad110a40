package app.onboarding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import fi.Intrinsics;

import app.bindingadapters.FragmentUtils;

import java.util.List;

import app.forgetpass.databinding.ImageBindingBase;

import uh.p_2;

/**
 * Shows one image per entry of items; a null list shows no rows.
 */
public final class OnBoardingAdapter extends RecyclerView.g_2 {
    private final List items;

    public OnBoardingAdapter(List array) {
        this.items = array;
    }

    public void bind(ItemViewHolder holder, int position) {
        Intrinsics.e(holder, "holder");
        List items = this.items;
        // With a null list the image URL passed on is null.
        holder.bindImage(items != null ? (String) p_2.S(items, position) : null);
    }

    @Override
    public ItemViewHolder t(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        // Not attached to parent here, because RecyclerView adds the row view itself.
        ImageBindingBase binding = ImageBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.d(binding, "inflate(\n               …      false\n            )");
        return new ItemViewHolder(binding);
    }

    @Override
    public int e() {
        List items = this.items;
        // A null list counts as zero rows, so bind is never asked for a position.
        return items != null ? items.size() : 0;
    }

    @Override
    public void r(RecyclerView.d0_2 holder, int position) {
        bind((ItemViewHolder) holder, position);
    }

    public final class ItemViewHolder extends RecyclerView.d0_2 {

        private final ImageBindingBase binding;

        public ItemViewHolder(ImageBindingBase binding) {
            super(binding.u());
            Intrinsics.e(binding, "binding");
            this.binding = binding;
        }

        /**
         * url may be null and is passed unchanged to loadImage.
         */
        public final void bindImage(String url) {
            ImageView imageView = this.binding.ivImage;
            Intrinsics.d(imageView, "binding.ivImage");
            FragmentUtils.loadImage(imageView, url, null, false, 6, null);
        }
    }

}

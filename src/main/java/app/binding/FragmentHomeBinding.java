/*
 * Describes the home screen's bindings: two included nudge layouts exposed as their own binding
 * objects, plus an image, a NestedScrollView and a RecyclerView. The constructor stores them in
 * final fields and forwards its first three arguments to ViewDataBinding; the subclass supplies
 * the views and links the nested bindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.NoConnectionNudgeBinding;
import ui.binding.TokenExpiryNudgeBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final TokenExpiryNudgeBinding tokenExpiryNudge;
    public final ImageView image;
    public final NoConnectionNudgeBinding noConnectionNudge;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    protected FragmentHomeBinding(Object c, View v, int i, TokenExpiryNudgeBinding tokenBinding, 
                                ImageView img, NoConnectionNudgeBinding noConnectionBinding, 
                                NestedScrollView scroll, RecyclerView recyclerView) {
        super(c, v, i);
        this.tokenExpiryNudge = tokenBinding;
        this.image = img;
        this.noConnectionNudge = noConnectionBinding;
        this.scrollView = scroll;
        this.recyclerView = recyclerView;
    }
}

/*
 * Declares the bottom-navigation binding: a BottomNavigationView and an ImageView held in final
 * public fields, set once by the protected constructor, which forwards its first three arguments
 * to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final ImageView imageView;

    protected BottomNavBinding(Object obj, View view, int i, BottomNavigationView bottomNavigationView, ImageView imageView2) {
        super(obj, view, i);
        this.bottomNavigation = bottomNavigationView;
        this.imageView = imageView2;
    }
}

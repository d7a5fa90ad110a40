/*
 * Exposes the onboarding screen's next, back and skip buttons, logo, indicator row, title and
 * ViewPager2 as public final fields. A subclass resolves these seven views and hands them to the
 * constructor, whose first three arguments go unchanged to ViewDataBinding. No view model or
 * variable is held here, so screen code drives these views directly.
 */
package app.forgetpass.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBindingBase extends ViewDataBinding {
    public final AppCompatButton nextButton;
    public final ImageView logoImage;
    public final ImageButton backButton;
    public final ImageButton skipButton;
    public final LinearLayout indicatorLayout;
    public final TextView titleText;
    public final ViewPager2 pager;

    protected OnboardingBindingBase(Object  root, View view, int localFieldId, AppCompatButton nextButton, ImageView logoImage, ImageButton backButton, ImageButton skipButton, LinearLayout indicatorLayout, TextView titleText, ViewPager2 pager) {
        super(root, view, localFieldId);
        this.nextButton = nextButton;
        this.logoImage = logoImage;
        this.backButton = backButton;
        this.skipButton = skipButton;
        this.indicatorLayout = indicatorLayout;
        this.titleText = titleText;
        this.pager = pager;
    }

}
